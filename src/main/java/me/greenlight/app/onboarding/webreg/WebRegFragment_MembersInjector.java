/*
 * Sets the schedulers, view model factory, analytics, feature toggle, credentials storage and
 * settings fields on a WebRegFragment. The constructor only keeps one provider for each field. On
 * every injectMembers call, each provider is asked for a value and a static setter assigns it to
 * the matching field. The set of fields is the same as for SelectRoleRefreshFragment, but the two
 * injectors share no code.
 */
package me.greenlight.app.onboarding.webreg;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class WebRegFragment_MembersInjector implements MembersInjector<WebRegFragment> {
  /**
   * Providers are kept, not the values, so each injection can pull a fresh or scoped instance,
   * depending on how the binding behind the provider is set up.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * Saves references only; no provider is called and nothing is validated here.
   */
  public WebRegFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static counterpart of the constructor that returns the injector typed as
   * MembersInjector<WebRegFragment>.
   */
  public static MembersInjector<WebRegFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new WebRegFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider, settingsProvider);
  }

  /**
   * Fills the fields one after another. An exception from any provider's get leaves the fragment
   * partly injected, with the earlier fields already assigned.
   */
  @Override
  public void injectMembers(WebRegFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Plain field assignment, which needs schedulers to be non-private on WebRegFragment. The
   * annotation names the field that is written.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.webreg.WebRegFragment.schedulers")
  public static void injectSchedulers(WebRegFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The factory is stored as given. The fragment uses it to create its view model, so it must be
   * set before that happens.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.webreg.WebRegFragment.viewModelFactory")
  public static void injectViewModelFactory(WebRegFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.webreg.WebRegFragment.analytics")
  public static void injectAnalytics(WebRegFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.webreg.WebRegFragment.featureToggle")
  public static void injectFeatureToggle(WebRegFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.webreg.WebRegFragment.credentialsStorage")
  public static void injectCredentialsStorage(WebRegFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  /**
   * SettingsImpl is the concrete class, so the binding that backs settingsProvider must produce
   * that exact type or a subclass.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.webreg.WebRegFragment.settings")
  public static void injectSettings(WebRegFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
