package com.daltatix.yhyyb.utils;

import androidx.lifecycle.ViewModelProvider;

/** The one factory for the app's activity-scoped view models, which take no arguments. */
public final class VmFactory {
  private static final ViewModelProvider.NewInstanceFactory INSTANCE =
      new ViewModelProvider.NewInstanceFactory();

  private VmFactory() {}

  public static ViewModelProvider.Factory getInstance() {
    return INSTANCE;
  }
}
