/*
 * Lets one (Any?) -> Any? function serve as a debugger SDK info listener, a Play services task
 * success listener and an activity result callback. Activity and task results are passed straight
 * to the function. SDK info instead goes to DebugModeManager.b together with the function.
 */
package app.sync2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.torvolia.core.debugger.api.DebuggerSdkInfo
import com.torvolia.core.debugger.api.ISdkInfoGetter
import com.torvolia.debug.manager.DebugModeManager

// Forwards listener callbacks to a single function.
class ListenerAdapter(val type: Int, val callback: (Any?) -> Any?) : ISdkInfoGetter, OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult> {

    override fun onSdkInfoCallback(data: DebuggerSdkInfo) {
        DebugModeManager.b(callback, data)
    }

    override fun onActivityResult(v: ActivityResult) {
        callback.invoke(v)
    }

    override fun onSuccess(unchecked: Any?) {
        // All three type branches pass the result unchanged to the callback.
        when (type) {
            0 -> {
                callback.invoke(unchecked)
            }
            1 -> {
                callback.invoke(unchecked)
            }
            else -> {
                callback.invoke(unchecked)
            }
        }
    }
}
