/*
 * Handles the rating dialog's buttons: index 0 stores a true flag in a preference, passes the
 * bar's current rating to onSubmit and dismisses; any other index only dismisses.
 */
package app.dialogs;

import android.view.View;

import app.binding.RatingBinding;
import app.fileops.PrefStore;
import strings.StringDecoder;

public final class RatingConfirmListener implements View.OnClickListener {
    public final int index;
    public final RatingDialog owner;

    public RatingConfirmListener(RatingDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RatingDialog owner = this.owner;
        switch (i) {
            case 0:
                new PrefStore(StringDecoder.decode(""), Boolean.FALSE).saveValue(Boolean.TRUE);
                // The rating is read from the binding before dismiss runs, and onSubmit must be
                // non-null, or this click throws after the flag is already saved.
                owner.onSubmit.invoke((Float) Float.valueOf(((RatingBinding) owner.getBinding()).ratingBar.getRating()));
                owner.dismiss();
                return;
            default:
                owner.dismiss();
                return;
        }
    }
}
