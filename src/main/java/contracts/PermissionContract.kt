package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

// Kind 0: asks for one runtime permission.
class PermissionContract(val kind: Int) : ActivityResultContract<String, Boolean>() {
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = request.createIntent(context, input)

    // A hidden (empty) permission name can't be asked for: it answers "not granted" at once.
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        if (input.isEmpty()) SynchronousResult(false) else request.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = request.parseResult(resultCode, intent)
}
