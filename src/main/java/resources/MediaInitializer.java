/*
 * Contract for pointing a media extractor or metadata retriever at some data source.
 */
package resources;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

public interface MediaInitializer {
    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;

    void initialize(MediaMetadataRetriever retriever, Object data);
}
