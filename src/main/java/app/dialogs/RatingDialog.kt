/*
 * A rating dialog that saves the current time through a PrefStore-backed property whenever its
 * views are built. It wires submit and close to RatingConfirmListener with codes 0 and 1. onSubmit
 * holds KindHandler(5) until a caller replaces it.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.binding.RatingBinding
import kotlin.Function1
import app.fileops.PrefStore
import app.settings2.KindHandler
import strings.StringDecoder

class RatingDialog : BaseDialogFragment<RatingBinding>() {

    @JvmField var onSubmit: Function1<Any?, Any?>? = KindHandler(5)

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): RatingBinding {
        return RatingBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        var lastPromptTimeMillis by PrefStore(StringDecoder.decode(""), 0L)
        // The assignment writes through the delegate, so the time is persisted each time the views
        // are built.
        lastPromptTimeMillis = System.currentTimeMillis()
    }

    override fun initData() {
        binding.submitButton.setOnClickListener(RatingConfirmListener(this, 0))
        binding.closeIcon.setOnClickListener(RatingConfirmListener(this, 1))
    }

}
