package app.recycle.items;

import androidx.recyclerview.widget.r1_2;

import app.binding.ItemBinding;

public final class ItemViewHolder extends r1_2 {
   public final ItemBinding binding;

   public ItemViewHolder(ItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
