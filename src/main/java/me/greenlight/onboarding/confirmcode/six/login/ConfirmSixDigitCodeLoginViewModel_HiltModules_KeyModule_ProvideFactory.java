/*
 * Supplies the login code view model's key string to the graph through one shared factory
 * instance. That instance lives in InstanceHolder and is created by class loading the first time
 * create touches it. Both get and provide delegate to KeyModule.provide, and
 * checkNotNullFromProvides throws if that returns null.
 */
package me.greenlight.onboarding.confirmcode.six.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmSixDigitCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmSixDigitCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmSixDigitCodeLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmSixDigitCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmSixDigitCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
