/*
 * Supplies KeyModule's view model key as a Factory. `create` returns one shared instance kept in a
 * nested holder class. `provide` passes KeyModule's string through a non-null check before
 * returning it.
 */
package me.greenlight.gift.redeem.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentRedeemGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentRedeemGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ParentRedeemGiftViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only when create first touches it, and class initialization runs
   * once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final ParentRedeemGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentRedeemGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
