/*
 * Supplies KeyModule's view-model key string to Dagger as a Factory. get and provide both return
 * that key after Preconditions.checkNotNullFromProvides, which throws if it is null. create
 * returns one shared instance held by InstanceHolder, which the JVM initialises on first use.
 */
package me.greenlight.settings.parent.inappreferral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InAppReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InAppReferralViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InAppReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppReferralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
