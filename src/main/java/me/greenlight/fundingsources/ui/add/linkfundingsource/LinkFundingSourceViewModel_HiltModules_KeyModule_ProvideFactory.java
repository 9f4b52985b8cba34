/*
 * Turns KeyModule's constant class name into a Factory<String>, reusing one factory held by
 * InstanceHolder.
 */
package me.greenlight.fundingsources.ui.add.linkfundingsource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, created on first access through InstanceHolder's class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(LinkFundingSourceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LinkFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
