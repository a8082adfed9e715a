/*
 * Short internal helpers. One sets a Boolean state flow, four forward to FragmentTransaction's
 * hide, add, show and commit, runIn runs a function as a suspending block on a scope, and a
 * factory creates the bin's page.
 */
package app.hub.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal fun MutableStateFlow<Boolean>.h(value: Boolean) {
    this.value = value
}

internal fun FragmentTransaction.j(fragment: Fragment): FragmentTransaction = hide(fragment)

internal fun FragmentTransaction.d(fragment: Fragment, tag: String?): FragmentTransaction = add(fragment, tag)

internal fun FragmentTransaction.l(fragment: Fragment): FragmentTransaction = show(fragment)

/**
 * commit schedules the transaction. It returns the back-stack entry id, or a negative value when
 * the transaction was not added to the back stack.
 */
internal fun FragmentTransaction.f(): Int = commit()

/**
 * The function object has to be a suspending block that takes the scope as its receiver. It runs
 * to completion in the caller's coroutine.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun Function2<Any?, Any?, Any?>.runIn(scope: CoroutineScope) {
    (this as suspend CoroutineScope.() -> Unit).invoke(scope)
}

// The bin's page that the search screen returns to (named MessageFragment there)
internal object RecycleFragmentFactory {
    @JvmStatic
    fun createRecycleFragment(): Fragment = app.message.MessageFragment()
}
