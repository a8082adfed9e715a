/*
 * A plain holder for option rows; c returns its adapter position, -1 when unbound.
 */
package app.options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public OptionViewHolder(View itemView) {
        super(itemView);
    }

    public final int c() {
        return getAdapterPosition();
    }
}
