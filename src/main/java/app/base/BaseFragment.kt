/*
 * Base for view-binding fragments. onCreate registers a BackPressCallback with the activity's back
 * dispatcher, and onCreateView inflates the binding. onViewCreated runs the four init hooks in
 * order, and onResume calls loadData only once.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.BackPressCallback
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Created in onCreate and registered with this fragment as owner. BaseActivity.onBackPressed
     * forwards presses to the dispatcher whenever it has enabled callbacks.
     */
    lateinit var backCallback: BackPressCallback
    /**
     * Nothing here resets this flag, so a view rebuilt after returning from the back stack does
     * not call loadData again.
     */
    var isLoaded: Boolean = false
    @get:JvmName("binding")
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding
    abstract fun initViews()
    abstract fun initData()
    abstract fun initObservers()
    abstract fun initActions()
    abstract fun loadData()

    fun getBinding(): T = binding

    open fun closeParentActivity() {
        activity?.finish()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backCallback = BackPressCallback(this, 1)
        val activity = getActivity()
        if (activity != null) {
            val onBackPressedDispatcher = activity.getBackDispatcher()
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(this, backCallback)
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container) as T
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        initObservers()
        initActions()
    }

    override fun onResume() {
        super.onResume()
        if (isLoaded) {
            return
        }
        isLoaded = true
        loadData()
    }
}
