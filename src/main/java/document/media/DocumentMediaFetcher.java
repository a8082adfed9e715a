/*
 * Acts as a media helper whose behaviour is chosen by the integer type given at construction.
 * Depending on that type, it builds data loaders from a registry, opens files as descriptors, or
 * feeds a MediaExtractor or MediaMetadataRetriever from asset or parcel descriptors. Its transcode
 * step copies a decoded GIF's raw bytes into a byte resource. Static helpers build the app's
 * document path and the argument bundles for two fragments.
 */
package document.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import resources.BytesResource;
import resources.MediaInitializer;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import executors.ThrowableHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import app.context.AppContext;

import gif.GifFrameDecoder;

import gifdrawable.AnimatedImage;

import buffers.ByteBuffers;

import arrays.ArraySlice;

import pools.ObjectResetter;

import options.DecodeOptions;

import engine.ResourceHandle;

import v2.OpenerAdapter;

import data.DataClassProvider;

import model.AssetUriLoader;
import model.DataLoader;
import model.FileDataLoader;
import model.FileOpener;
import model.LoaderFactory;
import model.LoaderRegistry;
import model.RemoteUrl;
import model.RemoteUrlLoader;

import transcode.Transcoder;

import app.fragments.PagerFragment;
import pages.PageMode;
import app.hub.ui.SearchFragment;

import strings.StringDecoder;

public final class DocumentMediaFetcher implements DataClassProvider, LoaderFactory, FileOpener, MediaInitializer, Transcoder, ThrowableHandler, ObjectResetter {
    /**
     * Selects the branch taken in open, initializeExtractor, initialize and build; 23 means the
     * data is an AssetFileDescriptor, and 19 and 21 pick specific loaders.
     */
    public int type;

    /**
     * Builds the path external storage/Documents/<package name>/<name>; the mkdirs result is
     * ignored, so the path is returned even if the directory could not be created.
     */
    public static String getDocumentPath(String documentFileName) {
        File mainDirectory = Environment.getExternalStorageDirectory();
        File documentsDir = new File(mainDirectory, Environment.DIRECTORY_DOCUMENTS);
        AllDocumnetsHubApp.Companion.getClass();
        String packageName = AppContext.getContext().getPackageName();
        File appDir = new File(documentsDir, packageName);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        return new File(appDir, documentFileName).getAbsolutePath();
    }

    /**
     * The target path goes into the argument bundle under the key produced by
     * StringDecoder.decode.
     */
    public static SearchFragment createFileFragment(String targetPath) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), targetPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The page mode is stored as its ordinal, so its meaning depends on the declaration order of
     * PageMode.
     */
    public static PagerFragment createDefaultFragment() {
        PagerFragment pagerFragment = new PagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), PageMode.DEFAULT.ordinal());
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void teardown() {
    }

    /**
     * Casts to ParcelFileDescriptor to match getDataClass; any other data object throws
     * ClassCastException.
     */
    @Override
    public final void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final ResourceHandle transcode(ResourceHandle bitmapResource, DecodeOptions options) {
        byte[] data;
        ByteBuffer buffer = ((GifFrameDecoder) ((AnimatedImage) bitmapResource.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
        AtomicReference reference = ByteBuffers.bufferRef;
        ArraySlice byteArrayPool = null;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byteArrayPool = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        }
        // The backing array is used directly only when it holds exactly the buffer's bytes.
        if (byteArrayPool != null && byteArrayPool.offset == 0 && ((byte[]) byteArrayPool.data).length == byteArrayPool.limit) {
            data = buffer.array();
        } else {
            // Copies from index 0 up to the limit through a separate view, so the decoder buffer's
            // position is left alone; for example, a limit of 1024 yields a 1024-byte array.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            byte[] bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
            data = bytes;
        }
        return new BytesResource(data);
    }

    @Override
    public final void reset(Object context) {
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        // Every type opens the file read-only; 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
        switch (this.type) {
            default:
                return ParcelFileDescriptor.open(file, 268435456);
        }
    }

    @Override
    public final void initializeExtractor(MediaExtractor extractor, Object data) throws IOException {
        // Type 23 passes the asset's start offset and length so that only the asset's region of
        // the underlying file is read; every other type expects a ParcelFileDescriptor, and a
        // mismatched data object throws ClassCastException.
        switch (this.type) {
            case 23:
                AssetFileDescriptor afd = (AssetFileDescriptor) data;
                extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                return;
            default:
                extractor.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
                return;
        }
    }

    @Override
    public final void handle(Throwable th) {
        Log.isLoggable("GlideExecutor", 6);
    }

    /**
     * Uses the same type-to-descriptor rule as initializeExtractor, with 23 for asset regions and
     * other types for whole parcel descriptors.
     */
    @Override
    public final void initialize(MediaMetadataRetriever retriever, Object data) {
        switch (this.type) {
            case 23:
                AssetFileDescriptor afd = (AssetFileDescriptor) data;
                retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                return;
            default:
                retriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
                return;
        }
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        switch (this.type) {
            case 19:
                return new FileDataLoader(new OpenerAdapter(this, 11), 0);
            case 21:
                return new AssetUriLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
            default:
                return new RemoteUrlLoader(registry.build(RemoteUrl.class, InputStream.class));
        }
    }

    public DocumentMediaFetcher(int i) {
        this.type = i;
    }

    /**
     * Whatever the argument, the instance gets type 23, the asset-descriptor mode.
     */
    public DocumentMediaFetcher(Object obj) {
        this(23);
    }

    /**
     * Keeps i only when it is in 1 to 15 and is not 5, otherwise it uses 0; for example, 7 stays 7
     * while 5 and 16 both become 0. The second argument is ignored.
     */
    public DocumentMediaFetcher(int i, int ignored) {
        this((1 <= i && i < 16 && i != 5) ? i : 0);
    }
}
