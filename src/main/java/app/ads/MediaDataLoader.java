/*
 * One class acts as stream loader factory, byte buffer encoder, media source initializer, list
 * pool, lifecycle listener source, failure handler, disk cache stub and cache preloader, and
 * $r8$classId changes behaviour only in build. Static helpers build a ModeFragment in the default
 * view mode and launch RecyclePage. Byte buffers enter through encode, initExtractor and
 * initRetriever, while open and close handle input streams. initCache registers a preload callback
 * under its config key and then signals the global ready listener.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import buffers.BufferUtil;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

import config.PreloadConfig;

import coroutines.AdResultHandler;

import diskcache.DiskCacheStore;

import engine.CacheWriter;

import events.ReadyListener;

import executor.ThrowableStrategy;

import fragments.ModeFragment;

import impl.ReadyListenerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import lifecycle.ListenerSource;
import lifecycle.ListenerTarget;
import lifecycle.StartStopListener;

import load.CacheKey;
import load.DataEncoder;
import load.Options;

import media.BufferMediaSource;
import media.MediaInitializer;

import model.FileOpener;
import model.LoaderFactory;
import model.DataLoader;
import model.RemoteUrl;
import model.LoaderRegistry;
import model.WrappingLoader;

import modes.ViewMode;

import pool.PoolFactory;

import preload.PreloadCallback;
import preload.Preloader;

import state.GlobalState;

import store.PreloadSession;
import store.PreloaderRegistry;

import strings.StringDecoder;

public final class MediaDataLoader implements DiskCacheStore, ThrowableStrategy, DataEncoder, FileOpener, LoaderFactory, MediaInitializer, ListenerSource, ListenerTarget, PoolFactory, Preloader {
    public int $r8$classId;

    public MediaDataLoader(int i) {
        this.$r8$classId = i;
    }

    // Ids outside 1..14 fall back to 0.
    public MediaDataLoader(int i, int i2) {
        // For example, MediaDataLoader(21, 0) stores 0, so build takes its default branch; only
        // MediaDataLoader(21) reaches case 21. The second argument is ignored.
        this(i >= 1 && i <= 14 ? i : 0);
    }

    public static ModeFragment createFragment() {
        ModeFragment fragment = new ModeFragment();
        Bundle bundle = new Bundle();
        // The mode is stored as its ordinal, so reordering the ViewMode constants changes what a
        // stored bundle means.
        bundle.putInt(StringDecoder.decode(""), ViewMode.DEFAULT.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void openRecyclePage(androidx.fragment.app.FragmentActivity activity, boolean z) {
        Intent intent = AdResultHandler.newIntent(RecyclePage.class);
        AdResultHandler.putExtras(intent, new Pair(StringDecoder.decode(""), Boolean.valueOf(z)));
        AdResultHandler.launch(intent, activity, false);
    }

    public final void initCache(Context context, PreloadConfig config, PreloadCallback callback) {
        ConcurrentHashMap concurrentHashMap = PreloaderRegistry.instances;
        // Lookup and insert run under one class lock, so two calls with the same key share one
        // PreloadSession and both callbacks are added to it.
        synchronized (PreloaderRegistry.class) {
            // A null config registers nothing, but the ready listener below is still notified.
            if (config != null) {
                ConcurrentHashMap concurrentHashMap2 = PreloaderRegistry.instances;
                PreloadSession session = (PreloadSession) concurrentHashMap2.get(config.getKey());
                if (session == null) {
                    session = new PreloadSession(context, config);
                    concurrentHashMap2.put(config.getKey(), session);
                    config.getSlot();
                    config.getKey();
                }
                session.addCallback(callback);
                config.getSlot();
                config.getKey();
            }
        }
        // The ready listener runs outside the lock, on every call, whenever one is set, whether or
        // not a new session was created.
        ReadyListener readyListener = GlobalState.readyListener;
        if (readyListener != null) {
            ((ReadyListenerImpl) readyListener).onReady();
        }
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void removeListener(StartStopListener listener) {
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Object create() {
        return new ArrayList<>();
    }

    @Override
    public void addListener(StartStopListener listener) {
        // The listener is started as soon as it is added, and removeListener does nothing, so it
        // is never stopped from here.
        listener.onStart();
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            // Returns false rather than throwing when the write fails, so callers must check the
            // result.
            BufferUtil.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException unused) {
            Log.isLoggable("ByteBufferEncoder", 3);
            return false;
        }
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void initExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer; the extractor reads it through BufferMediaSource instead of
        // from a file or URI.
        mediaExtractor.setDataSource(new BufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public File get(CacheKey key) {
        // Every lookup misses and put below discards the writer, so nothing is ever stored on disk
        // through this object.
        return null;
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    public void handle(Throwable th) {
        // Any throwable, checked or not, is rethrown wrapped in a RuntimeException that keeps it
        // as the cause.
        throw new RuntimeException("Request threw uncaught throwable", th);
    }

    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new BufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public DataLoader build(LoaderRegistry factory) {
        switch (this.$r8$classId) {
            case 21:
                // Case 21 adapts the registry's Uri to ParcelFileDescriptor loader with mode 0;
                // every other id wraps the RemoteUrl to InputStream loader with mode 1.
                return new WrappingLoader(factory.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new WrappingLoader(factory.build(RemoteUrl.class, InputStream.class), 1);
        }
    }
}
