package storage

import android.os.Environment
import app.context.AppContext
import strings.StringDecoder
import java.io.File

object StorageLocations {
    // The recycle bin folder under public Documents; the scan leaves it out
    @JvmStatic
    fun excludedPath(): String =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), AppContext.get().packageName + StringDecoder.decode("")).path
}
