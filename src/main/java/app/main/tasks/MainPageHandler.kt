/*
 * Acts as a one-argument callback for AppMainPage, with its behaviour picked by kind. Kind 0
 * reacts to a true signal by using three stored preferences to decide whether to launch an init or
 * a refresh coroutine in the page's scope. Kind 1 shows FeedbackPrompt on true. Every other kind
 * treats the argument as a Float score and sends it either to the feedback page or to an external
 * intent.
 */
package app.main.tasks

import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import app.fileops.PrefStore
import com.zalvifen.hubhub.ui.app.feedback.AppFeedbackPage
import com.zalvifen.hubhub.ui.main.AppMainPage
import strings.StringDecoder
import prompt.FeedbackPrompt
import coroutines.AdResultHandler

class MainPageHandler(
    page: AppMainPage,
    kind: Int,
) : (Any?) -> Unit {
    private val page = page
    private val kind = kind

    override fun invoke(
        any: Any?,
    ) {
        when (kind) {
            0 -> {
                if (any == true) {
                    // loaded stays true while a coroutine launched here is pending. It is cleared
                    // at the end only when nothing was launched, so the next true signal checks
                    // again.
                    if (!page.viewModel.loaded.get()) {
                        page.viewModel.loaded.set(true)
                        val flag = PrefStore(StringDecoder.decode(""), false)
                        val date = PrefStore(StringDecoder.decode(""), 0L)
                        val done = PrefStore(StringDecoder.decode(""), false)
                        if (!(flag.loadValue() as Boolean)) {
                            AdResultHandler.scopeOf(page).launch(
                                InitAdsCoroutine(page, null)
                            )
                        } else {
                            // Refresh at most once a day until marked as done
                            if (!(done.loadValue() as Boolean)) {
                                // The default stored date, 0, is not today, so with flag set and
                                // done unset the refresher runs on the first check.
                                if (!DateUtils.isToday((date.loadValue() as Number).toLong())) {
                                    AdResultHandler.scopeOf(page).launch(
                                        MainPageRefresher(page, null)
                                    )
                                    return
                                }
                            }
                            page.viewModel.loaded.set(false)
                        }
                    }
                }
            }
            1 -> {
                if (any == true) {
                    FeedbackPrompt.show(page)
                }
            }
            else -> {
                // Any other argument type, null included, makes this cast throw.
                val fl = any as Float
                fun lesser(v:Float, b: Float):Boolean{
                    return v < b
                }
                // The comparison is strict: 3.5 opens AppFeedbackPage, while 4.0 takes the intent
                // branch.
                if (lesser(fl, 4.0f)) {
                    val it = AdResultHandler.intentFor(
                        AppFeedbackPage
                        ::class.java
                    )
                    AdResultHandler.launch(
                        it,
                        page,
                        false
                    )
                } else {
                    // Failures from startActivity, such as no activity being able to handle the
                    // intent, are printed and otherwise ignored.
                    try {
                        val it = Intent(StringDecoder.decode(""))
                        it.data = Uri.parse(StringDecoder.decode(""))
                        page.startActivity(it)
                    } catch (ex:java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
