/*
 * Keeps three untyped slots, primary, secondary and tertiary, which each constructor fills in a
 * different layout and which the methods cast back to the types they expect. The layouts are: a
 * header list with a response and a request for the HTTP accessors; a buffer, parser list and pool
 * for the image reads; a database with two shared statements for the queries; a listener list for
 * menu dispatch; builder values for the token and thread reports; and a FrameInfo for animation
 * values. Calling a method on an instance built for a different layout fails with a
 * ClassCastException or NullPointerException.
 */
package app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.r0_2;

import app.image.ImageSource;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bytedance.sdk.component.pFF.sc.BT;
import com.bytedance.sdk.component.pFF.sc.TRI;

import coroutines.AdResultHandler;

import app.report.ThreadReport;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.animation.FrameInfo;
import app.backend.BackendContext;
import app.bytes.ByteBufferStream;
import app.bytes.ByteBuffers;
import app.cache.BufferPool;
import app.crash.CrashResources;
import androidx.room.RoomDatabase;
import app.db.QueryStatement;
import app.decode.HeaderParser;
import app.holder.ObjectHolder;
import app.http.Header;
import app.inject.Factory;
import app.installations.ResponseCode;
import app.installations.TokenResult;
import app.provide.ValueProvider;
import app.request.HttpRequest;
import app.strings.StringConcat;
import app.time.TimeSource;
import strings.StringDecoder;

import app.effects.EffectValue;

/**
 * Holds three values whose meaning depends on the constructor used.
 */
public class CrashlyticsHelper implements ImageSource, Factory {

    /**
     * Primary field used by this class; its meaning depends on the owning type.
     */
    public Object primary;

    /**
     * Secondary field used by this class; its meaning depends on the owning type.
     */
    public Object secondary;

    /**
     * Tertiary field used by this class; its meaning depends on the owning type.
     */
    public Object tertiary;

    /**
     * Stores the values unchanged. buildToken, buildThread, get and the image methods read slots
     * the caller has laid out this way.
     */
    public CrashlyticsHelper(Object a, Object b, Object c) {
        primary = a;
        secondary = b;
        tertiary = c;
    }

    /**
     * Menu layout: primary keeps the runnable, secondary is the listener list that
     * dispatchMenuItem walks, and tertiary is an empty HashMap. Because the list is copy-on-write,
     * iterating over it works on a snapshot, so listeners can be added or removed during a
     * dispatch.
     */
    public CrashlyticsHelper(Runnable runnable) {
        this.primary = runnable;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
    }

    /**
     * Database layout: primary is the RoomDatabase used by the query methods and the callables.
     * Secondary is statement kind 0, which SaveStatsCallable acquires for its insert. Tertiary is
     * kind 1, which FatalEventCallable kind 0 uses for its update-delete.
     */
    public CrashlyticsHelper(RoomDatabase database) {
        this.primary = database;
        this.secondary = new QueryNameProvider(database, 0);
        this.tertiary = new QueryNameProvider(database, 1);
    }

    /**
     * Primary gets a fresh FrameInfo for fillBuilder to fill. Secondary and tertiary stay null, so
     * getOwner returns null for this layout.
     */
    public CrashlyticsHelper(int kind) {
        // Kinds 8 and 9 leave all fields unset
        if (kind != 8 && kind != 9) {
            this.primary = new FrameInfo();
            this.tertiary = null;
        }
    }

    /**
     * Reads the Context in holder.primary. If the unity_version string resource has a nonzero id,
     * primary gets the first label and secondary that resource's text. Otherwise a readable
     * NOTICES.Z asset gives the second label with no version. If neither is found, both slots are
     * null and the constructor returns early.
     */
    public CrashlyticsHelper(ObjectHolder holder) {
        this.tertiary = holder;
        final int resId = CrashResources.getResourceId((Context) holder.primary, "com.google.firebase.crashlytics.unity_version","string");
        if (resId != 0) {
            this.primary = "Unity";
            this.secondary = ((Context) holder.primary).getResources().getString(resId);
        } else {
            boolean hasFlutterAsset = false;
            if (((Context) holder.primary).getAssets() != null) {
                // Opening the asset only tests whether it exists: the stream is closed at once,
                // and any IOException counts as the asset being absent.
                try {
                    InputStream stream = ((Context) holder.primary).getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    hasFlutterAsset = true;
                } catch (IOException e) {
                    hasFlutterAsset = false;
                }
            }

            // A missing asset, or a null AssetManager, lands here and returns early, before the
            // log check at the end.
            if (!hasFlutterAsset) {
                this.primary = null;
                this.secondary = null;
                return;
            }
            this.primary = "Flutter";
            this.secondary = null;
        }
        Log.isLoggable("FirebaseCrashlytics", 2);
    }

    /**
     * Primary gets a fresh FrameInfo and tertiary keeps the request, so fillBuilder hands the
     * request back through getOwner.
     */
    public CrashlyticsHelper(EffectValue request) {
        this.primary = new FrameInfo();
        this.tertiary = request;
    }

