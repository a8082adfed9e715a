/*
 * Packs many small, unrelated roles into one class. Each constructor sets kind and fills primary
 * and secondary with the objects one role needs, and each method casts those two fields to the
 * types its own role expects. Bitmap pooling pairs a KeyPool with a GroupedMap, cache-key hashing
 * pairs an LruCache with a digest pool, and lock release pairs a map with a LockPool. The
 * Operation methods pair a LiveData with a settable future. A method works only on a holder built
 * for its role; on any other holder a cast throws ClassCastException, or NullPointerException when
 * the field is null.
 */
package app.holder

import util.StringBuilders

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.internal.ViewUtils
import androidx.work.Operation

import bitmap.BitmapResource
import bitmap.DrawableResource
import bitmap.RecyclableBufferedInputStream

import component.ComponentConfig
import component.ContextComponent

import inject.Factory

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.PDFDocument
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.facebook.FacebookSdk
import java.util.concurrent.Callable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.android.gms.internal.mlkit_common.zztd
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.mbridge.msdk.out.SDKInitStatusListener

import crash.CrashController

import checks.Preconditions

import buffer.Buffer
import buffer.ByteString

import pools.PoolFactory

import locks.LockPool

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicReference

import group.GroupedMap

import util.ByteBufferUtil
import util.LruCache
import util.MultiClassKey
import util.Util

import insets.InsetsCompat
import insets.InsetsListener

import load.ImageHeaderParser
import load.Key
import load.Options
import load.ResourceEncoder

import engine.Resource

import select.ByteOptions

import pool.ArrayPool
import pool.BitmapPool
import pool.PoolKey
import pool.PoolStrategy

import padding.PaddingInsetsListener

import keys.KeyPool
import futures.SettableFuture
import collection.ArrayMap
import decode.DefaultOnHeaderDecodedListener
import json.JsonStrings
import provide.Provider
import cache.DigestContainer
import cache.WriteLock
import sync.Pool
import errors.AdErrors
import continuation.ContinuationState
import settings.Settings
import graphics.Insets
import strings.StringDecoder
import stream.UriSeekableStream
import tasks.CallableTask
import common.CommonOptions

/**
 * Holds two values whose meaning depends on [kind].
 */
