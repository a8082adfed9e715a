/*
 * Maps resources.MediaInitializer's two methods onto initExtractor and initRetriever, so
 * implementers write only those two.
 */
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInitializer extends resources.MediaInitializer {
    void initExtractor(MediaExtractor extractor, Object data) throws IOException;

    void initRetriever(MediaMetadataRetriever retriever, Object data);

    /**
     * An IOException from setting up the extractor passes straight through to the caller.
     */
    @Override
    default void initializeExtractor(MediaExtractor extractor, Object data) throws IOException {
        initExtractor(extractor, data);
    }

    @Override
    default void initialize(MediaMetadataRetriever retriever, Object data) {
        initRetriever(retriever, data);
    }
}
