package app.registry

import ma.ProcessEncoderConfig

object EventSyncerScope {
    @JvmField
    val provider: Any = ProcessEncoderConfig.INSTANCE
}
