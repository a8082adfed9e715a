package app.strategy

import app.config.ConnectionRecord
import app.config.RetryPolicy
import java.util.concurrent.ConcurrentHashMap
import strategy.StrategyConfig

/**
 * Per placement key: its rules (count = cache pool, interval = minutes a cached ad lives,
 * timeout = seconds between shows, enabled = needs AdPolicy, verbose = placement on),
 * the weights of its source groups and the groups of source records.
 */
class StrategyManager {
    val configs = ConcurrentHashMap<String, RetryPolicy>()
    val weights = ConcurrentHashMap<String, List<Int>>()
    val groups = ConcurrentHashMap<String, List<List<ConnectionRecord>>>()

    fun getConfig(key: String): RetryPolicy = configs[key] ?: DEFAULT_POLICY

    fun put(key: String, policy: RetryPolicy, groupWeights: List<Int>, sources: List<List<ConnectionRecord>>) {
        configs[key] = policy
        weights[key] = groupWeights
        groups[key] = sources
    }

    companion object {
        @JvmField
        val DEFAULT_POLICY = RetryPolicy(0, 60, 0L, false, true)

        @JvmField
        val instance = StrategyManager()

        // A new process starts with the placements that the last applied strategy saved.
        init {
            StrategyConfig.DEFAULT
        }
    }
}
