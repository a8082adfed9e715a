package app.pdf

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

// A view model whose animation end (SplashAnimatorListener kind 1) is told through events.
class PdfViewModel : ViewModel() {
    @JvmField
    val events = MutableSharedFlow<Boolean>()
}
