/*
 * A dialog listing every sorting.SortOrder constant, with selectedOption marked. The list is a
 * RecyclerView inserted at the top of the binding's root. Confirm dismisses the dialog and then
 * passes the adapter's current selectedOption to the listener; cancel only dismisses.
 */
package app.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.OptionsBinding
import app.dialogs.OptionsDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sorting.SortOrder

// The sort picker: a row per sort order; confirm hands the marked option to the listener
class OptionPickerDialog : BaseDialogFragment<OptionsBinding>() {

    @JvmField var selectedOption: Any? = null
    /**
     * Receives the confirmed option; when null, confirm only closes the dialog.
     */
    @JvmField var listener: Function1<Any?, Any?>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        OptionsDialog().createBinding(inflater, container)

    override fun initViews() {}

    @JvmField var adapter: OptionListAdapter? = null

    override fun initData() {
        // The rows: every sort order, the current one marked
        val rows = OptionListAdapter(arrayOf<Any>(*SortOrder.values()), selectedOption).also { adapter = it }
        // Index 0 places the list before the root's existing children.
        binding.root.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = rows
        }, 0)
        binding.confirmButton.setOnClickListener {
            // rows is captured at initData, so confirm reads that adapter even if the adapter
            // field is later replaced.
            dismiss()
            listener?.invoke(rows.selectedOption)
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
