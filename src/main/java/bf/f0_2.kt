package bf

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.files.ui.FileListFragment
import app.main.tasks.MainLoadViewModel
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult

// Activity results of a fragment; 6: the document scanner's PDF opens in the loader
class f0_2(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            6 -> {
                val fragment = target as FileListFragment
                if (result.resultCode != Activity.RESULT_OK) return
                val uri = GmsDocumentScanningResult.fromActivityResultIntent(result.data)?.pdf?.uri ?: return
                val activity = fragment.activity ?: return
                activity.startActivity(MainLoadViewModel.createLoadIntent(uri, uri.lastPathSegment ?: ""))
            }
        }
    }
}
