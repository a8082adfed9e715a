package com.zalvifen.hubhub.ui.func.pdf.merge.preview

import app.core.holder.DocumentItem
import app.list2.ItemAdapter
import java.util.WeakHashMap

private val fileClicks = WeakHashMap<ItemAdapter, (DocumentItem) -> Unit>()

// ItemAdapter's rows have no open-file click of their own; the listener is kept for the adapter
var ItemAdapter.onFileClicked: ((DocumentItem) -> Unit)?
    get() = fileClicks[this]
    set(value) {
        if (value == null) fileClicks.remove(this) else fileClicks[this] = value
    }

// called after a row is removed
@Suppress("UNCHECKED_CAST")
var ItemAdapter.onDetailsChanged: (() -> Unit)?
    get() = callback as (() -> Unit)?
    set(value) {
        callback = value
    }

fun ItemAdapter.refresh() = notifyDataSetChanged()
