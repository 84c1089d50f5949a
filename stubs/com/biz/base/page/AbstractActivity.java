// Stand-in for the maker's base library (com.biz.base, not to be had): an activity that shows a ViewBinding.
package com.biz.base.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {
  protected VB binding;

  public abstract VB getBinding(LayoutInflater inflater, @Nullable ViewGroup container);

  public abstract void initView();

  public abstract void initData();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getBinding(getLayoutInflater(), null);
    setContentView(binding.getRoot());
    initView();
    initData();
  }
}
