/*
 * Marker for classes only, retained at runtime so reflection can find it on a class.
 */
package annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeTracking
