/*
 * Sets the toaster field of a SignInResetPasswordFragment from a Dagger provider. injectMembers
 * reads the provider once per call and writes the value through the static injectToaster. Unlike
 * the ResetPasswordFragment injectors, this one assigns the toaster on the fragment itself instead
 * of calling the onboarding base fragment's injector.
 */
package me.greenlight.onboarding.resetpassword.newflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class SignInResetPasswordFragment_MembersInjector implements MembersInjector<SignInResetPasswordFragment> {
  private final Provider<Toaster> toasterProvider;

  public SignInResetPasswordFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<SignInResetPasswordFragment> create(
      Provider<Toaster> toasterProvider) {
    return new SignInResetPasswordFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(SignInResetPasswordFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Assigns the field directly, so the toaster field cannot be private; it is static so it can be
   * called without an injector instance.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.resetpassword.newflow.SignInResetPasswordFragment.toaster")
  public static void injectToaster(SignInResetPasswordFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
