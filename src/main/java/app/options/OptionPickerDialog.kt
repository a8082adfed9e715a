package app.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.OptionsBinding
import app.dialogs.OptionsDialog

// The sort picker: confirm hands the selected option to the listener
class OptionPickerDialog : BaseDialogFragment<OptionsBinding>() {

    @JvmField var selectedOption: Any? = null
    @JvmField var listener: Function1<Any?, Any?>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        OptionsDialog().createBinding(inflater, container)

    override fun initViews() {}

    override fun initData() {
        binding.confirmButton.setOnClickListener {
            dismiss()
            listener?.invoke(selectedOption)
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
