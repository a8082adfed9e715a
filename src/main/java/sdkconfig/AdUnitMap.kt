package sdkconfig

import androidx.work.g_2

// Floor name -> (first network unit id, second network unit id).
class AdUnitMap(val ids: g_2) {
    @Suppress("UNCHECKED_CAST")
    fun unitsFor(floor: String): Pair<String, String>? = ids.a[floor] as Pair<String, String>?
}
