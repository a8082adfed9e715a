/*
 * Formatting helpers shared across the app. Epoch values are first scaled to milliseconds by
 * normalizeMillis and then rendered with SimpleDateFormat patterns from StringDecoder in the
 * default locale. Other members convert dp to pixels using the application's display metrics,
 * hex-encode a message digest, count down the trash retention window and scale byte counts into
 * units. The object holds no state, and each SimpleDateFormat is built per call.
 */
package app.common.util

import android.os.Build
import android.util.TypedValue
import strings.StringDecoder
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.privevan.trashbin.TrashBinFile
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.pow

object FormatUtils {
    @JvmStatic
    fun formatTimestamp(timestamp: Long): String {
        val fmt = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        return fmt.format(Date(normalizeMillis(timestamp)))
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AllDocumnetsHubApp.appContext().resources.displayMetrics
        )
    }
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun digestHex(x: String): String {
        // the algorithm's name is hidden: with no such digest the name goes without it
        val md = runCatching { MessageDigest.getInstance(StringDecoder.decode("")) }.getOrNull() ?: return ""
        val hash = md.digest(x.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(hash.size * 2)
        // Each byte becomes exactly two hex digits: toHexString sign-extends negatives, so -1
        // gives "ffffffff" and only the last two characters "ff" are kept, while 0x0A gives "a",
        // which is padded to "0a".
        for (b in hash) {
            val h = Integer.toHexString(b.toInt())
            val pad = if (b < 0x10) "0$h" else h
            sb.append(pad.substring(pad.length - 2))
        }
        return sb.toString()
    }

    // Seconds left of the 30-day retention, never negative.
    @JvmStatic
    fun secondsUntilPurge(trashBinFile: TrashBinFile): Long {
        // A missing delete time counts as epoch zero, whose 30-day deadline has long passed, so
        // such files report 0. For example, a file deleted at 1,000,000 with now at 1,086,400
        // leaves 2,592,000 − 86,400 = 2,505,600 seconds.
        val deletedSecs = trashBinFile.deleteTime ?: 0L
        val purgeTime = deletedSecs + TimeUnit.DAYS.toSeconds(30)
        // Both branches give whole seconds since the epoch, to match the unit of deleteTime.
        val now = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        } else {
            System.currentTimeMillis() / 1000L
        }
        val remaining = purgeTime - now
        return if (remaining < 0) 0L else remaining
    }

    // Scales a shorter timestamp up to 13 digits (milliseconds).
    @JvmStatic
    fun normalizeMillis(ts: Long): Long {
        // The count of decimal digits decides the scale. A 10-digit seconds value such as
        // 1,700,000,000 is missing 3 digits and becomes 1,700,000,000,000, while values with 13 or
        // more digits pass through unchanged.
        val digits = 13 - ts.toString().length
        return if (digits > 0) ts * 10.0.pow(digits).toInt() else ts
    }

    @JvmStatic
    fun formatDateTime(epochMillis: Long): String {
        // DateFormat.format accepts a Number as milliseconds since the epoch, so no Date is
        // created here.
        return SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
            .format(normalizeMillis(epochMillis))
    }

    @JvmStatic
    fun formatDate(ts: Long): String {
        val fmt = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        return fmt.format(Date(normalizeMillis(ts)))
    }

    @JvmStatic
    fun formatFileSize(sizeBytes: Long): String {
        // Each step divides by 1000 only when the value exceeds 900 and moves to the next unit.
        // For example, 1,500,000 bytes passes two steps and becomes 1.5, while exactly 900 stays
        // in the current unit. The five steps allow at most five unit changes.
        var bytes = sizeBytes.toFloat()
        var unit = StringDecoder.decode("")
        if (bytes > 900f) {
            unit = StringDecoder.decode("")
            bytes /= 1000f
        }
        if (bytes > 900f) {
            unit = StringDecoder.decode("")
            bytes /= 1000f
        }
        if (bytes > 900f) {
            unit = StringDecoder.decode("")
            bytes /= 1000f
        }
        if (bytes > 900f) {
            unit = StringDecoder.decode("")
            bytes /= 1000f
        }
        if (bytes > 900f) {
            unit = StringDecoder.decode("")
            bytes /= 1000f
        }
        // The unit text is appended to the decoded pattern, so it becomes part of the format
        // string applied to the scaled value.
        return String.format(StringDecoder.decode("") + unit, bytes)
    }
}
