/*
 * Dagger Factory that supplies the details view-model key string from KeyModule, rejecting null.
 */
package me.greenlight.fundingsources.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingSourceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundingSourceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The lazily initialized holder class means create() always returns the same single instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide() makes this throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(FundingSourceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FundingSourceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundingSourceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
