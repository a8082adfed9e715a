package app.pdf.export

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

// A view model whose animation end (SplashAnimatorListener kind 2) is told through events.
class ExportViewModel : ViewModel() {
    @JvmField
    val events = MutableSharedFlow<Boolean>()
}
