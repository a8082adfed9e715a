/*
 * Wraps an activity as a no-argument function that returns either its default ViewModel factory or
 * its ViewModelStore, chosen by id.
 */
package viewmodel.support

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ViewModelOwnerSupplier(@JvmField val owner: ComponentActivity, @JvmField val id: Int) :
    Lambda<Any>(0), Function0<Any> {

    fun providerFactory(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory

    fun store(): ViewModelStore = owner.viewModelStore

    // Even ids up to 28 supply the factory, every other id the store
    override fun invoke(): Any = when (id) {
        // Negative even ids such as -2 are not in this list, so they also get the store.
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> providerFactory()
        else -> store()
    }
}
