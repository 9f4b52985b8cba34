/*
 * Fills the seven injected fields of an existing LoginRefreshFragment, which receives the same
 * dependency set as the login fragment. injectMembers takes one value from each stored provider
 * and passes it to a static setter that assigns the field directly. The fragment's fields
 * therefore hold nothing until injectMembers has been called on that object. The setters are
 * public and static, so code can also set any single field without the rest.
 */
package me.greenlight.app.onboarding.login.refresh;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.Credentials;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class LoginRefreshFragment_MembersInjector implements MembersInjector<LoginRefreshFragment> {
  /**
   * Only the providers are stored, so each injectMembers call fetches values again. Whether two
   * fragments end up sharing an object depends on the scope of its binding.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<Credentials> credentialsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public LoginRefreshFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider, Provider<Credentials> credentialsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.credentialsProvider = credentialsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Does nothing but call the constructor, so the providers are used exactly as passed.
   */
  public static MembersInjector<LoginRefreshFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider, Provider<Credentials> credentialsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new LoginRefreshFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, settingsProvider, credentialsProvider, credentialsStorageProvider);
  }

  /**
   * Every field is assigned in turn and none is read, so the order carries no dependency. No value
   * is checked, so a null from any provider is stored as is.
   */
  @Override
  public void injectMembers(LoginRefreshFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCredentials(instance, credentialsProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * Direct assignment requires LoginRefreshFragment.schedulers to be visible within this package.
   * The annotation names the full field this method writes.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment.schedulers")
  public static void injectSchedulers(LoginRefreshFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The fragment relies on this factory to create its view models, so this field has to be set
   * before the fragment requests one.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment.viewModelFactory")
  public static void injectViewModelFactory(LoginRefreshFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment.analytics")
  public static void injectAnalytics(LoginRefreshFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment.featureToggle")
  public static void injectFeatureToggle(LoginRefreshFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Typed as the concrete SettingsImpl, so the binding must supply that class itself.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment.settings")
  public static void injectSettings(LoginRefreshFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment.credentials")
  public static void injectCredentials(LoginRefreshFragment instance, Credentials credentials) {
    instance.credentials = credentials;
  }

  /**
   * Storage comes from its own provider, separate from credentials, so the two fields are set
   * independently.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment.credentialsStorage")
  public static void injectCredentialsStorage(LoginRefreshFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
