/*
 * Fills the injected fields of an existing PasswordFragment. injectMembers pulls one value from
 * each of six providers and writes it into the fragment. The toaster goes through
 * OnboardingBaseFragment's injector, since that field is set by the base class's helper. The other
 * five fields are set by this class's own static helpers. Each helper assigns exactly one field.
 * The helpers are public and static, so other injectors can call them the same way the toaster is
 * set here.
 */
package me.greenlight.onboarding.password;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.GooglePasswordManager;
import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GooglePasswordManager> googlePasswordManagerProvider;

  /**
   * Keeps the six providers unresolved. Values are fetched only when injectMembers runs, once per
   * injection.
   */
  public PasswordFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Settings> settingsProvider,
      Provider<GooglePasswordManager> googlePasswordManagerProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
    this.googlePasswordManagerProvider = googlePasswordManagerProvider;
  }

  public static MembersInjector<PasswordFragment> create(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Settings> settingsProvider,
      Provider<GooglePasswordManager> googlePasswordManagerProvider) {
    return new PasswordFragment_MembersInjector(toasterProvider, schedulersProvider, analyticsProvider, credentialsStorageProvider, settingsProvider, googlePasswordManagerProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    // The base-class field is set first, then this class's own fields. Each line fetches a value
    // from its provider, so injecting the same fragment again asks all six providers again. A
    // throwing provider leaves the fields after it unassigned.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectGooglePasswordManager(instance, googlePasswordManagerProvider.get());
  }

  /**
   * The InjectedFieldSignature annotation names the exact field written. That field must be
   * non-final and reachable from this package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.password.PasswordFragment.schedulers")
  public static void injectSchedulers(PasswordFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.password.PasswordFragment.analytics")
  public static void injectAnalytics(PasswordFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.password.PasswordFragment.credentialsStorage")
  public static void injectCredentialsStorage(PasswordFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.password.PasswordFragment.settings")
  public static void injectSettings(PasswordFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.password.PasswordFragment.googlePasswordManager")
  public static void injectGooglePasswordManager(PasswordFragment instance,
      GooglePasswordManager googlePasswordManager) {
    instance.googlePasswordManager = googlePasswordManager;
  }
}
