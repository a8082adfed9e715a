/*
 * One class plays several unrelated roles, chosen by the kind number that each constructor stores
 * in genericComponent1, with the other three components holding that role's state. Kind 0 keeps a
 * StoreDatabase with its inserter and upsert pair, kind 1 keeps solver rows, kind 2 keeps a
 * ViewModel store, factory and extras, and kind 3 keeps an executor with a main-thread handler.
 * Each method casts the components to the types its role stores, so a method only works on an
 * instance built for that role.
 */
package app.file

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.b1_2
import androidx.lifecycle.e1_2

import adapters.EntityInserter
import adapters.EntityWriter

import bitmap.BitmapHolder

import buildinfo.NativeBuildInfo

import checks.Checks

import com.artifex.mupdf.fitz.PDFGraftMap
import com.artifex.mupdf.fitz.PDFObject
import com.facebook.appevents.AppStateUtils

import encoding.EncodingError
import encoding.TypeEncoder
import encoding.ValueEncoder

import engine.LoadedResource

import app.extras.Extras
import extras.MutableExtras
import extras.NoExtras

import flow.BlockFlow

import gif.AnimatedDrawable

import inject.ValueProvider

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService

import keys.ViewModelKey

import mainthread.MainThreadExecutor

import options.LoadOptions

import pool.BitmapCache

import proto.ProtoWriter

import shared.Snippets

import solver.GoalRow
import solver.SolverText
import solver.Variable

import sqlstore.QueryBlock
import sqlstore.StoreDatabase
import sqlstore.StoreQuery

import strings.StringOps

import taskqueue.OrderedExecutor

import tasks.TaskRunner

import strings.StringDecoder

import transcode.Transcoder

import update.EntityUpdater

import upsert.UpsertPair

/**
 * Shared holder whose [genericComponent1] selects the role the instance plays;
 * the other components hold the state of that role.
 */
