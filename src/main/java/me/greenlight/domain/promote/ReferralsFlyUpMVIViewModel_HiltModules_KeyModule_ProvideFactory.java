/*
 * Supplies the view model's key string to Dagger by calling KeyModule.provide. A null result is
 * rejected through Preconditions.checkNotNullFromProvides. The factory has no state, so create
 * returns one shared instance held in a nested class that the JVM initializes on first use.
 */
package me.greenlight.domain.promote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralsFlyUpMVIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralsFlyUpMVIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferralsFlyUpMVIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReferralsFlyUpMVIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralsFlyUpMVIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
