/*
 * Key listener that turns a release of the Enter key into a click on one view of a view binding.
 * mode chooses the binding type: 0 treats target as a SearchBarBinding and clicks iconFirst, and
 * any other value treats it as a ViewerTopBarBinding and clicks actionButton. target must
 * therefore match the mode, or the cast fails on the first Enter release.
 */
package app.office.viewer;

import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.SearchBarBinding;
import app.binding.ToolbarBinding;
import databinding.ViewerTopBarBinding;

public final class EnterKeyListener implements View.OnKeyListener {
   public final int mode;
   public final ViewBinding target;

   public EnterKeyListener(ViewBinding target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   // Releasing Enter clicks the binding's action view while it is visible
   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      switch (this.mode) {
         case 0:
            // 66 is KEYCODE_ENTER and action 1 is ACTION_UP, so each press fires once, on release;
            // all other keys return false and pass through.
            if (keyCode == 66 && event != null && event.getAction() == 1) {
               SearchBarBinding searchBar = (SearchBarBinding) this.target;
               // Visibility 0 is View.VISIBLE; a hidden icon leaves the key unhandled, and true is
               // returned only when a click actually happened.
               if (searchBar.iconFirst.getVisibility() == 0) {
                  searchBar.iconFirst.performClick();
                  return true;
               }
            }

            return false;
         default:
            if (keyCode == 66 && event != null && event.getAction() == 1) {
               ViewerTopBarBinding toolbar = (ViewerTopBarBinding) this.target;
               if (toolbar.actionButton.getVisibility() == 0) {
                  toolbar.actionButton.performClick();
                  return true;
               }
            }

            return false;
      }
   }
}
