/*
 * Pairs an activity with an integer index and can be passed wherever an EditBarListener or
 * SeekbarListener is expected.
 */
package app.office.viewer;

import app.base.BaseActivity;
import editbar.EditBarListener;
import ui.seekbar.SeekbarListener;

public final class IndexedCallback implements EditBarListener, SeekbarListener {
   public final int index;
   public final BaseActivity holder;

   public IndexedCallback(BaseActivity activity, int index) {
      this.index = index;
      this.holder = activity;
   }
}
