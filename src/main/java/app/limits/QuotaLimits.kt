package app.limits

// Ad-request quota of one source, from the remote config.
class QuotaLimits(
    @JvmField val averageHiveReserve: Int,
    @JvmField val maxPointsPerTask: Int,
    @JvmField val maxPointsPerDay: Int,
    @JvmField val blockForBonusPurchase: Int
)
