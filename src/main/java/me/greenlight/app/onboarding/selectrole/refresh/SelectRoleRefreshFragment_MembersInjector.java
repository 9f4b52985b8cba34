/*
 * Fills the six injectable fields of a SelectRoleRefreshFragment: schedulers, view model factory,
 * analytics, feature toggle, credentials storage and settings. Six providers are held from
 * construction. injectMembers asks each provider for one value and hands it to a static per-field
 * setter, which writes the field directly. The setters are public and static, so other code can
 * set a single field without going through the providers.
 */
package me.greenlight.app.onboarding.selectrole.refresh;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class SelectRoleRefreshFragment_MembersInjector implements MembersInjector<SelectRoleRefreshFragment> {
  /**
   * Each provider is read only inside injectMembers, never at construction, so building this
   * injector does not yet create any dependency.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * Stores the providers unchanged and checks none of them for null; a null provider only fails
   * later, with a NullPointerException when injectMembers calls its get.
   */
  public SelectRoleRefreshFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point that does nothing beyond calling the constructor, and returns the injector
   * under the MembersInjector interface.
   */
  public static MembersInjector<SelectRoleRefreshFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new SelectRoleRefreshFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider, settingsProvider);
  }

  /**
   * Calls each provider's get exactly once per injected fragment, in the order the fields are
   * listed. Whether two fragments receive the same object depends on the scope behind each
   * provider. If one get throws, the fields before it are already set and the ones after it stay
   * unset.
   */
  @Override
  public void injectMembers(SelectRoleRefreshFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the fragment's field must be
   * visible to this package; a private field would not compile here. The annotation records the
   * fully qualified field this method fills.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment.schedulers")
  public static void injectSchedulers(SelectRoleRefreshFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectRoleRefreshFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns whatever value it is given, including null, with no check.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment.analytics")
  public static void injectAnalytics(SelectRoleRefreshFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment.featureToggle")
  public static void injectFeatureToggle(SelectRoleRefreshFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment.credentialsStorage")
  public static void injectCredentialsStorage(SelectRoleRefreshFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  /**
   * Settings are injected as the concrete SettingsImpl type, so the fragment's field must accept
   * that class rather than an interface.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment.settings")
  public static void injectSettings(SelectRoleRefreshFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
