package app.fileops

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import strings.StringDecoder

internal class ViewerPackageCheck(private val context: Context) {
    suspend fun check(): Boolean {
        val probe = ei.x_2.n(StringDecoder.decode(""))
            .setDataAndType(Uri.parse(StringDecoder.decode("")), StringDecoder.decode("")).apply {
                addCategory(StringDecoder.decode(""))
            }

        val match =
            probe.resolveActivityInfo(context.packageManager, PackageManager.MATCH_DEFAULT_ONLY)
        val packageName = match.packageName

        return context.packageName == packageName
    }
}
