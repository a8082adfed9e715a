package app.params

// The load page's settings: how long its progress animation runs at most.
class ParamsProAccessor {
    @JvmField
    val settings = Settings()

    class Settings {
        @JvmField
        val timing = Timing()
    }

    class Timing {
        @JvmField
        var duration = 15000L
    }

    companion object {
        @JvmField
        val instance = ParamsProAccessor()
    }
}
