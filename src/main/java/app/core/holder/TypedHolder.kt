/*
 * Bundles many unrelated roles into one class: an integer kind picks the role and two untyped
 * fields hold that role's state, so each method casts primary or secondary to the type it expects.
 * Each constructor fixes the kind and fills the fields for one role. Examples are a key-grouped
 * pool kept on a circular linked list, keyed lists read back in insertion order, inset merging
 * across ViewPager children, fetch-step callback routing, emoji wiring for an EditText, ad SDK
 * callback forwarding, and a lazily built backend factory lookup. A method called on a holder
 * built for a different role fails with a ClassCastException or NullPointerException, so callers
 * must pair each method with the matching constructor.
 */
package app.core.holder

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.InitListener
import app.sync.SyncQueryBinder
import app.sync.SyncTask
import model.EventDao
import callbacks.DocumentCallback
import callbacks.ResultCallback
import decode.DecodeListener
import decode.MarkableStream
import emoji.EmojiEditSupport
import engine.SourceFetchStep
import events.EventReceiver
import fonts.FontResult
import fonts.ResultRunnable
import jobs.JobDao
import loader.LoadRequest
import loader.LoaderRegistry
import pairs.ValuePair
import range.Bound
import recycle.ArrayRecycler
import recycle.BitmapRecycler
import recycle.KeyedEntry
import recycle.PoolKey
import registry.DecoderEntry
import reports.ReportController
import runnables.StatusRunnable
import storage.StorageLocations
import store.EntryStore
import streams.ExceptionCapturingStream
import styles.Styleables
import strings.StringDecoder
import textinput.EmojiInputDelegate
import viewsupport.InsetsListener
import viewsupport.InsetsSnapshot
import viewsupport.ViewInsetsHelper
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Multi-purpose holder: [kind] selects the role, [primary] and [secondary] keep the state of that role.
 */
