/*
 * One class serves many unrelated interfaces, choosing its behavior from an integer kind and an
 * untyped delegate that the constructors set. Most methods cast the delegate to the type they
 * need, so calling a method whose cast does not match the stored delegate throws
 * ClassCastException. Kind 4 wraps a ContentInfo and kind 5 wraps clip data. Other instances wrap
 * an InputStream for byte reads and skips, a menu helper for delayed submenu opening, a
 * CoordinatorLayout for window insets, or a ContentResolver or Resources for Glide loaders. The
 * companion object builds a GlideModule by reflection from a class name.
 */
package app.compat

import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.j2_2
import androidx.appcompat.widget.w1_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import b9.j_2
import b9.k_2

import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

import m.h_2
import m.i_2
import m.o_2

import q0.g_2
import q0.h2_2
import q0.i0_2
import q0.v_2

import r0.y_2

import r9.q_2
import r9.s_2
import r9.t_2

import xi.f_2

import y8.d0_2
import y8.g0_2
import y8.h0_2
import y8.l_2
import y8.z_2

import yi.m_2

import app.sync.PrefsField
import com.bumptech.glide.module.GlideModule

class ContentInfoDelegate : w1_2, j2_2, v_2, g_2, y_2, z_2, g0_2, k_2, q_2, cc.b_2, bg.e_2 {
	
	/**
	 * Selects the behavior: toString and o() branch on it, and every constructor sets it together
	 * with delegate.
	 */
	var kind: Int
	/**
	 * Held as Any and cast inside each method, so its real type must match what the called method
	 * expects.
	 */
	var delegate: Any?
	
	constructor(kind: Int) {
		this.kind = kind
		// For kinds 20 to 22 the delegate is built here; any other kind gets a fresh helper that
		// receives this instance.
		this.delegate = when (kind) {
			20 -> null
			21 -> gg.g_2(0)
			22 -> m_2(f_2.i, TimeUnit.MINUTES)
			else -> i3.c_2(this, 10)
		}
	}
	
	/**
	 * Pairs any object with any kind without checking; only the later casts show whether the
	 * pairing works.
	 */
	constructor(objects: Any?, kind: Int) {
		this.kind = kind
		this.delegate = objects
	}
	
	constructor(info: ContentInfo) {
		this.kind = 4
		this.delegate = info
	}
	
	/**
	 * Kind 6 rejects a null view before wrapping the TextView.
	 */
	constructor(view: TextView?) {
		this.kind = 6
		if (view == null) {
			throw NullPointerException("textView cannot be null")
		}
		this.delegate = e1.i_2(view)
	}
	
	constructor(pool: m_2) {
		this.kind = 22
		this.delegate = pool
	}
	
	constructor(timeUnit: TimeUnit) {
		this.kind = 22
		this.delegate = m_2(f_2.i, timeUnit)
	}
	