class MultiHelper(
    @JvmField var genericComponent1: Int,
    @JvmField var genericComponent2: Any?,
    @JvmField var genericComponent3: Any?,
    @JvmField var genericComponent4: Any?,
) : TaskRunner, Transcoder, ValueProvider {

    constructor(kind: Int) : this(kind, null, null, null)

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) : this(store, factory, 0)

    /**
     * The Int argument is ignored, and the extras default to NoExtras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, unused: Int) :
        this(store, factory, NoExtras.instance)

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: Extras) :
        this(2, store, factory, defaultCreationExtras)

    /**
     * Uses the owner's default creation extras when the owner provides them, and NoExtras
     * otherwise.
     */
    constructor(owner: ViewModelStoreOwner, factory: b1_2) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else NoExtras.instance
    )

    constructor(unused: Any?) : this(7)

    constructor(first: ArrayList<*>, second: ArrayList<*>, third: ArrayList<*>) : this(6, first, second, third)

    constructor(items: List<*>, text: String) : this(4, items, text, StringDecoder.decode(""))

    /**
     * For kind 3, component 2 wraps the given service, component 3 is a handler on the main
     * looper, and component 4 is a MainThreadExecutor that receives this instance.
     */
    constructor(service: ExecutorService) : this(3, null, null, null) {
        genericComponent3 = Handler(Looper.getMainLooper())
        genericComponent4 = MainThreadExecutor(this, 1)
        genericComponent2 = OrderedExecutor(service)
    }

    /**
     * For kind 0, both the inserter and the writer/updater pair receive this instance along with
     * the database.
     */
    constructor(database: StoreDatabase) : this(0, database, null, null) {
        genericComponent3 = EntityInserter(this, database, 1)
        genericComponent4 = UpsertPair(EntityWriter(this, database, 8), EntityUpdater(this, database, 2))
    }

    /**
     * Component 2 stays null, the second row goes into component 3, and the first row goes into
     * component 4.
     */
    constructor(row: GoalRow, otherRow: GoalRow) : this(1, null, otherRow, row)

    /**
     * Collects the name of each null property, so the error reports all missing ones at once; with
     * arch and libraryName both null, missing becomes " arch libraryName" and the message reads
     * "Missing required properties: arch libraryName".
     */
    fun build(): NativeBuildInfo {
        var missing: String
        if ((genericComponent2 as String?) == null) {
            missing = " arch"
        } else {
            missing = ""
        }
        if ((genericComponent3 as String?) == null) {
            missing = missing + " libraryName"
        }
        if ((genericComponent4 as String?) == null) {
            missing = StringOps.concat(missing, " buildId")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return NativeBuildInfo(genericComponent2 as String?, genericComponent3 as String?, genericComponent4 as String?)
    }

    /**
     * Component 2 maps classes to encoders, and it is passed to ProtoWriter together with
     * component 3's map and component 4's fallback TypeEncoder.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        @Suppress("UNCHECKED_CAST")
        val encoders = genericComponent2 as Map<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val writer = ProtoWriter(stream, encoders, genericComponent3 as Map<Any?, Any?>, genericComponent4 as TypeEncoder)
        // A null value writes nothing to the stream.
        if (value != null) {
            // The lookup uses the value's exact runtime class, so a subclass without its own entry
            // raises EncodingError even when its parent has an encoder.
            val encoder: ValueEncoder? = encoders.get(value.javaClass) as TypeEncoder?
            if (encoder == null) {
                throw EncodingError("No encoder for " + value.javaClass.toString())
            }
            encoder.encode(value, writer)
        }
    }

    /**
     * Runs on the OrderedExecutor that the ExecutorService constructor built.
     */
    fun runOnTaskThread(runnable: Runnable) {
        (genericComponent2 as OrderedExecutor).execute(runnable)
    }

    /**
     * A bitmap drawable has its bitmap wrapped with component 2's BitmapCache and is handed to
     * component 3, an animated drawable goes unchanged to component 4, and any other drawable
     * gives null.
     */
    override fun transcode(resource: LoadedResource, options: LoadOptions): LoadedResource? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (genericComponent3 as Transcoder).transcode(
                BitmapHolder.wrap(drawable.bitmap, genericComponent2 as BitmapCache),
                options
            )
        }
        if (drawable is AnimatedDrawable) {
            return (genericComponent4 as Transcoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Local and anonymous classes have no canonical name; for class a.b.Model the key is
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Model".
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModelForKey(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModelForKey(modelClass: Class<T>, key: String): T {
        val store = genericComponent2 as ViewModelStore
        val viewModel = store.a.get(key) as ViewModel?
        if (modelClass.isInstance(viewModel)) {
            val factory = genericComponent3 as ViewModelProvider.Factory
            val requeryFactory = if (factory is e1_2) factory else null
            // a ViewModel found in the store gets its saved state attached again
            if (requeryFactory != null) {
                val model = viewModel!!
                val lifecycle = requeryFactory.d
                // Saved state is attached only when the factory's d is non-null, and then e is
                // expected to be non-null as well.
                if (lifecycle != null) {
                    val registry = requeryFactory.e!!
                    AppStateUtils.attachSavedStateHandle(model, registry, lifecycle)
                }
            }
            return viewModel as T
        }
        // Copies component 4's extras and adds the key under ViewModelKey, so the factory can see
        // which key it is creating for.
        val extras = MutableExtras(genericComponent4 as Extras)
        val keyEntry = ViewModelKey.instance
        extras.map.put(keyEntry, key)
        // A factory that lacks the two-argument create throws AbstractMethodError, so the
        // one-argument create is used instead.
        val created: ViewModel = try {
            (genericComponent3 as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (genericComponent3 as ViewModelProvider.Factory).create(modelClass)
        }
        val storeAfter = genericComponent2 as ViewModelStore
        // Any model displaced under the same key has b() called on it.
        val previous = storeAfter.a.put(key, created) as ViewModel?
        if (previous != null) {
            previous.b()
        }
        return created as T
    }

    /**
     * Copies one entry from source to target through the graft map.
     */
    fun graftEntry(map: PDFGraftMap, target: PDFObject, source: PDFObject, key: String) {
        try {
            val value = source.get(key)
            // When the entry is absent or is a PDF null, the target is left unchanged.
            if (value != null) {
                if (value.isNull()) {
                    return
                }
                target.put(key, map.graftObject(value))
            }
        } catch (e: Exception) {
            // an entry that cannot be grafted is skipped
        }
    }

    /**
     * Builds a QueryBlock over component 2's database and one table name, with a QueryTask bound
     * to this instance as its task, and returns it wrapped in a BlockFlow.
     */
    fun observeQuery(): BlockFlow {
        StringDecoder.decode("")
        val query = StoreQuery.acquire(0, StringDecoder.decode(""))
        val database = genericComponent2 as StoreDatabase
        val tables = arrayOf(StringDecoder.decode(""))
        val task = QueryTask(this, query, 0)
        val block = QueryBlock(false, database, tables, task, null)
        return BlockFlow(block)
    }

    override fun provide(): Any {
        Checks.requireValue(genericComponent2)
        throw NullPointerException()
    }

    /**
     * Only kind 1 gets custom text; every other kind uses the default Object text.
     */
    override fun toString(): String {
        when (genericComponent1) {
            1 -> {
                val variable = genericComponent2 as Variable?
                var text = "[ "
                if (variable != null) {
                    // Lists strengths at indices 0 through 8 of the Variable in component 2, each
                    // followed by a space, and then appends "] " and the variable itself.
                    for (i in 0 until 9) {
                        text = SolverText.builderFrom(text).append((genericComponent2 as Variable).strengths[i]).append(" ").toString()
                    }
                }
                return Snippets.startWith(text, "] ").append(genericComponent2 as Variable?).toString()
            }
            else -> return super.toString()
        }
    }
}