class ObjectHolder : Operation, PoolStrategy, ResourceEncoder, SDKInitStatusListener, Factory, InsetsListener,
    SuccessContinuation<Any?, Any?> {
    /**
     * Selects which layout the two value fields hold; only the int constructor, getOrientation and
     * toString branch on it. The other constructors fix it themselves: 2 for colour and offset
     * arrays, 27 for a context, 1 for a text view, 9 for a PDF, 19 for a callable and 0 for common
     * options.
     */
    val kind: Int
    
    /**
     * Role-dependent first value, such as a key pool, cache, map, LiveData, callback or executor;
     * methods cast it without checking kind.
     */
    @JvmField var primary: Any? = null
    /**
     * Role-dependent second value; it stays null where a constructor leaves it unset, as for kinds
     * 1, 21, 22 and 27.
     */
    @JvmField var secondary: Any? = null
    
    /**
     * Stores the three values as given, with none of the per-kind setup done by the int-only
     * constructor.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }
    
    /**
     * Builds the default objects for a kind. Kind 13 is the key pool and grouped map used by put,
     * get and removeLast, and 14 is the map and lock pool used by releaseLock. Kind 15 is the
     * cache used by getSafeKey, 18 holds the map used by putResourceClasses, and any kind not
     * listed becomes a pending Operation.
     */
    constructor(kind: Int) {
        this.kind = kind
        when(kind) {
            8 -> {
                primary = Paint()
                secondary = Path()
            }
            
            18 -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayMap()
            }
            
            24 -> {
                secondary = HashMap<Any?, Any?>()
            }
            
            21, 22 -> {
            }
            
            12 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            
            13 -> {
                primary = KeyPool(0)
                secondary = GroupedMap(14, 0)
            }
            
            14 -> {
                primary = HashMap<Any?, Any?>()
                secondary = LockPool(9)
            }
            
            15 -> {
                primary = LruCache(1000L)
                secondary = PoolFactory(this, 7).newPool(10)
            }
            
            else -> {
                primary = MutableLiveData<Operation.State>()
                secondary = SettableFuture()
                // Runs only after both fields exist, because it posts to primary and may complete
                // secondary; IN_PROGRESS is neither SUCCESS nor FAILURE, so the future stays
                // unset.
                updateWorkState(Operation.IN_PROGRESS)
            }
        }
    }
    
    /**
     * Two colours get offsets 0 and 1, one at each end.
     */
    constructor(firstColor: Int, secondColor: Int) {
        kind = 2
        primary = intArrayOf(firstColor, secondColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }
    
    /**
     * Three colours get offsets 0, 0.5 and 1, so the middle colour sits halfway.
     */
    constructor(firstColor: Int, middleColor: Int, lastColor: Int) {
        kind = 2
        primary = intArrayOf(firstColor, middleColor, lastColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }
    
    constructor(context: Context) {
        kind = 27
        primary = context
        secondary = null
    }
    
    constructor(textView: TextView) {
        kind = 1
        primary = textView
    }
    
    /**
     * Opens the URI as a document through a seekable stream. If opening fails, or the document is
     * not a PDFDocument, the catch prints the stack trace and secondary stays null, which
     * closeDocument then treats as nothing to destroy.
     */
    constructor(page: PDFViewerPage, uri: Uri) {
        kind = 9
        primary = StringDecoder.decode("")
        try {
            val document = Document.openDocument(UriSeekableStream(page, uri), StringDecoder.decode(""))
            secondary = document as PDFDocument
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.decode("")
            e.message
        }
    }
    
    /**
     * The one-count latch is stored before the FutureTask, which receives this holder, goes to the
     * Facebook SDK executor, so it already exists whenever the task runs; the constructor itself
     * does not wait.
     */
    constructor(callable: Callable<Any>) {
        kind = 19
        secondary = CountDownLatch(1)
        FacebookSdk.getExecutor().execute(FutureTask(CallableTask(2, this, callable)))
    }
    
    /**
     * Same as the first constructor, with secondary and primary given first.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }
    
    /**
     * Copies paired lists into arrays of the colour list's length. Offsets must have at least that
     * many entries, and the elements must be Int and Float respectively, or indexing or the casts
     * throw; empty lists give empty arrays.
     */
    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) {
        kind = 2
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = offsets[i] as Float
        }
    }
    
    constructor(options: CommonOptions) {
        kind = 0
        val common: zzss = zztd.zzb("common")
        primary = options
        secondary = common
    }
    
    /**
     * Files the bitmap under a pooled key filled with its width, height and config; get fills its
     * key the same way, so a lookup with those three values reaches this entry.
     */
    override fun put(bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        val config = bitmap.config
        val key = (primary as KeyPool).get() as PoolKey
        key.width = width
        key.height = height
        key.config = config
        (secondary as GroupedMap).put(key, bitmap)
    }
    
    /**
     * Returns null when the grouped map holds nothing for the filled key.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        val key = (primary as KeyPool).get() as PoolKey
        key.width = width
        key.height = height
        key.config = config
        return (secondary as GroupedMap).get(key) as Bitmap?
    }
    
    /**
     * Both overloads go through sizeString, so a bitmap and its raw dimensions are formatted the
     * same way.
     */
    override fun logBitmap(bitmap: Bitmap): String {
        return sizeString(bitmap.width, bitmap.height, bitmap.config)
    }
    
    override fun logBitmap(width: Int, height: Int, config: Bitmap.Config?): String {
        return sizeString(width, height, config)
    }
    
    override fun getSize(bitmap: Bitmap): Int {
        return Util.getBitmapByteSize(bitmap)
    }
    
    /**
     * Delegates to the encoder held in secondary, the same one that encode writes through.
     */
    override fun getEncodeStrategy(options: Options): Int {
        return (secondary as ResourceEncoder).getEncodeStrategy(options)
    }
    
    /**
     * Passes a fresh copy of the stored padding, so each call starts from the same values whatever
     * the listener does to the copy.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        return (primary as PaddingInsetsListener).onApplyInsets(view, insets, ViewUtils.RelativePadding(secondary as ViewUtils.RelativePadding))
    }
    
    /**
     * Builds a new ContextComponent on every call from what the two providers yield; the second
     * value must be a ComponentConfig.
     */
    override fun get(): Any {
        val context = (primary as Provider).get() as Context
        val config = (secondary as Provider).get()
        return ContextComponent(context, config as ComponentConfig)
    }
    
    /**
     * Takes the bitmap out of the resource's BitmapDrawable, wraps it with the bitmap pool from
     * primary, and lets the encoder in secondary write it to the file, returning its result
     * unchanged.
     */
    override fun encode(data: Any?, file: File, options: Options): Boolean {
        val resource = data as Resource
        return (secondary as ResourceEncoder).encode(
            BitmapResource((resource.get() as BitmapDrawable).bitmap, primary as BitmapPool), file, options
        )
    }
    
    /**
     * Feeds the key into a pooled message digest and turns the bytes into hex text. The container
     * goes back to the pool in finally even when hashing throws, and MessageDigest.digest resets
     * it for the next user.
     */
    fun calculateHexStringDigest(key: Key): String {
        val pooled = (secondary as Pool).acquire()
        Preconditions.checkNotNull(pooled)
        val container = pooled as DigestContainer
        val digest = try {
            key.updateDiskCacheKey(container.messageDigest)
            val bytes = container.messageDigest.digest()
            val hexChars = Util.SHA_256_CHARS
            // The hex buffer is one shared array, so filling it and copying it into a String both
            // happen under its lock; otherwise another thread could overwrite it before the copy.
            synchronized(hexChars) {
                for (i in bytes.indices) {
                    // Masking undoes sign extension: byte -85 becomes 171, whose high nibble 10
                    // and low nibble 11 pick the two digits written at positions 2i and 2i+1.
                    val value = bytes[i].toInt() and 0xff
                    val index = i * 2
                    val hexDigits = Util.HEX_CHAR_ARRAY
                    hexChars[index] = hexDigits[value ushr 4]
                    hexChars[index + 1] = hexDigits[value and 0xf]
                }
                String(hexChars)
            }
        } finally {
            (secondary as Pool).release(container)
        }
        return digest
    }
    
    @Throws(IOException::class)
    fun getOrientation(parser: ImageHeaderParser): Int {
        // Kind 10 reads from a ByteBuffer; every other kind reads through a file descriptor
        // rewinder. Both branches use the array pool held in secondary.
        when (kind) {
            10 -> {
                try {
                    return parser.getOrientation(primary as ByteBuffer, secondary as ArrayPool)
                } finally {
                    // Runs in finally, so the buffer is rewound even when parsing throws.
                    ByteBufferUtil.rewind(primary as ByteBuffer)
                }
            }
            
            else -> {
                var stream: RecyclableBufferedInputStream? = null
                try {
                    // rewindAndGet moves the descriptor back before the stream wraps it, so
                    // parsing begins at the start of the file.
                    stream = RecyclableBufferedInputStream(
                        FileInputStream((primary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor),
                        secondary as ArrayPool
                    )
                    return parser.getOrientation(stream, secondary as ArrayPool)
                } finally {
                    // The stream is released and the descriptor rewound again in finally, leaving
                    // it at the start for the next reader even after a failure.
                    stream?.release()
                    (primary as ParcelFileDescriptorRewinder).rewindAndGet()
                }
            }
        }
    }
    
    @Throws(IOException::class)
    fun decodeWith(parser: ImageHeaderParser): Int = getOrientation(parser)

    /**
     * Caches digests per key. It looks up under the cache lock, computes on a miss without holding
     * that lock, then stores and returns under the lock again. If two threads miss at once, both
     * compute and the later put replaces the earlier; a hit is put back as well.
     */
    fun getSafeKey(key: Key): String {
        var safeKey: String?
        synchronized(primary as LruCache) {
            safeKey = (primary as LruCache).get(key) as String?
        }
        if (safeKey == null) {
            safeKey = calculateHexStringDigest(key)
        }
        synchronized(primary as LruCache) {
            (primary as LruCache).put(key, safeKey)
            return safeKey!!
        }
    }
    
    /**
     * Maps a model, resource and transcode class triple to its list in the ArrayMap from kind 18,
     * locking the map so concurrent registrations do not interleave.
     */
    fun putResourceClasses(modelClass: Class<*>, resourceClass: Class<*>, transcodeClass: Class<*>, resourceClasses: List<*>) {
        synchronized(secondary as ArrayMap) {
            (secondary as ArrayMap).put(MultiClassKey(modelClass, resourceClass, transcodeClass), resourceClasses)
        }
    }
    
    /**
     * Builds an AdError from code 105 and the SDK's message, but passes only that error's message
     * on to the initialization callback in primary.
     */
    override fun onInitFail(errorMessage: String?) {
        val error: AdError = AdErrors.create(105, errorMessage)
        (primary as InitializationCompleteCallback).onInitializationFailed(error.message)
        error.toString()
    }
    
    override fun onInitSuccess() {
        (primary as InitializationCompleteCallback).onInitializationSucceeded()
    }
    
    /**
     * Drops one thread's interest in the write lock for safeKey under this object's monitor. For
     * example, a count of 2 becomes 1 and the lock stays mapped, while a count of 1 becomes 0 and
     * the lock is removed and offered to the lock pool. An unmapped key fails the null check, and
     * a count below 1 throws.
     */
    fun releaseLock(safeKey: String) {
        val writeLock: WriteLock
        synchronized(this) {
            val found = (primary as MutableMap<Any?, Any?>)[safeKey]
            Preconditions.checkNotNull(found)
            writeLock = found as WriteLock
            val interestedThreads = writeLock.interestedThreads
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + writeLock.interestedThreads
                )
            }
            writeLock.interestedThreads = interestedThreads - 1
            if (writeLock.interestedThreads == 0) {
                // Any object other than the one just decremented throws here instead of being
                // offered to the pool.
                val removed = (primary as MutableMap<Any?, Any?>).remove(safeKey) as WriteLock
                if (removed != writeLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + writeLock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                (secondary as LockPool).offer(removed)
            }
        }
        // The underlying lock is unlocked only after the bookkeeping is done and the monitor is
        // left; when the count reached 0, the WriteLock is already back in the pool by this point.
        writeLock.lock.unlock()
    }
    
    fun closeDocument() {
        val document = secondary as PDFDocument?
        document?.destroy()
    }
    
    fun dismiss() = closeDocument()

    /**
     * postValue delivers the state to observers on the main thread, so they may see it after this
     * returns, while the future is set at once.
     */
    fun updateWorkState(workState: Operation.State) {
        (primary as MutableLiveData<Operation.State>).postValue(workState)

        // A finished operation also completes the result future.
        if (workState is Operation.State.SUCCESS) {
            (secondary as SettableFuture).set(workState)
        } else if (workState is Operation.State.FAILURE) {
            (secondary as SettableFuture).setException(workState.throwable)
        }
    }
    
    /**
     * Both getters expose the objects built for the Operation role; the future completes only
     * through updateWorkState.
     */
    override fun getState(): LiveData<Operation.State> {
        return primary as MutableLiveData<Operation.State>
    }
    
    override fun getResult(): ListenableFuture<Operation.State.SUCCESS> {
        return secondary as ListenableFuture<Operation.State.SUCCESS>
    }
    
    /**
     * Evicts through the grouped map and returns null when it holds no bitmap.
     */
    override fun removeLast(): Bitmap? {
        return (secondary as GroupedMap).removeLast() as Bitmap?
    }
    
    /**
     * Acts only when the settings result is non-null. The CrashController reached through
     * secondary's target then logs app exceptions, sends reports on the executor in primary, and
     * marks unsent reports handled through trySetResult. In every case the continuation yields a
     * completed task holding null.
     */
    override fun then(result: Any?): Task<Any?> {
        if ((result as Settings?) != null) {
            CrashController.logAppExceptions(
                ((secondary as ContinuationState).target as GroupedMap).owner as CrashController
            )
            (((secondary as ContinuationState).target as GroupedMap).owner as CrashController)
                .reportingCoordinator.sendReports(null, primary as Executor)
            (((secondary as ContinuationState).target as GroupedMap).owner as CrashController)
                .unsentReportsHandled.trySetResult(null)
        }
        return Tasks.forResult(null)
    }
    
    override fun toString(): String {
        // Kind 3 prints its two insets as lower and upper bounds, kind 13 prints the grouped map,
        // and every other kind falls back to Object.toString.
        return when (kind) {
            3 -> "Bounds{lower=" + (primary as Insets) + " upper=" + (secondary as Insets) + "}"
            13 -> "AttributeStrategy:\n  " + (secondary as GroupedMap)
            else -> super.toString()
        }
    }
    
    companion object {
        /**
         * Decodes with a header listener built from the target size and options. Any result other
         * than an AnimatedImageDrawable, such as a still image, is rejected with an IOException
         * instead of being returned.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: Options): DrawableResource {
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, DefaultOnHeaderDecodedListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: " + drawable)
            }
            return DrawableResource(drawable, 2)
        }
        
        @JvmStatic
        fun sizeString(width: Int, height: Int, config: Bitmap.Config?): String {
            return StringBuilders.create("[", width, "x", height, "], ").append(config).toString()
        }
        
        /**
         * Encodes each name as a quoted JSON string and keeps it without its leading quote.
         */
        @JvmStatic
        fun escapeJsonStrings(vararg names: String): ObjectHolder = optionsOf(*names)

        /**
         * Builds a kind 7 holder from a copy of the names and the ByteOptions of each name's
         * quoted bytes. Characters below 0x80 are escaped only where the replacement table has an
         * entry, U+2028 and U+2029 always, and all others are copied raw. Buffer IOExceptions are
         * rethrown as AssertionError.
         */
        @JvmStatic
        fun optionsOf(vararg names: String): ObjectHolder {
            try {
                val byteStrings = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonStrings.REPLACEMENT_CHARS
                    // 34 is the double quote that opens the entry.
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = name[j]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Unescaped runs are copied as one range write rather than char by char.
                        // For a name made of a, U+2028, b, the step at j=1 writes "a", then the
                        // escape, and last moves to 2.
                        if (last < j) {
                            buffer.writeUtf8Range(last, j, name)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    // Copies the tail after the last escape, which is "b" in that example, or the
                    // whole name when nothing was escaped.
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, name)
                    }
                    buffer.writeByte(34)
                    // Discards the opening quote byte, so the byte string read next runs from the
                    // name through the closing quote.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString()
                }
                // The names array is cloned so later changes to the caller's array do not reach
                // the holder.
                return ObjectHolder(7, names.clone(), ByteOptions.of(byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