	/**
	 * Kind 5 uses one wrapper on API 25 (N_MR1) and later, and a PrefsField with the same uri,
	 * description and link below that.
	 */
	constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) {
		this.kind = 5
		this.delegate =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
				t0.d_2(uri, description, linkUri)
			else PrefsField(uri, description, linkUri, 2)
	}
	
	/**
	 * Adds the finished task's two counters into the delegate's running totals and wakes every
	 * thread waiting on the task's lock. When the task's state reads 2, it also passes the
	 * delegate's d() result to q.a along with null.
	 */
	override fun b(task: s_2) {
		(this.delegate as t_2).b.addAndGet((task.b.get()).toLong())
		(this.delegate as t_2).c.addAndGet((task.c.get()).toLong())
		// notifyAll requires holding the monitor of task.q, hence the synchronized block.
		synchronized(task.q) {
			(task.q as java.lang.Object).notifyAll()
		}
		if (task.i.get() == 2) {
			(this.delegate as t_2).q.a((this.delegate as t_2).d(), null)
		}
	}
	
	/**
	 * Cancels all pending posts, then finds which list entry holds this menu. It schedules a
	 * runnable for the following entry, or null if the menu is last, 200 ms from now. The menu is
	 * the token so that l() can cancel it.
	 */
	override fun c(menu: o_2, item: m.q_2) {
		(this.delegate as i_2).g.removeCallbacksAndMessages(null)
		var i = -1
		
		val count = (delegate as i_2).i.count()
		for (j in 0 until count) {
			if (menu === ((delegate as i_2).i[j] as h_2).b) {
				i = j; break
			}
		}
		
		// An unknown menu schedules nothing, but pending posts were already cleared above.
		if (i == -1) {
			return
		}
		
		// Hovering an item opens the next submenu after a short delay
		val nextInfo = if (i + 1 < (delegate as i_2).i.count())
			(delegate as i_2).i[i + 1] as h_2
		else null
		
		val r = m.g_2(0, this, nextInfo, item, menu)
		val delayed = SystemClock.uptimeMillis() + 200
		(delegate as i_2).g.postAtTime(r, menu, delayed)
	}
	
	override fun d(): ContentInfo {
		return delegate as ContentInfo
	}
	
	/**
	 * Reads two bytes big-endian, left n() first: bytes 0x12 then 0x34 give 0x1234. End of stream
	 * on either byte throws j_2.
	 */
	override fun e(): Int {
		return ((n().toInt() shl 8) or n().toInt())
	}
	
	override fun f(uri: Uri): com.bumptech.glide.load.data.e_2 {
		return com.bumptech.glide.load.data.a_2(delegate as ContentResolver, uri, 1)
	}
	
	/**
	 * Acts only when the insets differ from the stored ones. It stores them, sets r when e() is
	 * positive, and lets the view skip drawing when neither r nor a background is present, then
	 * requests layout. The same insets are always returned.
	 */
	override fun g(view: View, insets: q0.j2_2): q0.j2_2 {
		val cl:CoordinatorLayout = delegate as CoordinatorLayout;
		if (!p0.b_2.a(cl.q, insets)) {
			cl.q = insets
			cl.r = insets.e() > 0
			cl.setWillNotDraw(!cl.r && cl.background == null)
			val windowInsets: h2_2 = insets.a
			if (!windowInsets.m()) {
				val childCount = cl.childCount
				for (i in 0 until childCount) {
					val childAt = cl.getChildAt(i)
					if (i0_2.b(childAt) && (childAt.layoutParams as c0.d_2).a != null && windowInsets.m()) {
						break
					}
				}
			}
			cl.requestLayout()
		}
		return insets
	}
	
	/**
	 * Returns the provided Context's package name, rejecting a null name with an exception.
	 */
	override fun get(): Any {
		val packageName = ((delegate as hh.a_2).get() as Context).packageName
		if (packageName == null) {
			throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
		}
		return packageName
	}
	
	override fun h(): Int {
		return (delegate as ContentInfo).source
	}
	
	/**
	 * Loops because one read may return fewer bytes than asked. It returns the count read, which
	 * is short of length at end of stream, and throws only when the stream ends before any byte
	 * arrives. For example, with length 4 and 3 bytes left it returns 3; an empty stream throws;
	 * length 0 returns 0.
	 */
	override fun i(length: Int, buffer: ByteArray): Int {
		var read = 0
		var total = 0
		while (total < length) {
			read = (delegate as InputStream).read(buffer, total, length - total)
			if (read == -1) {
				break
			}
			total += read
		}
		if (total != 0 || read != -1) {
			return total
		}
		throw j_2()
	}
	
	override fun j(): ClipData {
		return (delegate as ContentInfo).clip
	}
	
	/**
	 * Moves the pager to the next page with smooth scrolling only when the layout pager's u flag
	 * is set, and reports the click as handled either way.
	 */
	override fun k(view: View): Boolean {
		val pager = view as ViewPager2
		val tLayout = delegate as j2.k_2;
		val item = pager.currentItem + 1
		val viewPager = tLayout.f
		if (viewPager.u) {
			viewPager.c(item, true)
		}
		return true;
	}
	
	/**
	 * Removes only posts whose token is this menu, which is the delayed runnable that c()
	 * scheduled for it.
	 */
	override fun l(menu: o_2?, item: MenuItem?) {
		(delegate as i_2).g.removeCallbacksAndMessages(menu)
	}
	
	override fun m(
		contents: String?,
		format: bg.a_2?,
		width: Int,
		height: Int,
		hints: MutableMap<*, *>?
	): dg.b_2 {
		// A UPC-A code is encoded as EAN-13 with a leading 0, so "036000291452" becomes
		// "0036000291452".
		if (format != bg.a_2.UPC_A) {
			throw IllegalArgumentException("Can only encode UPC-A, but got $format")
		}
		
		return (delegate as gg.g_2).m("0$contents", bg.a_2.EAN_13, width, height, hints)
	}
	
	/**
	 * Returns one unsigned byte in the range 0 to 255, and throws j_2 at end of stream instead of
	 * returning -1.
	 */
	override fun n(): Short {
		val bRead = (delegate as InputStream).read()
		if (bRead == -1) {
			throw j_2()
		}
		return bRead.toShort()
	}
	
	/**
	 * Kind 10 wraps the helper delegate, kind 11 pairs Resources with the Uri to
	 * AssetFileDescriptor loader from the multi-factory, and any other kind wraps this object.
	 */
	override fun o(multiFactory: d0_2): y8.y_2 {
		return when (kind) {
			10 -> y8.e_2(delegate as i3.c_2, 1)
			11 -> l_2(
				delegate as Resources,
				multiFactory.c(Uri::class.java, AssetFileDescriptor::class.java)
			)
			else -> h0_2(this)
		}
	}
	
	override fun p(): Int {
		return (delegate as ContentInfo).flags
	}
	
	/**
	 * Returns the number of bytes actually skipped, and 0 for a negative count. InputStream.skip
	 * may skip nothing before the end, so a one-byte read then tests for end of stream. For
	 * example, with count 10, skips of 6 and then 0, a successful read, then a skip of 3 leave
	 * nextSkip at 0, so it returns 10.
	 */
	override fun skip(count: Long): Long {
		if (count < 0L) {
			return 0L
		}
		var skip: Long
		var nextSkip = count
		do {
			if (nextSkip <= 0L) {
				break
			}
			skip = (delegate as InputStream).skip(nextSkip)
			if (skip <= 0L) {
				// skip() made no progress, so read a single byte to detect the end of the stream
				if ((delegate as InputStream).read() == -1) {
					break
				}
				skip = 1L
			}
			nextSkip -= skip
		} while (nextSkip > 0L)
		
		return count - nextSkip
	}
	
	override fun toString(): String {
		return when (kind) {
			// Only kind 4 has a custom string, which embeds the ContentInfo's own text.
			4 -> "ContentInfoCompat{" + this.delegate as ContentInfo + "}"
			else -> super.toString()
		}
	}
	
	companion object {
		@JvmStatic
		fun instantiateGlideModule(className: String): GlideModule {
			val generated: Class<*> = try {
				Class.forName(className)
			} catch (e: ClassNotFoundException) {
				throw IllegalArgumentException("Unable to find GlideModule implementation", e)
			}
			try {
				val instance = generated.getDeclaredConstructor().newInstance()
				if (instance !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $instance")
				return instance
			} catch (e: IllegalAccessException) {
				throwGlideModuleError(generated, e)
			} catch (e: InstantiationException) {
				throwGlideModuleError(generated, e)
			} catch (e: NoSuchMethodException) {
				throwGlideModuleError(generated, e)
			} catch (e: InvocationTargetException) {
				throwGlideModuleError(generated, e)
			}
		}
		
		@JvmStatic
		fun throwGlideModuleError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing = throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
	}
}
