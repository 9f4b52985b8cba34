/*
 * Dagger factory that supplies the FundingSourcesViewModel key string by calling KeyModule.provide
 * and passing the result through a not-null check.
 */
package me.greenlight.fundingsources.ui.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingSourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundingSourcesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FundingSourcesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates that single instance lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final FundingSourcesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundingSourcesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
