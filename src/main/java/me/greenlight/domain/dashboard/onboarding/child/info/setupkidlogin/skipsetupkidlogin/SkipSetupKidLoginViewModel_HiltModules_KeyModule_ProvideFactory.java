/*
 * Gives Dagger the SkipSetupKidLoginViewModel key string from
 * SkipSetupKidLoginViewModel_HiltModules.KeyModule. This is the same name that the BindsModule
 * there uses as its StringKey. The call fails with a NullPointerException if provide ever returns
 * null.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkipSetupKidLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkipSetupKidLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SkipSetupKidLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created once, on the first use of create.
   */
  private static final class InstanceHolder {
    private static final SkipSetupKidLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkipSetupKidLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