    /**
     * Tertiary keeps the response for the status, protocol and body calls, and secondary keeps the
     * request. Primary becomes the header list that findHeader scans; it stays empty when qr()
     * returns null.
     */
    public CrashlyticsHelper(BT response, HttpRequest httpRequest) {
        this.tertiary = response;
        this.primary = new ArrayList();
        TRI header = response.qr();
        if (header != null) {
            // Builds one Header per index from sc(i) and pFF(i), for i from 0 up to header.sc(),
            // so the list keeps the same order as the source.
            for (int i = 0; i < header.sc(); i++) {
                ((List) this.primary).add(new Header(header.sc(i), header.pFF(i)));
            }
        }
        this.secondary = httpRequest;
    }

    /**
     * Creates a backend context from the three provided values.
     */
    @Override
    public final Object get() {
        // Each slot must be a ValueProvider. The first result is cast to Context and the other two
        // to TimeSource, so a provider that returns another type fails here with a
        // ClassCastException.
        return new BackendContext(
                (Context) ((ValueProvider) primary).get(),
                (TimeSource) ((ValueProvider) secondary).get(),
                (TimeSource) ((ValueProvider) tertiary).get());
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        // Passes the parser list and the buffer returned by ByteBuffers.prepare to
        // AdResultHandler.imageType, which picks the result.
        return AdResultHandler.imageType((List) secondary,
                ByteBuffers.prepare((ByteBuffer) primary));
    }

