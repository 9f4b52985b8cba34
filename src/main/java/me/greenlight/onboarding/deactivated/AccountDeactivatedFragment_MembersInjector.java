/*
 * Fills the injectable fields of an AccountDeactivatedFragment from five providers fixed at
 * construction. injectMembers takes one value from each provider and writes it into the fragment.
 * The toaster goes through the onboarding base fragment's own injector, and the other four fields
 * are set by the static helpers here. Each helper writes a single field and can also be called on
 * its own.
 */
package me.greenlight.onboarding.deactivated;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;

public final class AccountDeactivatedFragment_MembersInjector implements MembersInjector<AccountDeactivatedFragment> {
  /**
   * The providers are only asked for values when injectMembers runs, so building the injector
   * resolves nothing.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public AccountDeactivatedFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart to the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AccountDeactivatedFragment> create(
      Provider<Toaster> toasterProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider) {
    return new AccountDeactivatedFragment_MembersInjector(toasterProvider, schedulersProvider, credentialsStorageProvider, settingsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AccountDeactivatedFragment instance) {
    // The toaster field belongs to the onboarding base fragment, so that class's injector writes
    // it.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    // Fields are written in a fixed order, toaster first. Each get() runs once per injectMembers
    // call, so injecting the same fragment again fetches and assigns every value anew.
    injectSchedulers(instance, schedulersProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation names the field this helper sets. Because the field is assigned directly,
   * schedulers must be visible from this package and cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.AccountDeactivatedFragment.schedulers")
  public static void injectSchedulers(AccountDeactivatedFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Writes only credentialsStorage, with the same package-visibility requirement as the other
   * helpers.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.AccountDeactivatedFragment.credentialsStorage")
  public static void injectCredentialsStorage(AccountDeactivatedFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  /**
   * Writes only the settings field.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.AccountDeactivatedFragment.settings")
  public static void injectSettings(AccountDeactivatedFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Writes only the analytics field.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.AccountDeactivatedFragment.analytics")
  public static void injectAnalytics(AccountDeactivatedFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
