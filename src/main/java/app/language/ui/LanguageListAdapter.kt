/*
 * Shows a list of locales as selectable rows, each with its name in that locale's own language and
 * an icon that marks the chosen row. The selection is seeded from LanguageRepository's current
 * locale when the adapter is built. onCreateViewHolder checks that the row layout has both child
 * views and fails fast otherwise. onBindViewHolder styles each row by comparing its adapter
 * position with selectedPosition, and attaches a ViewClickHandler that is given this adapter and
 * the holder.
 */
package app.language.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToolbarBinding
import app.callbacks.ViewClickHandler
import com.zalvifen.hubhub.R
import androidx.viewbinding.ViewBindings
import language.LanguageRepository
import strings.StringDecoder
import java.util.Locale

class LanguageListAdapter(@JvmField val languages: List<Locale>) :
    RecyclerView.Adapter<LanguageViewHolder>() {

    /**
     * Read once when the adapter is created. Nothing shown here refreshes it when the repository's
     * locale changes.
     */
    @JvmField var selectedLocale: Locale = LanguageRepository.currentLocale()

    /**
     * Falls back to the first row when the current locale is not in the list. For example, with
     * [en, de, fr] and current de the value is 1; with current ja it is 0, so en is drawn as
     * selected.
     */
    @JvmField var selectedPosition: Int =
        languages.indexOf(selectedLocale).let { if (it == -1) 0 else it }


    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.fs, parent, false)
        // Tracks which lookup is in progress, so the exception names the first missing view. If
        // `in` is absent it stays R.id.`in`; if the icon is found but vz is not, it has already
        // become R.id.vz.
        var missingId = R.id.`in`
        val iconView = ViewBindings.findChildViewById(itemView, R.id.`in`) as AppCompatImageView?
        if (iconView != null) {
            missingId = R.id.vz
            val nameView = ViewBindings.findChildViewById(itemView, R.id.vz) as AppCompatTextView?
            if (nameView != null) {
                // The root view is cast to ConstraintLayout, so a layout with a different root
                // type throws ClassCastException here.
                return LanguageViewHolder(
                    ToolbarBinding(itemView as ConstraintLayout, iconView, nameView, 0)
                )
            }
        }
        // Name the view id that could not be found in the inflated layout.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val locale = languages[holder.adapterPosition]
        val isSelected = selectedPosition == holder.adapterPosition

        holder.binding.run {
            // Rows are recycled, so every bind sets the visibility, the selected state and the
            // typeface both ways. Otherwise a reused row could keep an old highlight.
            clearIcon.isVisible = isSelected

            val nameView = queryField as AppCompatTextView
            nameView.run {
                // Locales whose language code equals the decoded constant get their full display
                // name; all others get only the language name. Both are rendered in the locale
                // itself, so Locale("de") shows "Deutsch".
                text = if (locale.language == StringDecoder.decode("")) {
                    locale.getDisplayName(locale)
                } else {
                    locale.getDisplayLanguage(locale)
                }
                setSelected(isSelected)
            }

            // Also marks the row root as selected, so state-list drawables on the row can react
            // alongside the text view.
            root.setSelected(isSelected)

            nameView.setTypeface(
                if (isSelected) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            )
        }

        // A fresh listener is installed on every bind, replacing the one left from the row's
        // previous position.
        holder.itemView.setOnClickListener(ViewClickHandler(1, this, holder))
    }


}
