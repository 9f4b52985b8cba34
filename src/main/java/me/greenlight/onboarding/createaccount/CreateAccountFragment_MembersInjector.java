/*
 * Field-injects the account creation fragment with six dependencies drawn from Dagger providers.
 * The constructor, or create, stores the providers. injectMembers then resolves each one and
 * routes it to a static setter that writes the matching field directly. The toaster goes through
 * the onboarding base fragment's injector, which takes this fragment as its argument. The other
 * five fields are set by this class's own setters.
 */
package me.greenlight.onboarding.createaccount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  /**
   * One provider per injected field is kept, so values are resolved when a fragment is injected
   * rather than when this injector is built.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CreateAccountFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CreateAccountFragment_MembersInjector(toasterProvider, schedulersProvider, analyticsProvider, credentialsStorageProvider, settingsProvider, featureToggleProvider);
  }

  /**
   * Each call pulls a fresh value from all six providers. Injecting the same fragment twice can
   * therefore replace its fields with different objects when the providers are unscoped.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // The six calls share no data, and each reads only its own provider. The toaster alone is set
    // through the base fragment's static setter instead of a local one.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * These static setters assign package-visible fields directly, so making a field private or
   * renaming it breaks them. The annotation names the exact field each setter targets.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.createaccount.CreateAccountFragment.schedulers")
  public static void injectSchedulers(CreateAccountFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.createaccount.CreateAccountFragment.analytics")
  public static void injectAnalytics(CreateAccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.createaccount.CreateAccountFragment.credentialsStorage")
  public static void injectCredentialsStorage(CreateAccountFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.createaccount.CreateAccountFragment.settings")
  public static void injectSettings(CreateAccountFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.createaccount.CreateAccountFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CreateAccountFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
