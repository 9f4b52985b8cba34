/*
 * Supplies the direct-deposit form PDF URL string from BuildConfigBindingModule; get() and the
 * static helper both end in the same null-checked module call.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_DirectDepositFormPDFUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return directDepositFormPDFUrl();
  }

  /**
   * With no dependencies there is nothing per-instance to hold, so every create() returns the one
   * factory kept by the holder.
   */
  public static BuildConfigBindingModule_DirectDepositFormPDFUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String directDepositFormPDFUrl() {
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.directDepositFormPDFUrl());
  }

  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_DirectDepositFormPDFUrlFactory INSTANCE = new BuildConfigBindingModule_DirectDepositFormPDFUrlFactory();
  }
}