    /**
     * Tries the parsers in list order through ObjectHolder.decodeWith and returns the first result
     * that is not -1. For example, results -1 and then 6 return 6 without asking a third parser.
     * It returns -1 when the list is empty, when every parser gives -1, or when prepare returns
     * null.
     */
    @Override
    public final int parseHeaderValue() throws IOException {
        final List parsers = (List) secondary;
        final ByteBuffer data = ByteBuffers.prepare((ByteBuffer) primary);
        final BufferPool ch = (BufferPool) tertiary;
        if (data == null) {
            return -1;
        }
        ObjectHolder p = new ObjectHolder(10, data, ch);
        // The size is read once, so the parser list must not change while the loop runs.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int rc = p.decodeWith((HeaderParser) parsers.get(i));
            if (rc != -1) {
                return rc;
            }
        }
        return -1;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options o) {
        // Wraps the prepared buffer in a ByteBufferStream so BitmapFactory can read it as a
        // stream. No padding rect is requested and the options are passed through unchanged.
        // BitmapFactory returns null when the data cannot be decoded.
        return BitmapFactory
                .decodeStream(new ByteBufferStream(ByteBuffers.prepare
                                (
                                        (ByteBuffer) primary
                                )
                        ), null,
                        o);
    }

    /**
     * Requires the response layout, because tertiary is cast to BT with no null check.
     */
    public final int getStatusCode() {
        return ((BT) tertiary).zY();
    }

    /**
     * Maps the code from zY() to a fixed phrase. Case order does not matter, since a switch
     * matches by value. A code that is not listed, such as 100 or 416, takes the default branch
     * and returns an empty string.
     */
    public final String getReasonPhrase() {
        switch (((BT) tertiary).zY()) {
            case 400:
                return "Bad Request";

            case 401:
                return "Unauthorized";

            case 402:
                return "Payment Required";

            case 403:
                return "Forbidden";

            case 404:
                return "Not Found";

            case 405:
                return "Method Not Allowed";

            case 406:
                return "Not Acceptable";

            case 407:
                return "Proxy Authentication Required";

            case 408:
                return "Request Time-Out";

            case 409:
                return "Conflict";

            case 410:
                return "Gone";

            case 411:
                return "Length Required";

            case 412:
                return "Precondition Failed";

            case 413:
                return "Request Entity Too Large";

            case 414:
                return "Request-URI Too Large";

            case 415:
                return "Unsupported Media Type";

            case 500:
                return "Internal Server Error";

            default:
                return "";

            case 501:
                return "Not Implemented";

            case 502:
                return "Bad Gateway";

            case 503:
                return "Service Unavailable";

            case 504:
                return "Gateway Timeout";

            case 505:
                return "HTTP Version Not Supported";

            case 200:
                return "OK";

            case 201:
                return "Created";

            case 202:
                return "Accepted";

            case 203:
                return "Non-Authoritative";

            case 204:
                return "No Content";

            case 205:
                return "Reset Content";

            case 206:
                return "Partial Content";

            case 300:
                return "Multiple Choices";

            case 301:
                return "Moved Permanently";

            case 302:
                return "Temporary Redirect";

            case 303:
                return "See Other";

            case 304:
                return "Not Modified";

            case 305:
                return "Use Proxy";
        }

    }

    public final String getProtocolName() {
        // Falls back to "http/1.1" when no response is stored or Qj() returns null; otherwise it
        // uses Qj().toString().
        return tertiary != null && ((BT) tertiary).Qj() != null ? ((BT) tertiary).Qj().toString() : "http/1.1";
    }

    public final InputStream getBodyStream() {
        // Requires the response layout, because there is no null check on tertiary.
        return ((BT) tertiary).TRI().zY();
    }

    public final String getHeaderValue(String header) {
        // Returns null when no header has that name. On a hit, findHeader runs twice.
        return findHeader(header) != null ? findHeader(header).value : null;
    }

    /**
     * Compares names with String.equals, so the match is exact and case-sensitive, and the
     * earliest match wins. For example, with ("Content-Type","a") followed by
     * ("content-type","b"), looking up "content-type" returns the second entry. On a non-empty
     * list a null name throws NullPointerException.
     */
    public final Header findHeader(String header) {
        if (primary != null && ((List) primary).size() > 0) {

            for (Header headerDs : (List<Header>) primary) {
                if (header.equals(headerDs.name)) {
                    return headerDs;
                }
            }
        }
        return null;
    }

    @Override
    public final void finishReading() {
    }

    /**
     * Binds level, startTime and endTime to positions 1 to 3 of a statement acquired for three
     * arguments. It then runs the statement through StringDecoder.executeQuery with a new
     * CancellationSignal and a CursorCallable of kind 0. That callable returns the first column of
     * the first row, or 0 when there are no rows, and releases the statement.
     */
    public final Object insertRecordAsync(int level, long startTime, long endTime, HubDbQContinuation continuation) throws Exception {
        StringDecoder.decode("");
        final String sql = StringDecoder.decode("");
        final QueryStatement _statement = QueryStatement.acquire(3, sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, level);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endTime);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return StringDecoder.executeQuery((RoomDatabase) primary,
                _cancellationSignal, new CursorCallable(this, _statement, 0), continuation);
    }

    /**
     * Binds a and b to positions 1 and 2 and runs a CursorCallable of kind 1. That callable takes
     * the same first-value path as kind 0, so an empty result gives 0.
     */
    public final Object deleteRangeAsync(long a, long b, HubDbRContinuation continuation) throws Exception {
        StringDecoder.decode("");
        final String sql = StringDecoder.decode("");

        final QueryStatement statement = QueryStatement.acquire(2, sql);
        int argIndex = 1;
        statement.bindLong(argIndex, a);
        argIndex = 2;
        statement.bindLong(argIndex, b);
        final CancellationSignal signal = new CancellationSignal();
        return StringDecoder.executeQuery((RoomDatabase) primary, signal, new CursorCallable(this, statement, 1), continuation);
    }

    /**
     * Binds the same three values as insertRecordAsync, but uses kind 2, which makes call() read a
     * SessionRecord from the first row, or null when there are no rows.
     */
    public final Object insertStatsAsync(int level, long startTime, long endTime, HubDbTContinuation continuation) throws Exception {
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        final QueryStatement _statement = QueryStatement.acquire(3, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, level);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endTime);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return StringDecoder.executeQuery((RoomDatabase) primary,
                _cancellationSignal, new CursorCallable(this, _statement, 2), continuation);
    }

    /**
     * Ignores the builder and returns tertiary: null in the int layout and the request in the
     * EffectValue layout.
     */
    public Object getOwner(FrameInfo builder) {
        return tertiary;
    }

    /**
     * Offers the item to each listener in list order and stops at the first whose a.p returns
     * true. An empty list returns false.
     */
    public final boolean dispatchMenuItem(MenuItem menuItem) {
        Iterator<r0_2> it = ((CopyOnWriteArrayList<r0_2>) this.secondary).iterator();

        while (true) {
            if (!it.hasNext()) {
                return false;
            }

            r0_2 item = it.next();
            if (item.a.p(menuItem)) {
                return true;
            }
        }
    }

    /**
     * Only secondary is required; primary and tertiary may be null. With it missing, the message
     * reads "Missing required properties: tokenExpirationTimestamp".
     */
    public final TokenResult buildToken() {
        String missingProperties = "";
        if (secondary == null) {
            missingProperties = " tokenExpirationTimestamp";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingProperties));
        }

        return new TokenResult((String) primary, (Long) secondary, (ResponseCode) tertiary);
    }

    /**
     * Collects every missing name before throwing. With all three null, the message reads "Missing
     * required properties: name importance frames". Secondary must be an Integer and tertiary a
     * List.
     */
    public final ThreadReport buildThread() {
        String missingProperties = "";
        if (primary == null) {
            missingProperties = " name";
        }
        if (secondary == null) {
            missingProperties = missingProperties.concat(" importance");
        }
        if (tertiary == null) {
            missingProperties = StringConcat.concat(missingProperties, " frames");
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingProperties));
        } else {
            return new ThreadReport((String) primary, (Integer) secondary, (List) tertiary);
        }
    }

    /**
     * Overwrites all seven fields of the single FrameInfo held in primary, so each call replaces
     * the values of the previous one. The result is whatever getOwner returns for this layout.
     */
    public final Object fillBuilder(float a, float b, Object c, Object d, float e, float f, float g) {
        final FrameInfo builder = (FrameInfo) primary;

        builder.startFrame = a;
        builder.endFrame = b;
        builder.startValue = c;
        builder.endValue = d;
        builder.linearProgress = e;
        builder.interpolatedProgress = f;
        builder.overallProgress = g;

        return getOwner(builder);
    }
}
