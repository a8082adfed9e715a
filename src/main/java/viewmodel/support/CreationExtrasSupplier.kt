/*
 * Wraps an activity as a no-argument function that returns its default ViewModel creation extras;
 * invoke never reads id.
 */
package viewmodel.support

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasSupplier(@JvmField val owner: ComponentActivity, @JvmField val id: Int) :
    Lambda<Any>(0), Function0<Any> {

    fun creationExtras(): CreationExtras = owner.defaultViewModelCreationExtras

    override fun invoke(): Any = creationExtras()
}
