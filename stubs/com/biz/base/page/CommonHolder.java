// Stand-in for the maker's base library (com.biz.base, not to be had): a RecyclerView holder of a ViewBinding.
package com.biz.base.page;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class CommonHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
  public final VB binding;

  public CommonHolder(@NonNull VB binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
