/*
 * Keeps a shared stack of open activities, used to finish those under a given screen, detect the
 * main page and reset the file list caches once none remain. Nothing here pushes or pops entries.
 */
package app.fileops

import android.app.Activity
import com.zalvifen.hubhub.ui.main.AppMainPage
import app.filelist.FileListViewModel
import app.context.AppContext
import java.util.Stack

internal class ActivityStack {
    val stack = Stack<Activity>()

    fun finishOtherActivities(activityClass: Class<*>) {
        // Iteration runs oldest first. For [A, B, Main, C] and Main's class, A and B finish and C
        // stays. With no exact class match, every entry finishes.
        for (activity in stack) {
            if (activity.javaClass == activityClass) {
                return // Aranan aktiviteye ulaşıldı; ondan önce eklenenler kapatıldı.
            }
            activity.finish()
        }
    }

    fun isMainPageOpen(): Boolean {
        return stack.any { it::class.java == AppMainPage::class.java }
    }

    fun clearCachesIfEmpty() {
        // Only when no activity is tracked are all category lists emptied and the sort order reset
        // to the default.
        if (stack.isEmpty()) {
            val instance = AppContext.fileListViewModel()
            instance.allFiles.clear()
            instance.pdfFiles.clear()
            instance.docFiles.clear()
            instance.excelFiles.clear()
            instance.pptFiles.clear()
            instance.txtFiles.clear()
            instance.otherFiles.clear()
            instance.sortOrder = FileListViewModel.defaultSort
        }
    }

    companion object {
        val instance: ActivityStack = ActivityStackHolder.instance
    }
}
