package main

import com.bumptech.glide.PageLoadCallback
import com.zalvifen.hubhub.ui.main.AppMainPage

// Kind 0: the main page's banner request; keeps whether an ad came.
class MainLoadCallback(val page: AppMainPage, val kind: Int) : PageLoadCallback() {
    override fun onLoadResult(ok: Boolean, skipped: Boolean, tag: String?) {
        page.isAdLoaded = ok
        page.canLoadBanner = ok
    }

    override fun onLoadFailed(error: Throwable?) {
        page.isAdLoaded = false
    }
}
