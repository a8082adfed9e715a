package app.documents

import com.zalvifen.hubhub.core.AllDocumnetsHubApp

// Lists the documents again in the current sort order.
fun reloadDocuments() = AllDocumnetsHubApp.fileStore.refreshFiles()
