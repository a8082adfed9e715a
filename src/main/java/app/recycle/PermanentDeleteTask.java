/*
 * Suspend block that permanently deletes trash-bin files for a list of FileItem entries and passes
 * the deleted list to a CallbackDispatcher. It runs straight through without suspending: it
 * unwraps each item's TrashBinFile, asks the TrashBin from TrashManager to delete them with a
 * PermanentDeleteCallback that fills the deleted list, then invokes the callback on the calling
 * thread.
 */
package app.recycle;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import com.privevan.trashbin.TrashBin;
import com.privevan.trashbin.TrashBinFile;
import kotlin.ResultKt;

import app.sync2.CallbackDispatcher;
import strings.StringDecoder;
import app.trash.PermanentDeleteCallback;
import app.trash.TrashManager;
import app.trashlist.FileItem;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class PermanentDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecyclePage page;
   public final List items;

   public PermanentDeleteTask(RecyclePage page, List items, Continuation completion) {
      super(2, completion);
      this.page = page;
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PermanentDeleteTask(this.page, this.items, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy bound to the given completion and runs its body at once, returning
      // Unit since the body never suspends.
      PermanentDeleteTask task = (PermanentDeleteTask)this.create((CoroutineScope)scope, (Continuation)completion);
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
      this.page.getViewModel();
      ArrayList<TrashBinFile> files = new ArrayList<>();
      List items = this.items;
      for (FileItem item : (List<FileItem>)items) {
         files.add(item.file);
      }

      // Created with the original FileItem list rather than the unwrapped files; it is invoked
      // exactly once below with the outcome.
      CallbackDispatcher callback = new CallbackDispatcher(items, 10);
      Object outcome;
      // An empty input skips the trash bin and reports the shared EmptyList.
      if (files.isEmpty()) {
         outcome = EmptyList.INSTANCE;
      } else {
         ArrayList deleted = new ArrayList<>();
         outcome = deleted;
         // When TrashManager has no trash bin nothing is deleted and deleted stays empty, so the
         // callback receives an empty list.
         TrashBin bin = TrashManager.getTrashBin();
         if (bin != null) {
            // Results reach the outcome only through PermanentDeleteCallback appending to deleted;
            // the callback below sees whatever was added by the time deletePermanently returns.
            bin.deletePermanently(files, new PermanentDeleteCallback(deleted), false);
         }

         StringDecoder.decode("");
         files.size();
         StringDecoder.decode("");
         deleted.size();
      }

      // Runs on whichever dispatcher called this block, unlike the restore path, which posts its
      // callback to the UI thread.
      callback.invoke(outcome);
      return Unit.INSTANCE;
   }
}
