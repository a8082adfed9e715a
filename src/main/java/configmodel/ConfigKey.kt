package configmodel

// A remote-config key and the value used before any fetch.
class ConfigKey(@JvmField val name: String, @JvmField val defaultValue: String)
