/*
 * Dagger factory for the VerifyDebitCardViewModel key string. It delegates to KeyModule.provide
 * and checks that the result is not null.
 */
package me.greenlight.fundingsources.ui.verifyDebitCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyDebitCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyDebitCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so create always hands back one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyDebitCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds that instance lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final VerifyDebitCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyDebitCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
