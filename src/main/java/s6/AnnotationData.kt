/*
 * Marker subtype of AnnotationSpec for this package's annotation data.
 */
package s6

import markup.AnnotationSpec

interface AnnotationData : AnnotationSpec
