package results

import androidx.activity.result.ActivityResultCallback

// Kind 4: the notification permission answer; kept for later checks.
class PermissionCallback(val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        granted = result
    }

    companion object {
        @JvmStatic
        var granted: Boolean? = null
    }
}
