/*
 * Gives static access to the app's Context and its shared FileListViewModel, both read from the
 * AllDocumnetsHubApp companion. The many getter names are aliases of get and fileListViewModel. A
 * lazily created instance offers refresh and publish calls that forward to that same view model.
 */
package app.context;

import android.content.Context;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import app.filelist.FileListViewModel;

public class AppContext {
    public static AppContext instance;
    /**
     * getInstance always builds the instance with 0, and nothing here reads it.
     */
    public final int kind;

    public AppContext(int kind) {
        this.kind = kind;
    }

    public static Context get() {
        return AllDocumnetsHubApp.Companion.getAppContext();
    }

    public static Context context() {
        return get();
    }

    public static Context getContext() {
        return get();
    }

    public static Context getAppContext() {
        return get();
    }

    public static FileListViewModel fileListViewModel() {
        return AllDocumnetsHubApp.Companion.getMainViewModel();
    }

    public static FileListViewModel getFileListViewModel() {
        return fileListViewModel();
    }

    public static FileListViewModel getFileList() {
        return fileListViewModel();
    }

    public static FileListViewModel repository() {
        return fileListViewModel();
    }

    public static FileListViewModel getRepository() {
        return fileListViewModel();
    }

    public static FileListViewModel fileRepository() {
        return fileListViewModel();
    }

    public static FileListViewModel getDocumentStore() {
        return fileListViewModel();
    }

    public static AppContext getInstance() {
        // The null check runs once without the lock and again inside it, so calls after creation
        // skip synchronizing.
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext(0);
                }
            }
        }
        return instance;
    }

    public final void notifySelectionChanged() {
        fileListViewModel().publishChanges();
    }

    /**
     * update and prepareForActivityLaunch both call refreshFiles and do nothing more.
     */
    public final void update() {
        fileListViewModel().refreshFiles();
    }

    public final void prepareForActivityLaunch() {
        fileListViewModel().refreshFiles();
    }
}
