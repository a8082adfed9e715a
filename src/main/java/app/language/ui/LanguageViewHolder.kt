package app.language.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ToolbarBinding

// One row of the language list (layout fs: flag icon and name).
class LanguageViewHolder(val binding: ToolbarBinding) : RecyclerView.ViewHolder(binding.root) {
    fun c(): Int = adapterPosition
}
