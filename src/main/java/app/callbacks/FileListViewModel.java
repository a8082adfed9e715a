/*
 * Holds seven file lists for one screen and picks one of them by a numeric type code.
 */
package app.callbacks;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

public class FileListViewModel extends ViewModel {
    public final ArrayList allFiles = new ArrayList();
    public final ArrayList recentFiles = new ArrayList();
    public final ArrayList bookmarkFiles = new ArrayList();
    public final ArrayList typeFilterFiles = new ArrayList();
    public final ArrayList sortedFiles = new ArrayList();
    public final ArrayList selectedFiles = new ArrayList();
    public final ArrayList fileTypeFiles = new ArrayList();

    /**
     * Codes 1 to 6 map in order to recent, bookmark, type-filter, sorted, selected and file-type
     * files. Any other value, such as 0, 7 or -1, returns allFiles. For example, 4 returns
     * sortedFiles.
     */
    public final ArrayList itemsOfType(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? this.allFiles : this.fileTypeFiles : this.selectedFiles : this.sortedFiles : this.typeFilterFiles : this.bookmarkFiles : this.recentFiles;
    }
}
