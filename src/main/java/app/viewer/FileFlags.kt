package app.viewer

import app.common.util.UiUtils
import app.core.holder.DocumentItem

// Saves the document's favourite flag.
suspend fun setFileFlag(item: DocumentItem, enabled: Boolean) = UiUtils.updateFileSettings(item, enabled, false)
