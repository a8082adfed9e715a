/*
 * Deferred action for a single FileItem, which it wraps in a one-element list. Kind 0 launches
 * RestoreLauncherCoroutine in the page's scope with permanent false, and any other kind passes the
 * list to page.showList with false. ItemClickListener attaches both kinds to a TrashItemDialog.
 */
package app.recycle;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

import coroutines.AdResultHandler;
import app.trashlist.FileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SelectionAction implements Function0 {
   public final int kind;
   public final RecyclePage page;
   public final FileItem item;

   public SelectionAction(RecyclePage page, FileItem item, int kind) {
      this.kind = kind;
      this.page = page;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // A one-item list lets the single item use the same list-based paths as the bulk actions in
      // ActionClickListener, which pass the adapter's selectedItems.
      List items = CollectionsKt.listOf(this.item);
      RecyclePage page = this.page;
      switch(this.kind) {
      case 0:
         RecyclePage.Companion restoreCompanion = RecyclePage.Companion;
         BuildersKt.launch(AdResultHandler.scopeOf(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreLauncherCoroutine(page, items, false, null));
         break;
      default:
         RecyclePage.Companion deleteCompanion = RecyclePage.Companion;
         page.showList(items, false);
      }

      return unit;
   }
}
