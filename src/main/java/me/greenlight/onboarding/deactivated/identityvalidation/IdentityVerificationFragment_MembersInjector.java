/*
 * Fills the injectable fields of an IdentityVerificationFragment from six providers fixed at
 * construction. injectMembers reads one value from each provider and assigns them in order. The
 * toaster goes through the onboarding base fragment's injector. The static helpers here then set
 * schedulers, credentials storage, settings, analytics and the places API key. Each helper writes
 * a single field and can be called on its own.
 */
package me.greenlight.onboarding.deactivated.identityvalidation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.di.GooglePlacesApiKey;

public final class IdentityVerificationFragment_MembersInjector implements MembersInjector<IdentityVerificationFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Unlike the other providers, this one yields a bare String. The GooglePlacesApiKey qualifier on
   * injectGooglePlacesApiKey marks which String binding the field expects.
   */
  private final Provider<String> googlePlacesApiKeyProvider;

  public IdentityVerificationFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<String> googlePlacesApiKeyProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.googlePlacesApiKeyProvider = googlePlacesApiKeyProvider;
  }

  /**
   * Static counterpart to the constructor, with the same six providers in the same order.
   */
  public static MembersInjector<IdentityVerificationFragment> create(
      Provider<Toaster> toasterProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<String> googlePlacesApiKeyProvider) {
    return new IdentityVerificationFragment_MembersInjector(toasterProvider, schedulersProvider, credentialsStorageProvider, settingsProvider, analyticsProvider, googlePlacesApiKeyProvider);
  }

  @Override
  public void injectMembers(IdentityVerificationFragment instance) {
    // The toaster lives in the base fragment, so that class's injector sets it, while the
    // remaining five fields are set here.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Each get() runs once per injectMembers call, so injecting the same fragment again reads and
    // assigns all six values anew.
    injectGooglePlacesApiKey(instance, googlePlacesApiKeyProvider.get());
  }

  /**
   * The annotation names the field set here. Because the field is assigned directly, schedulers
   * must be visible within this package.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.identityvalidation.IdentityVerificationFragment.schedulers")
  public static void injectSchedulers(IdentityVerificationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Writes only credentialsStorage, under the same package-visibility requirement.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.identityvalidation.IdentityVerificationFragment.credentialsStorage")
  public static void injectCredentialsStorage(IdentityVerificationFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  /**
   * Writes only the settings field.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.identityvalidation.IdentityVerificationFragment.settings")
  public static void injectSettings(IdentityVerificationFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Writes only the analytics field.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.identityvalidation.IdentityVerificationFragment.analytics")
  public static void injectAnalytics(IdentityVerificationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The GooglePlacesApiKey qualifier tells the injection framework which String binding belongs in
   * this field, keeping it apart from any other String in the graph.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.identityvalidation.IdentityVerificationFragment.googlePlacesApiKey")
  @GooglePlacesApiKey
  public static void injectGooglePlacesApiKey(IdentityVerificationFragment instance,
      String googlePlacesApiKey) {
    instance.googlePlacesApiKey = googlePlacesApiKey;
  }
}
