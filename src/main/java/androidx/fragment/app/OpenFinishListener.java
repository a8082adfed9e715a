/*
 * Callback the office engine calls once a file has opened, and only kind 4 reacts. It treats owner
 * as the viewer page and posts a ViewerTask built from that page to the main thread's queue. It
 * then calls showOnce on the page's helper when one is set.
 */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import app.office.viewer.ViewerTask;
import com.wxiwei.office.macro.Application;
import com.wxiwei.office.macro.OpenFileFinishListener;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;

// The office engine finished opening a file: fit it to the view and close the loading dialog
public final class OpenFinishListener implements OpenFileFinishListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public OpenFinishListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void openFileFinish() {
        if (this.kind == 4) {
            OfficeViewerPage page = (OfficeViewerPage) this.owner;
            // Posting to the main looper runs the task on the UI thread even when the engine
            // reports from another thread.
            new Handler(Looper.getMainLooper()).post(new ViewerTask(page, 0));
            if (page.helper != null) {
                page.helper.showOnce();
            }
        }
    }
}
