package actions

import androidx.fragment.app.FragmentActivity
import com.facebook.internal.PageAdCallback

// Ad show callback of a page that opens behind an interstitial: the page is already shown, so the ad's end changes nothing
class ActivityAction(val activity: FragmentActivity, val kind: Int) : PageAdCallback()
