/*
 * Dagger factory that returns the VerifyFundingSourceViewModel key string from KeyModule.provide
 * after a not-null check on the value.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // There is no per-instance state, so every call to create returns the same shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyFundingSourceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class means that instance is created only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final VerifyFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
