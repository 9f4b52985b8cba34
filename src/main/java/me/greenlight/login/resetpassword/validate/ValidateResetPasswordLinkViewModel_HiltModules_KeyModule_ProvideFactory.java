/*
 * Wraps ValidateResetPasswordLinkViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * its key string. With no fields to hold, one instance serves all callers: create() returns the
 * single one in InstanceHolder, which the JVM creates on first use.
 */
package me.greenlight.login.resetpassword.validate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateResetPasswordLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateResetPasswordLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned by the module method is turned into a NullPointerException here rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(ValidateResetPasswordLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ValidateResetPasswordLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateResetPasswordLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
