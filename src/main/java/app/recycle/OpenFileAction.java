/*
 * Callback action that either opens the files list page or opens a viewer for the first of the
 * given document items, depending on restore. The viewer intent is built by the file-list view
 * model from that item and the recycle view model's source, and started through
 * AdResultHandler.launchIntent.
 */
package app.recycle;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import com.zalvifen.hubhub.ui.list.FilesListPage;
import com.facebook.internal.FilesListLauncher;

import coroutines.AdResultHandler;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import app.filelist.FileListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class OpenFileAction implements Function0 {
   public final boolean restore;
   public final RecyclePage page;
   public final List items;

   public OpenFileAction(RecyclePage page, ArrayList items, boolean restore) {
      this.restore = restore;
      this.page = page;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      // With restore true the items are ignored and FilesListLauncher.start opens the list page
      // from this page.
      if (this.restore) {
         FilesListLauncher listCompanion = FilesListPage.Companion;
         RecyclePage.Companion pageCompanion = RecyclePage.Companion;
         FilesListLauncher.start(0, false, this.page);
      } else if (!this.items.isEmpty()) {
         FileListViewModel viewModel = AppContext.getFileListViewModel();
         DocumentItem document = (DocumentItem)this.items.get(0);
         RecyclePage.Companion companion = RecyclePage.Companion;
         AdResultHandler.launchIntent(viewModel.createViewerIntent(document, this.page.getViewModel().source), this.page, false);
      }

      return Unit.INSTANCE;
   }
}
