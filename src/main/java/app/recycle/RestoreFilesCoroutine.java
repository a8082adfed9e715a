/*
 * Suspend block that restores trash-bin files for a list of FileItem entries and delivers the
 * restored list to a RestoreSelectedCallback on the page's UI thread. It runs without suspending:
 * it unwraps each item's TrashBinFile, asks the TrashBin from TrashManager to restore them with a
 * NameMatcher that writes into the result list, then posts the callback with that list through
 * runOnUiThread.
 */
package app.recycle;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import com.privevan.trashbin.TrashBin;
import com.privevan.trashbin.TrashBinFile;
import kotlin.ResultKt;

import strings.StringDecoder;
import app.trash.TrashManager;
import app.trash.NameMatcher;
import app.trashlist.FileItem;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RestoreFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecyclePage page;
   public final List items;
   /**
    * Passed unchanged into RestoreSelectedCallback; RestoreLauncherCoroutine supplies it from its
    * own field.
    */
   public final boolean permanent;

   public RestoreFilesCoroutine(RecyclePage page, List items, boolean permanent, Continuation completion) {
      super(2, completion);
      this.page = page;
      this.items = items;
      this.permanent = permanent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      List items = this.items;
      boolean permanent = this.permanent;
      return new RestoreFilesCoroutine(this.page, items, permanent, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy's body directly and returns Unit, as the body has no suspension points.
      RestoreFilesCoroutine task = (RestoreFilesCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      TrashManager manager = TrashManager.INSTANCE;
      RecyclePage.Companion companion = RecyclePage.Companion;
      RecyclePage page = this.page;
      page.getViewModel();
      ArrayList<TrashBinFile> files = new ArrayList<>();
      List items = this.items;
      for (FileItem item : (List<FileItem>)items) {
         files.add(item.file);
      }

      // Built before the restore so it holds the page, the original items and the permanent flag
      // for the posted call.
      RestoreSelectedCallback callback = new RestoreSelectedCallback(page, items, this.permanent);
      Serializable outcome;
      // With no files the trash bin is not touched and EmptyList is delivered.
      if (files.isEmpty()) {
         outcome = EmptyList.INSTANCE;
      } else {
         ArrayList restored = new ArrayList<>();
         outcome = restored;
         // If TrashManager returns no trash bin, restored stays empty and the callback still runs
         // with an empty list.
         TrashBin bin = TrashManager.getTrashBin();
         if (bin != null) {
            // NameMatcher receives the same list that becomes the outcome, so whatever it adds is
            // what the callback sees.
            bin.restore(files, false, new NameMatcher(outcome, 1));
         }

         StringDecoder.decode("");
         files.size();
         StringDecoder.decode("");
         restored.size();
      }

      // The outcome is handed on as a List<String>; both EmptyList and the restored ArrayList
      // satisfy this unchecked cast.
      List<String> paths = (List<String>) outcome;
      // This block runs on the dispatcher chosen by RestoreLauncherCoroutine, so the callback,
      // which holds the page, is moved onto the page's UI thread.
      page.runOnUiThread(() -> callback.invoke(paths));
      return Unit.INSTANCE;
   }
}