class TypedHolder : InsetsListener, com.bumptech.glide.load.data.DataFetcher.DataCallback<Any?>, DecodeListener, InitListener,
    BiddingTokenCallback, Continuation<Any?, Any?>, SuccessContinuation<Boolean?, Any?> {

    /**
     * Role selector set once by a constructor. Only equals, hashCode and toString branch on it.
     * Every other method assumes its own role and casts the fields without checking.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First state slot; its type depends on kind, for example the list head for kind 14 or the
     * Context for kind 23.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second state slot; for kind 23 it starts null and is replaced by the cached backend map on
     * first use.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * For kind 7 the holder acts as a value pair and equals only a ValuePair whose first and
     * second match primary and secondary, by identity or by equals. Any other object, including
     * another TypedHolder, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (kind == 7) {
            if (other !is ValuePair<*, *>) return false
            val first = other.first
            return (first === primary || (first != null && first == primary)) &&
                    (other.second === secondary || (other.second != null && other.second == secondary))
        }
        return super.equals(other)
    }

    /**
     * For kind 7 the hash combines both halves with xor and counts a null half as 0, so (a, b) and
     * (b, a) hash the same. Other kinds keep identity hashing.
     */
    override fun hashCode(): Int {
        if (kind == 7) {
            val h1 = primary?.hashCode() ?: 0
            val h2 = secondary?.hashCode() ?: 0
            return h1 xor h2
        }
        return super.hashCode()
    }

    /**
     * Kind 7 prints both values. Kind 14 lists each pooled key with its count of stored values.
     * Every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> "Pair{$primary $secondary}"
            14 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                var first = true
                // The list is circular with primary as a sentinel head, so the walk starts after
                // the head and stops when it returns to it.
                var current = (primary as KeyedEntry).next
                while (current != primary) {
                    sb.append('{')
                    sb.append(current.key)
                    sb.append(':')
                    sb.append(if (current.values != null) current.values!!.size else 0)
                    sb.append("}, ")
                    current = current.next
                    first = false
                }
                // Drops the trailing ", " only when at least one entry was written. Two entries A
                // with 2 values and B with none give "GroupedLinkedMap( {A:2}, {B:0} )", and an
                // empty pool gives "GroupedLinkedMap(  )".
                if (!first) {
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )")
                sb.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Creates the containers the chosen kind needs. Kind 14 gets a sentinel head plus a key map
     * (used by pop, push and evictLast), kind 19 a key list plus a map (entriesFor and
     * matchingResourceClasses), kind 29 two counters, and kind 22 leaves both fields null.
     */
    constructor(index: Int, extra: Int) {
        kind = index
        when (index) {
            8 -> secondary = EntryStore()
            14 -> {
                primary = KeyedEntry(null)
                secondary = HashMap<Any, Any>()
            }
            19 -> {
                primary = ArrayList<Any>()
                secondary = HashMap<Any, Any>()
            }
            22 -> {
            }
            29 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            else -> {
                // Any kind without its own branch gets two string arrays; buildSelection later
                // reads secondary as its list of column names.
                primary = arrayOf(
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
                )
                secondary = arrayOf(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
            }
        }
    }

    constructor(index: Int, op1: Any?) {
        kind = index
    }

    constructor(index: Int, op1: Any?, op2: Any?) {
        kind = index
        primary = op1
        secondary = op2
    }

    /**
     * The argument order is reversed compared with the (index, op1, op2) constructor: the first
     * object goes to secondary and the second to primary.
     */
    constructor(op1: Any?, op2: Any?, index: Int) {
        kind = index
        secondary = op1
        primary = op2
    }

    /**
     * Kind 1 keeps the EditText and its EmojiEditSupport. loadAttributes, wrapInputConnection and
     * wrapKeyListener rely on this layout.
     */
    constructor(editText: EditText) {
        kind = 1
        val b = EmojiEditSupport(editText)
        primary = editText
        secondary = b
    }

    /**
     * Kind 2 keeps only the card, which setShadowPadding reads from secondary.
     */
    constructor(cardView: CardView) {
        kind = 2
        secondary = cardView
        primary = null
    }

    /**
     * Kind 16 keeps the LoaderRegistry in primary, which buildLoaders delegates to.
     */
    constructor(d0: LoaderRegistry) {
        kind = 16
        secondary = androidx.work.g_2(1)
        primary = d0
    }

    constructor(jobDao: JobDao, binder: SyncQueryBinder) {
        kind = 5
        primary = jobDao
        secondary = binder
    }

    /**
     * Kind 6 keeps the ViewPager plus one Rect that onApplyInsets reuses on every call instead of
     * allocating a new one.
     */
    constructor(view: androidx.viewpager.widget.ViewPager) {
        kind = 6
        secondary = view
        primary = Rect()
    }

    /**
     * Wraps the DAO in a new LoaderRegistry and so builds a kind 16 holder.
     */
    constructor(eventDao: EventDao) : this(LoaderRegistry(eventDao))

    constructor(min: Bound, max: Bound) {
        kind = 24
        if (0.0f > 0.0f) {
            throw IllegalArgumentException()
        }
        primary = min
        secondary = max
    }

    /**
     * Kind 23 starts with a null secondary, which tells backendFactory that the name-to-class map
     * has not been built yet.
     */
    constructor(context: Context) {
        kind = 23
        secondary = null
        primary = context
    }

    companion object {
        @JvmStatic
        fun buildSelection(holder: TypedHolder): String {
            val sb = StringBuilder()
            val columns_array = holder.secondary as Array<String>
            val size = columns_array.size
            if (size <= 0) return ""
            for (i in 0 until size) {
                val column = columns_array[i]
                sb.append(StringDecoder.decode(""))
                sb.append(StringDecoder.decode(""))
                sb.append(StringDecoder.decode(""))
                sb.append(StringDecoder.decode(""))
                sb.append(StringDecoder.decode(""))
                sb.append(column)
                sb.append(StringDecoder.decode(""))
                // The joining fragments go only between clauses, so three columns produce three
                // clauses with two separators.
                if (i != size - 1) {
                    sb.append(StringDecoder.decode(""))
                    sb.append(StringDecoder.decode(""))
                    sb.append(StringDecoder.decode(""))
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun readDocuments(holder: TypedHolder, cursor: Cursor?, callback: DocumentCallback) {
            // A null cursor does nothing and never invokes the callback. use closes the cursor
            // after the scan, even when the scan throws.
            cursor?.use { rows ->
                try {
                    // getColumnIndexOrThrow fails when a column is absent. That exception lands in
                    // the catch below, so no rows are delivered.
                    val idColumn = rows.getColumnIndexOrThrow(StringDecoder.decode(""))
                    val nameColumn = rows.getColumnIndexOrThrow(StringDecoder.decode(""))
                    val pathColumn = rows.getColumnIndexOrThrow(StringDecoder.decode(""))
                    val sizeColumn = rows.getColumnIndexOrThrow(StringDecoder.decode(""))
                    val timeColumn = rows.getColumnIndexOrThrow(StringDecoder.decode(""))
                    val typeColumn = rows.getColumnIndexOrThrow(StringDecoder.decode(""))
                    while (rows.moveToNext()) {
                        // Skip rows without a type, inside the excluded location, or whose file is missing
                        val type = rows.getString(typeColumn)
                        if (type == null || type.isBlank()) {
                            continue
                        }
                        val path = rows.getString(pathColumn)
                        // Rows whose path contains the excluded storage location are skipped
                        // before any file system check is made.
                        if (path.contains(StorageLocations.excludedPath(), false)) {
                            continue
                        }
                        val id = rows.getLong(idColumn)
                        // The row is delivered only if the path currently names a regular file;
                        // directories and deleted files are skipped.
                        if (!File(path).isFile) {
                            continue
                        }
                        callback.invoke(
                            DocumentItem(
                                id, displayName(rows.getString(nameColumn), path), path,
                                rows.getLong(timeColumn), rows.getLong(sizeColumn), type
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any failure ends the scan, but rows already passed to the callback stay
                    // delivered.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Ignores unique-constraint violations (SQLite codes 2067 and 1555) and rethrows everything else.
         */
        @JvmStatic
        fun ignoreUniqueViolation(e: SQLiteConstraintException) {
            // A missing message cannot be matched, so it is treated as not being a uniqueness
            // violation.
            val message = e.message ?: throw e
            if (!message.contains("unique", true) && !message.contains("2067", false) &&
                !message.contains("1555", false)
            ) {
                throw e
            }
        }

        /**
         * Returns [name], or the last path segment of [path] when the name is missing or blank.
         */
        @JvmStatic
        fun displayName(name: String?, path: String): String {
            if (name == null || name.isBlank()) {
                // "/docs/report.pdf" yields "report.pdf". A path with no separator makes
                // lastIndexOf return -1, so the whole path is returned.
                return path.substring(path.lastIndexOf(File.separator) + 1)
            }
            return name
        }
    }

    fun joinStrings(): String = buildSelection(this)

    fun readCursorRows(cursor: Cursor?, callback: DocumentCallback) = readDocuments(this, cursor, callback)

    /**
     * Ignores the finished task and returns the result of running the Callable stored in primary.
     */
    override fun then(task: Task<Any?>): Any? {
        return (primary as Callable<*>).call()
    }

    override fun onBoundsRead() {
        val stream = primary as MarkableStream
        synchronized(stream) {
            // Runs under the stream's lock and raises the mark limit to the current buffer length,
            // so the existing mark still covers everything buffered so far.
            stream.markLimit = stream.buffer.size
        }
    }

    override fun onLoadFailed(e: Exception) {
        val message = secondary as SourceFetchStep
        val stringBuilder = primary as LoadRequest
        val loginUrl = message.activeRequest
        // Acts only when this request is, by identity, the step's active request. Callbacks from a
        // request that has since been replaced are ignored.
        if (loginUrl != null && loginUrl === stringBuilder) {
            val individualRecoverable = message.callback
            val requestBody = message.cacheKey
            val mProductID = stringBuilder.fetcher
            individualRecoverable.onFetchFailed(requestBody, e, mProductID, mProductID.d())
        }
    }

    override fun onDataReady(e: Any?) {
        val step = secondary as SourceFetchStep
        val request = primary as LoadRequest
        val active = step.activeRequest
        if (active != null && active === request) {
            val strategy = step.helper.cacheStrategy
            // Non-null data that the cache strategy accepts for this fetcher's source is parked in
            // pendingData and the step is rescheduled. Null or uncacheable data goes straight to
            // onFetchReady along with the step's cache key.
            if (e != null && strategy.canCacheData(request.fetcher.d())) {
                step.pendingData = e
                step.callback.reschedule()
            } else {
                val fetcher = request.fetcher
                step.callback.onFetchReady(request.sourceKey, e, fetcher, fetcher.d(), step.cacheKey)
            }
        }
    }

    override fun onApplyInsets(v: View?, j2: InsetsSnapshot?): InsetsSnapshot {
        val threatLevel = ViewInsetsHelper.applyInsets(v, j2)
        // If applying the insets to the view consumed them, they are returned as they are and the
        // children are not visited.
        if (threatLevel!!.impl.isConsumed()) {
            return threatLevel
        }
        val w = primary as Rect
        w.left = threatLevel.left()
        w.top = threatLevel.top()
        w.right = threatLevel.right()
        w.bottom = threatLevel.bottom()
        val m = (secondary as androidx.viewpager.widget.ViewPager).childCount
        // The same insets go to every child, and each side keeps the smallest value any child
        // leaves. For example, a top inset of 50 that one child reduces to 0 and another leaves at
        // 50 ends up as 0.
        for (x in 0 until m) {
            val threatLevel2 = ViewInsetsHelper.dispatchInsets(
                (secondary as androidx.viewpager.widget.ViewPager).getChildAt(x), threatLevel
            )
            w.left = Math.min(threatLevel2.left(), w.left)
            w.top = Math.min(threatLevel2.top(), w.top)
            w.right = Math.min(threatLevel2.right(), w.right)
            w.bottom = Math.min(threatLevel2.bottom(), w.bottom)
        }
        return threatLevel.replaceInsets(w.left, w.top, w.right, w.bottom)
    }

    override fun onDecodeFinished(bitmap: Bitmap?, callback: BitmapRecycler?) {
        val message = secondary as ExceptionCapturingStream
        val exception = message.exception
        // When the wrapped stream recorded an exception during decoding, the decoded bitmap is
        // first handed back to the recycler and then the exception is rethrown. A non-null bitmap
        // with a null recycler throws a NullPointerException instead.
        if (exception != null) {
            if (bitmap != null) {
                callback!!.release(bitmap)
            }
            throw exception
        }
    }

    /**
     * Synchronized on the holder, like matchingResourceClasses, so key registration and the map
     * stay consistent between threads.
     */
    @Synchronized
    fun entriesFor(key: String): List<Any>? {
        val keyList = primary as MutableList<String>
        if (!keyList.contains(key)) {
            // The key list records first-seen order without duplicates; matchingResourceClasses
            // walks keys in this order.
            keyList.add(key)
        }
        // Returns the live list stored in the map, creating an empty one on first use, so callers
        // add entries directly to it.
        var values = (secondary as MutableMap<String, MutableList<Any>>)[key]
        if (values == null) {
            values = ArrayList()
            (secondary as MutableMap<String, MutableList<Any>>)[key] = values
        }
        return values
    }

    override fun onBiddingTokenCollected(token: String?) {
        (primary as SignalCallbacks).onSuccess(token)
    }

    override fun onInitFailed(error: IronSourceError) {
        (primary as InitializationCompleteCallback).onInitializationFailed(error.errorMessage)
    }

    override fun onInitSuccess() {
        IronSourceMediationAdapter.a.set(true)
        (primary as InitializationCompleteCallback).onInitializationSucceeded()
    }

    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val editText = primary as EditText
        val context = editText.context
        val attributes = context.obtainStyledAttributes(attrs, Styleables.editTextAttrs, defStyleAttr, 0)
        var emojiEnabled = true
        try {
            // Emoji support defaults to enabled when the attribute at this index is absent. The
            // finally block recycles the TypedArray even if reading it throws.
            if (attributes.hasValue(14)) {
                emojiEnabled = attributes.getBoolean(14, true)
            }
        } finally {
            attributes.recycle()
        }
        ((secondary as EmojiEditSupport).impl as EmojiInputDelegate).setEnabled(emojiEnabled)
    }

    fun obtainBytes(size: Int): ByteArray? {
        val arrayPool = secondary
        // With no array pool in secondary, a fresh array of exactly the requested size is
        // allocated.
        if (arrayPool == null) {
            return ByteArray(size)
        }
        return (arrayPool as ArrayRecycler).obtain(size, ByteArray::class.java) as ByteArray?
    }

    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        val helper = secondary as EmojiEditSupport
        // A null connection is returned as null without touching the emoji delegate.
        if (connection == null) return null
        return (helper.impl as EmojiInputDelegate).wrapInputConnection(connection, info)
    }

    fun onAnalyticsMessage(which: Int, params: Bundle) {
        String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", which, params)
        Log.isLoggable("FirebaseCrashlytics", 2)
        val value = params.getString("name")
        if (value != null) {
            // Requires a "name" entry, which becomes the event name; a missing nested params
            // bundle is replaced by an empty one.
            val bundle = params.getBundle("params") ?: Bundle()
            val str = bundle.getString("")
            // A value inside the nested bundle decides whether the event goes to the receiver in
            // primary or the one in secondary. A null receiver drops the event.
            val item = if ("" == str) primary else secondary
            (item as EventReceiver?)?.onEvent(bundle, value)
        }
    }

    fun deliverResult(listener: FontResult) {
        val b = listener.status
        // Status 0 posts the result value to the callback; any other status posts that status code
        // instead. Both are delivered on the thread of the Handler in secondary.
        if (b == 0) {
            (secondary as Handler).post(ResultRunnable(0, this, primary as ResultCallback, listener.value))
        } else {
            (secondary as Handler).post(StatusRunnable(this, primary as ResultCallback, b, 5))
        }
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        // Number key listeners are returned unwrapped; every other listener, including null, is
        // passed to the emoji delegate to wrap.
        if (listener is NumberKeyListener) {
            return listener
        }
        val emojiFactory = (secondary as EmojiEditSupport).impl as EmojiInputDelegate
        return emojiFactory.wrapKeyListener(listener)
    }

    /**
     * Submits a SyncTask carrying this holder and the boolean result to the report controller's
     * worker and returns that work as the continuation's task.
     */
    override fun then(result: Boolean?): Task<Any?> {
        val isVisible = result
        @Suppress("UNCHECKED_CAST")
        return (secondary as ReportController).worker.submit(SyncTask(10, this, isVisible)) as Task<Any?>
    }

    fun backendFactory(cName: String?): CctBackendFactory? {
        // The map is built on the first call only. An empty map is also cached, so a missing
        // service entry is not looked up again.
        if (secondary == null) {
            val ctx = primary as Context
            val metaData: BaseBundle? = try {
                val pInfo = ctx.packageManager
                val pInfo2 = if (pInfo != null) {
                    // Flag 128 asks the package manager for the discovery service's meta-data. A
                    // missing service ends in the catch and produces an empty map.
                    pInfo.getServiceInfo(
                        ComponentName(ctx, TransportBackendDiscovery::class.java),
                        128
                    )
                } else null
                pInfo2?.metaData
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val mutableMap: Map<String, String>
            if (metaData == null) {
                mutableMap = Collections.emptyMap<String, String>()
            } else {
                val hashMap = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val value = metaData.get(key) as? String
                    // Keys look like "backend:" followed by a class name, and the value is a
                    // comma-separated list of backend names. "backend:a.B" with value "x, y" maps
                    // both x and y to "a.B", because substring(8) drops the 8-character prefix.
                    if (value != null && key.startsWith("backend:")) {
                        val array = value.split(",")
                        for (ns in array) {
                            val trimmed = ns.trim()
                            if (trimmed.isNotEmpty()) {
                                hashMap[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                mutableMap = hashMap
            }
            secondary = mutableMap
        }
        // An unknown name, or a null name with no null key, returns null without any reflection.
        val name = (secondary as Map<String?, String>)[cName] ?: return null
        // Instantiates the class through its no-argument constructor. Any of the listed reflection
        // failures makes the method return null.
        try {
            val backendClass = Class.forName(name)
            return backendClass.asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            String.format("Class %s is not found.", name)
        } catch (e: IllegalAccessException) {
            String.format("Could not instantiate %s.", name)
        } catch (e: InstantiationException) {
            String.format("Could not instantiate %s.", name)
        } catch (e: NoSuchMethodException) {
            String.format("Could not instantiate %s", name)
        } catch (e: InvocationTargetException) {
            String.format("Could not instantiate %s", name)
        }
        return null
    }

    /**
     * Fetches or creates the entry for the key. Relinking it just after the head marks it as
     * recently requested, so evictLast reaches it last. Returns the most recently pushed value, or
     * null if the entry holds none.
     */
    fun pop(dotStroke: PoolKey?): Any? {
        var entry = (secondary as MutableMap<PoolKey?, KeyedEntry>)[dotStroke]
        if (entry == null) {
            entry = KeyedEntry(dotStroke)
            (secondary as MutableMap<PoolKey?, KeyedEntry>)[dotStroke] = entry
        } else {
            // An entry already exists for an equal key, so offer is called on the passed key.
            dotStroke!!.offer()
        }
        // Move the entry right after the head
        entry.prev!!.next = entry.next
        entry.next.prev = entry.prev
        entry.prev = primary as KeyedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        // Values are taken from the end of the list, so pop returns the most recently pushed value
        // for that key.
        val size = entry.values?.size ?: 0
        if (size <= 0) return null
        return entry.values!!.removeAt(size - 1)
    }

    /**
     * A new key's entry is linked just before the head, at the end that evictLast visits first.
     * Existing entries keep their place, because only pop reorders the list.
     */
    fun push(dotStroke: PoolKey?, bitmap: Any?) {
        var entry = (secondary as MutableMap<PoolKey?, KeyedEntry>)[dotStroke]
        if (entry == null) {
            entry = KeyedEntry(dotStroke)
            // Put the new entry right before the head
            entry.prev!!.next = entry.next
            entry.next.prev = entry.prev
            val head = primary as KeyedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            (secondary as MutableMap<PoolKey?, KeyedEntry>)[dotStroke] = entry
        } else {
            dotStroke!!.offer()
        }
        // The value list is created on the first push for an entry.
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(bitmap)
    }

    /**
     * Walks backward from the head, so keys that were requested least recently are visited first.
     * Returns the newest value of the first entry that has one.
     */
    fun evictLast(): Any? {
        var current = primary as KeyedEntry
        while (true) {
            current = current.prev
            // Reaching the head again means every entry is empty, so there is nothing to evict.
            if (current == primary) return null
            val size = current.values?.size ?: 0
            val popped = if (size > 0) {
                current.values!!.removeAt(size - 1)
            } else null
            if (popped != null) return popped
            // An empty entry is unlinked, removed from the map, and its key is offered before the
            // walk moves on.
            current.prev!!.next = current.next
            current.next.prev = current.prev
            (secondary as MutableMap<Any?, Any?>).remove(current.key)
            (current.key as PoolKey).offer()
        }
    }

    /**
     * Collects the resource class of each registered entry whose data class accepts key1 and whose
     * resource class is assignable to key2. Keys are visited in their registration order and
     * duplicates are dropped. Null classes throw a NullPointerException once an entry is checked.
     */
    @Synchronized
    fun matchingResourceClasses(key1: Class<*>?, key2: Class<*>?): ArrayList<Any> {
        val result = ArrayList<Any>()
        val paths = primary as List<String>
        for (path in paths) {
            val pairs = (secondary as Map<String, List<DecoderEntry>>)[path] ?: continue
            for (pair in pairs) {
                // For example, an entry with data class InputStream and resource class Bitmap
                // matches key1 FileInputStream with key2 Object.
                if (pair.dataClass.isAssignableFrom(key1!!) && key2!!.isAssignableFrom(pair.resourceClass) &&
                    !result.contains(pair.resourceClass)
                ) {
                    result.add(pair.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * Stores the four padding values on the card before the shadow update below.
     */
    fun setShadowPadding(x1: Int, y1: Int, x2: Int, y2: Int) {
        (secondary as CardView).d.set(x1, y1, x2, y2)
        // Each side passed on is the matching side of the card's c plus the given padding; for
        // example c.left 4 and x1 6 give 10.
        CardViewShadow.a(
            secondary as CardView,
            (secondary as CardView).c.left + x1,
            (secondary as CardView).c.top + y1,
            (secondary as CardView).c.right + x2,
            (secondary as CardView).c.bottom + y2
        )
    }

    /**
     * Synchronized delegation to the LoaderRegistry stored in primary for the given class.
     */
    @Synchronized
    fun buildLoaders(scopeName: Class<*>?): ArrayList<*> {
        return (primary as LoaderRegistry).build(scopeName)
    }
}
