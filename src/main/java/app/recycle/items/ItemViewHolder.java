/*
 * RecyclerView holder that keeps a row's ItemBinding and reports the row's position.
 */
package app.recycle.items;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ItemBinding;

public final class ItemViewHolder extends ViewHolder {
   public final ItemBinding binding;

   public ItemViewHolder(ItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }

   /**
    * Returns getBindingAdapterPosition, which is RecyclerView.NO_POSITION when the holder is not
    * bound to a position.
    */
   public final int c() {
      return this.getBindingAdapterPosition();
   }
}
