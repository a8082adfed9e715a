package app.flags

// A list row change payload carrying one flag
data class BooleanPayload(@JvmField val value: Boolean)
