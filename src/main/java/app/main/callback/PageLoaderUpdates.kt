package app.main.callback

import app.loader.PageLoader

// Kind 0 of PageCallbackDispatcher: a page change asks the loader to update; the loader holds no per-page state
internal fun PageLoader.update(visible: Boolean) {
}
