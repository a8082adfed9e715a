package app.split

import androidx.lifecycle.ViewModel
import app.core.holder.DocumentItem
import kotlinx.coroutines.flow.MutableStateFlow
import strings.StringDecoder

// The split preview's state: the document whose pages are picked.
open class SplitViewModel : ViewModel() {
    @JvmField val values = ArrayList<DocumentItem>()
    @JvmField val state = MutableStateFlow<DocumentItem?>(null)

    companion object {
        @JvmField val SPLIT_KEY: String = StringDecoder.decode("")
    }
}
