/*
 * Forwards launch, unregister and the contract lookup unchanged to the wrapped androidx launcher,
 * so it behaves just as that launcher does.
 */
package app.result

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

// A registered launcher under the name the Java callers import
class ActivityResultLauncher<I>(private val launcher: androidx.activity.result.ActivityResultLauncher<I>) :
    androidx.activity.result.ActivityResultLauncher<I>() {

    override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    override fun getContract(): ActivityResultContract<I, *> = launcher.contract
}
