package attribution

import com.adjust.sdk.AdjustAttribution

// Keeps the last attribution the Adjust SDK reported.
class AdjustHelper {
    var attribution: AdjustAttribution? = null

    companion object {
        @JvmField
        val instance = AdjustHelper()
    }
}
