package app.load

import app.common.util.UiUtils
import app.core.holder.DocumentItem

// Records the opened document in the file database.
suspend fun DocumentItem.updateDatabaseRecordAsync() = UiUtils.refreshFileInfo(this)
