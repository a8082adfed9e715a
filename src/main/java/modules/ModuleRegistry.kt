/*
 * The SDK module list, created holding a single AdLoaderModule.
 */
package modules

import admodules.AdLoaderModule
import startup.SdkModule

object ModuleRegistry {
    @JvmStatic
    val modules: List<SdkModule> = arrayListOf(AdLoaderModule())
}
