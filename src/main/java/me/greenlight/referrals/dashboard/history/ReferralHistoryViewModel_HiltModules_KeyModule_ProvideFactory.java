/*
 * Exposes KeyModule.provide() as a Dagger Factory of String and checks that the returned key is
 * not null. A single instance is created lazily through the holder-class idiom, so create() always
 * returns the same object.
 */
package me.greenlight.referrals.dashboard.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(ReferralHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReferralHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
