/*
 * Supplies the view model key string from KeyModule through one shared factory that holds no
 * state.
 */
package me.greenlight.referrals.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single INSTANCE is created lazily and
    // shared by all callers.
    return InstanceHolder.INSTANCE;
  }


  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null.
    return Preconditions.checkNotNullFromProvides(ReferralDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReferralDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
