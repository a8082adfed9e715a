package viewmodel.support

import androidx.lifecycle.ViewModel as h1_2
import app.core.holder.DocumentItem
import events.EventFlow
import flows.FlowFactory

class LoaderViewModel : h1_2() {

    @JvmField
    var repository : DocumentItem? = null

    @JvmField
    val state : EventFlow = FlowFactory.create(1, 0, 6)
}
