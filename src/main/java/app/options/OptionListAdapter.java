/*
 * A RecyclerView adapter that shows each option's string form in a row and marks one row. The
 * constructor finds the selected option's index. Binding shows the marker view and the selected
 * state only at that index, and each row's tap goes to a ViewClickHandler built with this adapter
 * and the holder.
 */
package app.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewClickHandler;
import com.zalvifen.hubhub.R;

// The picker's option rows: a tap on a row marks its option (ViewClickHandler kind 2)
public final class OptionListAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    public Object[] options = new Object[0];
    public Object selectedOption;
    /**
     * Defaults to 0, so when no option matches selectedOption the first row shows as marked.
     */
    public int selectedPosition;

    public OptionListAdapter() {
    }

    public OptionListAdapter(Object[] options, Object selectedOption) {
        this.options = options;
        this.selectedOption = selectedOption;
        for (int i = 0; i < options.length; i++) {
            // The match is by identity, not equals; if the same object appears twice, the last
            // index wins.
            if (options[i] == selectedOption) {
                this.selectedPosition = i;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.options.length;
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fs, parent, false));
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder holder, int position) {
        boolean selected = position == this.selectedPosition;
        AppCompatTextView name = holder.itemView.findViewById(R.id.vz);
        // String.valueOf prints "null" for a null option rather than throwing.
        name.setText(String.valueOf(this.options[position]));
        name.setSelected(selected);
        holder.itemView.findViewById(R.id.in).setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(selected);
        // A new handler is built on every bind, so it carries the holder now showing this row.
        holder.itemView.setOnClickListener(new ViewClickHandler(2, this, holder));
    }
}
