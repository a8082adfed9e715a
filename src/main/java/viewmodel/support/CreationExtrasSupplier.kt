package viewmodel.support

import androidx.activity.ComponentActivity as n_2
import androidx.lifecycle.viewmodel.CreationExtras as b_2
import kotlin.jvm.internal.Lambda

class CreationExtrasSupplier(@JvmField val owner: n_2, @JvmField val id: Int) :
    Lambda<Any>(0), Function0<Any> {

    fun creationExtras(): b_2 = owner.defaultViewModelCreationExtras

    override fun invoke(): Any = creationExtras()
}
