/*
 * Fills CheckYourEmailFragment's credentialsStorage and toaster fields from two providers.
 * injectMembers asks each provider once and hands each value to a static setter for that field.
 * The setters are public and static, so other code can set one field without a MembersInjector
 * instance. The fields are written directly, so they must be visible from this package.
 */
package me.greenlight.onboarding.checkemail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Toaster;

public final class CheckYourEmailFragment_MembersInjector implements MembersInjector<CheckYourEmailFragment> {
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Toaster> toasterProvider;

  public CheckYourEmailFragment_MembersInjector(
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Toaster> toasterProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CheckYourEmailFragment> create(
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Toaster> toasterProvider) {
    return new CheckYourEmailFragment_MembersInjector(credentialsStorageProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CheckYourEmailFragment instance) {
    // Each provider is queried once per injectMembers call, so a later injection into the same
    // fragment overwrites both fields with newly supplied values.
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.checkemail.CheckYourEmailFragment.credentialsStorage")
  public static void injectCredentialsStorage(CheckYourEmailFragment instance,
      CredentialsStorage credentialsStorage) {
    // This is a plain assignment with no null check, so whatever the caller passes, including
    // null, is stored.
    instance.credentialsStorage = credentialsStorage;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.checkemail.CheckYourEmailFragment.toaster")
  public static void injectToaster(CheckYourEmailFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
