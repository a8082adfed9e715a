/*
 * Keeps the loaded documents in one all-files list plus six per-type lists, with a replaying
 * selection flow per type, and builds the intents that open, share, split or multi-select them.
 * filesForType and selectionFlowFor map type codes 1 to 6 to their own list or flow, and send
 * every other code to the all-files one. List changes are announced through publishChanges, which
 * launches work in viewModelScope. removeFiles does not call it, and applySort calls it only when
 * asked. Database records are joined to items by path in onFileInfoLoaded.
 */
package app.filelist

import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider
import kotlin.NoWhenBranchMatchedException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.core.holder.App
import app.core.holder.DocumentItem
import app.file.FileAboutStore
import app.file.FileRecord
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage

import coroutines.AdResultHandler as IntentHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import strings.StringDecoder

import java.io.File

import sorting.SortOrder

class FileListViewModel : ViewModel() {

    /**
     * getAll runs once, when the view model is built. An Exception thrown by getAll leaves store
     * null, but one thrown while reading FileAboutStore.database is outside the try and
     * propagates.
     */
    @JvmField val store = FileAboutStore.database.let { db ->
        try {
            db.fileAboutDao().getAll()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Items live both here and in the list for their type, so FileListCallback and removeFiles
     * update both places.
     */
    @JvmField val allFiles = ArrayList<DocumentItem>()
    @JvmField val pdfFiles = ArrayList<DocumentItem>()
    @JvmField val docFiles = ArrayList<DocumentItem>()
    @JvmField val sheetFiles = ArrayList<DocumentItem>()
    @JvmField val slideFiles = ArrayList<DocumentItem>()
    @JvmField val textFiles = ArrayList<DocumentItem>()
    @JvmField val otherFiles = ArrayList<DocumentItem>()

    /**
     * replay = 1 makes a new collector receive the latest emitted value at once.
     */
    @JvmField val allSelected = MutableSharedFlow<Any?>(replay = 1)
    @JvmField val pdfSelected = MutableSharedFlow<Any?>(replay = 1)
    @JvmField val docSelected = MutableSharedFlow<Any?>(replay = 1)
    @JvmField val sheetSelected = MutableSharedFlow<Any?>(replay = 1)
    @JvmField val slideSelected = MutableSharedFlow<Any?>(replay = 1)
    @JvmField val textSelected = MutableSharedFlow<Any?>(replay = 1)
    @JvmField val otherSelected = MutableSharedFlow<Any?>(replay = 1)
    @JvmField val imageSelected = MutableSharedFlow<Any?>(replay = 1)

    /**
     * Starts at defaultSort. applySort takes its order as a parameter and does not write this
     * field.
     */
    var sortOrder = defaultSort
    @JvmField val refreshEvents = MutableSharedFlow<Any?>(replay = 1)

    /**
     * The result follows the ordinal: 0 sorts by size descending, 1 by size ascending, 2 by name
     * ascending and 3 by name descending. Any other ordinal throws. For example, with sizes 10 and
     * 20 under ordinal 0, comparing 20 with 10 gives a positive value, so the 20-size item sorts
     * first. Names compare by String.compareTo, which is case-sensitive.
     */
    fun compareFiles(a: DocumentItem, b: DocumentItem, order: SortOrder): Int = when (order.ordinal) {
        0 -> b.size.compareTo(a.size)
        1 -> a.size.compareTo(b.size)
        2 -> a.name.compareTo(b.name)
        3 -> b.name.compareTo(a.name)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Code 0 and any unknown code both return allFiles.
     */
    fun filesForType(type: Int): ArrayList<DocumentItem> = when (type) {
        1 -> pdfFiles
        2 -> docFiles
        3 -> sheetFiles
        4 -> slideFiles
        5 -> textFiles
        6 -> otherFiles
        else -> allFiles
    }

    fun selectionFlowFor(type: Int): Flow<Any?> = when (type) {
        1 -> pdfSelected
        2 -> docSelected
        3 -> sheetSelected
        4 -> slideSelected
        5 -> textSelected
        6 -> otherSelected
        else -> allSelected
    }

    /**
     * Type 1 opens the PDF viewer and every other type opens the office viewer. The extras carry
     * the item, the given string and the type name from App.typeName.
     */
    fun createViewerIntent(item: DocumentItem, s: String): Intent {
        val cls = if (item.type() == 1)
            PDFViewerPage::class.java
        else
            OfficeViewerPage::class.java
        return IntentHelper.intentFor(cls).apply {
            IntentHelper.putExtras(
                this, arrayOf(
                Pair(StringDecoder.decode(""), item),
                Pair(StringDecoder.decode(""), s),
                Pair(StringDecoder.decode(""), App.typeName(item.type()))
            )
            )
        }
    }

    /**
     * Two separate putExtras calls add a false flag and then the list to the same intent.
     */
    fun createMultiSelectIntent(list: List<DocumentItem>): Intent =
        IntentHelper.intentFor(MultiSelectPage::class.java).apply {
            IntentHelper.putExtras(
                this,
                arrayOf(Pair(StringDecoder.decode(""), false))
            )
            IntentHelper.putExtras(
                this,
                arrayOf(Pair(StringDecoder.decode(""), list))
            )
        }

    fun createShareIntent(s: String, list: List<DocumentItem>): Intent {
        val intent = Intent().apply {
            action = StringDecoder.decode("")
        }
        val listUri = list.map { doc ->
            val file = File(doc.path)
            if (Build.VERSION.SDK_INT >= 24)
                FileProvider.getUriForFile(
                    AllDocumnetsHubApp.getContext(),
                    StringDecoder.decode(""),
                    file
                )
            else
                Uri.fromFile(file)
        }.toCollection(ArrayList<Uri>())

        // The given string becomes the intent's MIME type.
        intent.type = s
        intent.putParcelableArrayListExtra(
            StringDecoder.decode(""),
            listUri
        )
        return Intent.createChooser(
            intent,
            StringDecoder.decode("")
        ).addFlags(1)
    }

    fun createSplitIntent(item: DocumentItem): Intent =
        IntentHelper.intentFor(PDFSplittingPreviewPage::class.java).apply {
            IntentHelper.putExtras(
                this,
                arrayOf(Pair(StringDecoder.decode(""), item))
            )
        }

    /**
     * The launched coroutine is tied to viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    fun publishChanges() {
        viewModelScope.launch {
            collectListSizes(this@FileListViewModel)
        }
    }

    /**
     * For each record, the first item in allFiles with the same path gets that record. Records
     * with no matching path are skipped, and unmatched items keep their old record. A null list
     * skips the loop but still publishes.
     */
    fun onFileInfoLoaded(list: List<FileRecord>?) {
        list?.forEach { record ->
            allFiles.find { it.path == record.path }?.let { item ->
                item.record = record
            }
        }
        publishChanges()
    }

    fun removeFiles(type: Int, list: List<DocumentItem>) {
        // A type outside 0..6 returns before any list changes.
        if (type !in 0..6) return
        if (type == 0) {
            // For type 0, each item is removed once from the list for its own type.
            for (item in list) {
                filesForType(item.type()).remove(item)
            }
        } else {
            filesForType(type).removeAll(list)
        }
        // Removal from allFiles always follows, whatever type was given.
        allFiles.removeAll(list)
    }

    fun refreshFiles() {
        viewModelScope.launch {
            submitListCoroutine(this@FileListViewModel, 1)
        }
    }

    fun applySort(order: SortOrder, refresh: Boolean) {
        // Every kind passed here is in 0..6, so each of the seven lists is ordered by compareFiles
        // with the given order. sortWith is stable, so items that compare equal keep their current
        // order.
        allFiles.sortWith(LambdaComparator(FileComparator(this, order, 0), 2))
        pdfFiles.sortWith(LambdaComparator(FileComparator(this, order, 3), 3))
        docFiles.sortWith(LambdaComparator(FileComparator(this, order, 4), 4))
        sheetFiles.sortWith(LambdaComparator(FileComparator(this, order, 5), 5))
        slideFiles.sortWith(LambdaComparator(FileComparator(this, order, 6), 6))
        textFiles.sortWith(LambdaComparator(FileComparator(this, order, 1), 0))
        otherFiles.sortWith(LambdaComparator(FileComparator(this, order, 2), 1))
        if (refresh) {
            publishChanges()
        }
    }

    fun loadFiles() {
        viewModelScope.launch {
            // loadFilesFromDb reads the file records from the database and passes them to
            // onFileInfoLoaded, which then publishes.
            loadFilesFromDb()
        }
    }

    val excelFiles get() = sheetFiles
    val pptFiles get() = slideFiles
    val txtFiles get() = textFiles
    /**
     * Reads and writes sortOrder, whereas currentOption only reads it.
     */
    var sortOption: SortOrder
        get() = sortOrder
        set(value) { sortOrder = value }
    val currentOption: SortOrder get() = sortOrder

    fun getItems(type: Int): ArrayList<DocumentItem> = filesForType(type)
    fun observeFiles(type: Int): Flow<Any?> = selectionFlowFor(type)
    // After a delete: posts the PDF list and republishes the lists and their counts (the tabs' rows, the files home).
    fun refresh() { refreshFiles(); publishChanges() }
    fun save() = publishChanges()
    fun update(type: Int, list: List<DocumentItem>) = removeFiles(type, list)
    /**
     * Clears the selected flag only on items reached through allFiles.
     */
    fun reset() = allFiles.forEach { it.selected = false }
    fun createOpenIntent(item: DocumentItem): Intent = createViewerIntent(item, StringDecoder.decode(""))
    /**
     * The cast is unchecked: element types are not checked until an element is used as a
     * DocumentItem.
     */
    fun buildIntent(list: List<*>): Intent = createMultiSelectIntent(list as List<DocumentItem>)
    fun findDocument(list: List<*>): Intent = buildIntent(list)

    companion object {

        // Used as the initial sortOrder.
        @JvmField
        val defaultSort = SortOrder.NAME_ASC
    }
}
