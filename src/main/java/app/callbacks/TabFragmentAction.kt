package app.callbacks

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.OnSuccessListener

// Kind 0: storage access answered, a granted request runs the pending action; kind 1: the scanner's intent is launched
class TabFragmentAction(val fragment: BaseTabFragment, val kind: Int) : (Boolean) -> Unit, OnSuccessListener<IntentSender> {

    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.titleProvider?.invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: IntentSender) {
        val launcher = fragment.activityLauncher as ActivityResultLauncher<IntentSenderRequest>?
        launcher?.launch(IntentSenderRequest.Builder(result).build())
    }
}

