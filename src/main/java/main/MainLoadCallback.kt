package main

import com.bumptech.glide.d_2
import com.zalvifen.hubhub.ui.main.AppMainPage

// Kind 0: the main page's banner request; keeps whether an ad came.
class MainLoadCallback(val page: AppMainPage, val kind: Int) : d_2() {
    override fun b(ok: Boolean, skipped: Boolean, tag: String?) {
        page.isAdLoaded = ok
        page.canLoadBanner = ok
    }

    override fun d(error: Throwable?) {
        page.isAdLoaded = false
    }
}
