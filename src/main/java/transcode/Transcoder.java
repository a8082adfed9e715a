/*
 * Contract that turns one ResourceHandle into another using the given DecodeOptions.
 */
package transcode;

import engine.ResourceHandle;
import options.DecodeOptions;

public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, DecodeOptions options);
}
