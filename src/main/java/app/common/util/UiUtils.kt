/*
 * View and file helpers for the UI layer. They toggle visibility with optional animations, load
 * rounded thumbnails with Glide, retime a progress animator and show messages through one shared
 * Toast. They also build DocumentItem entries from paths and write their FileRecord metadata
 * through FileAboutStore. The Toast is created when the object first initialises, so the
 * application context must already be available by then, and the suspend functions must be called
 * from a coroutine.
 */
package app.common.util

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import app.core.holder.DocumentItem
import app.core.holder.MimeTypes
import app.file.FileAboutStore
import app.file.FileRecord
import app.fileops.PdfDocumentHolder
import strings.StringDecoder
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.privevan.trashbin.TrashBinFile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.random.Random

object UiUtils {
    @JvmField
    val toast: Toast = run {
        val ctx = AllDocumnetsHubApp.appContext()
        Toast.makeText(ctx, "", Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun cleanFileName(file: TrashBinFile): String {
        val base = file.fileName
        val regex = StringDecoder.decode("")
        // If the decoded pattern matches, the text made of the decoded prefix, capture group 1 and
        // the decoded suffix is removed from the name. An invalid pattern or a missing group
        // throws, and the name is then returned unchanged.
        return try {
            val pattern = Pattern.compile(regex)
            val m = pattern.matcher(file.fileName)
            if (m.find()) {
                base.replace(StringDecoder.decode("") + m.group(1) + StringDecoder.decode(""), "")
            } else {
                base
            }
        } catch (ex: Exception) {
            base
        }
    }

    @JvmStatic
    fun onProgressAnimation(valueAnimator: ValueAnimator) {
        // The animator must produce Int percentage values, or this cast fails.
        val progress = valueAnimator.animatedValue as Int
        // Elapsed time is estimated from the percentage. With a duration of 10,000 ms at 70, this
        // gives 7,000 ms, which exceeds 6,000, so the remaining run becomes 3,000 ms. At 50 it
        // would be 5,000 ms, and the remainder is then fixed at 2,000 ms.
        val oldDuration = (progress / 100f * valueAnimator.duration).toLong()
        val newDuration = if (oldDuration > 6000) {
            abs((valueAnimator.duration - oldDuration).toDouble()).toLong()
        } else {
            2000L
        }
        // Values and duration are always replaced so the run goes from the current progress toward
        // 100. Only an animator that is not paused is restarted with them.
        valueAnimator.setIntValues(progress, 100)
        valueAnimator.duration = newDuration
        if (!valueAnimator.isPaused) {
            valueAnimator.pause()
            valueAnimator.start()
        }
    }

    @JvmStatic
    fun loadThumbnail(path: String, imageView: AppCompatImageView) {
        // Center-crop runs before rounding, so the corners are cut from the cropped image. The 16
        // dp radius is converted to pixels for the current screen.
        val options = RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(
                FormatUtils.dpToPx(
                    16F
                ).toInt()
            )
        )
        // Binding Glide to the view ties the request to the view's lifecycle, and dontAnimate
        // shows the image without a transition.
        Glide.with(imageView).load(path).dontAnimate().apply(options).into(imageView)
    }

    @JvmStatic
    fun visibilityOf(show: Boolean): Int {
        return if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun hideWithAnimation(v: View, anim: Animation?) {
        // Only a visible view is hidden, and an INVISIBLE one is left as it is. The view is set to
        // GONE right after the animation starts, without waiting for it to finish.
        if (View.VISIBLE == v.visibility) {
            anim?.let {
                v.startAnimation(it)
                it.setAnimationListener(ListenerAdapter {})
            }
            v.visibility = View.GONE
        }
    }

    @JvmStatic
    fun showWithAnimation(v: View, anim: Animation?) {
        // Only a GONE view is shown, so calling this on a view that is already visible or
        // INVISIBLE does nothing.
        if (View.GONE == v.visibility) {
            anim?.apply {
                v.startAnimation(this)
                setAnimationListener(ListenerAdapter {})
            }
            v.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun setVisible(v: View, show: Boolean) {
        v.visibility = visibilityOf(show)
    }

    @JvmStatic
    fun hide(v: View) {
        v.visibility = View.GONE
    }

    @JvmStatic
    fun createFileItem(path: String?): DocumentItem? {
        if (path == null) return null
        val f = File(path)
        // The id is the current time plus a random offset of 1,000 to 9,999, which lowers the
        // chance that items created in the same millisecond collide. A missing file yields 0 for
        // lastModified and length, and an unknown type becomes an empty string.
        val doc = DocumentItem(
            System.currentTimeMillis() + Random.nextLong(1_000L, 10_000L),
            f.name,
            path,
            f.lastModified(),
            f.length(),
            MimeTypes.getMimeType(f.path) ?: ""
        )
        return try {
            // The password check runs only when both the stored MIME type and a freshly looked-up
            // one equal the decoded value; it opens the document once and then closes it. Any
            // exception leaves locked at its default, and the item is still returned.
            if (StringDecoder.decode("") == doc.mimeType && StringDecoder.decode("") == MimeTypes.getMimeType(doc.path)) {
                val holder = PdfDocumentHolder(doc.path)
                doc.locked = holder.needsPassword()
                holder.close()
            }
            doc
        } catch (e: Exception) {
            doc
        }
    }

    @JvmStatic
    suspend fun updateFileSettings(doc: DocumentItem, favourite: Boolean, copyParams: Boolean) {
        // A record is created on first use, so settings can be stored for files that were never
        // saved before.
        if (doc.record == null) {
            doc.record = FileRecord(doc.name, doc.path)
        }
        val record =  doc.record!!
        // With copyParams, a separate FileRecord is built from the current fields and saved,
        // leaving doc.record untouched. Otherwise the attached record itself is changed.
        val newRecord = if (copyParams) {
            FileRecord(record.name, record.path, record.size, record.pageCount,favorite = record.favorite,record.locked)
        } else {
            record
        }
        newRecord?.apply { favorite = favourite }
        FileAboutStore.save(newRecord)
    }

    @JvmStatic
    suspend fun refreshFileInfo(doc: DocumentItem) {
        if (doc.record == null) {
            doc.record = FileRecord(doc.name, doc.path)
        }
        // Path and name are copied from the item into its record before the record is saved.
        doc.record?.let { info ->
            info.path = doc.path
            info.size = System.currentTimeMillis()
            info.locked=true
            info.name = doc.name
        }
        FileAboutStore.save(doc.record)
    }

    @JvmStatic
    fun showToast(@StringRes messageId: Int) {
        val msg = AllDocumnetsHubApp.appContext().getString(messageId)
        // Cancelling first hides any message still showing, so the new text appears at once.
        toast.cancel()
        toast.setText(msg)
        toast.show()
    }

    @JvmStatic
    fun show(@StringRes messageId: Int) = showToast(messageId)
}
