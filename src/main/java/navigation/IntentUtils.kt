/*
 * Exposes the util intent extensions as static methods Java code can call.
 */
package navigation

import android.app.Activity
import android.content.Intent
import util.intentOf
import util.putExtraPairs
import util.startFrom

object IntentUtils {
    @JvmStatic
    fun newIntent(target: Class<*>): Intent = intentOf(target)

    /**
     * The app-wide context supplies the package name, so an intent can be retargeted without an
     * activity at hand.
     */
    @JvmStatic
    fun setTargetClass(intent: Intent, target: Class<*>): Intent = intent.setClass(app.context.AppContext.get(), target)

    @JvmStatic
    fun putExtras(intent: Intent, pair: Pair<String, Any?>): Intent = intent.putExtraPairs(pair)

    @JvmStatic
    fun launchActivity(intent: Intent, activity: Activity, finish: Boolean) = intent.startFrom(activity, finish)
}
