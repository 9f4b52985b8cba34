/*
 * Fills the six injectable fields of a PasswordFragment. The constructor or create stores one
 * Provider per field. injectMembers then calls get on each provider in a fixed order and passes
 * the value to a matching static setter that assigns one field. The static setters can also be
 * called on their own to set a single field without any provider.
 */
package me.greenlight.app.onboarding.password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again. Whether
   * that gives a new or a shared object depends on how the binding is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<SettingsImpl> settingsProvider;

  public PasswordFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Has the same effect as the constructor, but the result is typed as MembersInjector.
   */
  public static MembersInjector<PasswordFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new PasswordFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider, settingsProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.password.PasswordFragment.schedulers")
  public static void injectSchedulers(PasswordFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * There is no null check, so a null factory is stored as given.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.password.PasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(PasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.password.PasswordFragment.analytics")
  public static void injectAnalytics(PasswordFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.password.PasswordFragment.featureToggle")
  public static void injectFeatureToggle(PasswordFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.password.PasswordFragment.credentialsStorage")
  public static void injectCredentialsStorage(PasswordFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  /**
   * The field is typed as the concrete SettingsImpl, not an interface, so the binding must supply
   * exactly that class.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.password.PasswordFragment.settings")
  public static void injectSettings(PasswordFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
