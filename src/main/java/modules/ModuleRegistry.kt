package modules

import startup.SdkModule

object ModuleRegistry {
    @JvmStatic
    val modules: List<SdkModule> = ArrayList()
}
