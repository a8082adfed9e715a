/*
 * Borrows OptionsDialog's layout binding and wires its two buttons. Both buttons dismiss the
 * dialog, and only confirm goes on to run onConfirm.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.OptionsBinding

// Asks before the storage access request; confirm hands on to onConfirm
class StoragePermissionDialog : BaseDialogFragment<OptionsBinding>() {

    @JvmField var onConfirm: (() -> Unit)? = null

    /**
     * A local OptionsDialog instance is used only to inflate the shared layout; this instance is
     * never shown.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        OptionsDialog().createBinding(inflater, container)

    override fun initViews() {}

    override fun initData() {
        binding.confirmButton.setOnClickListener {
            // onConfirm runs after dismiss has been called. With no onConfirm set, confirm behaves
            // like cancel.
            dismiss()
            onConfirm?.invoke()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
