/*
 * Fills the seven injected fields of an existing LoginFragment from providers held since
 * construction. injectMembers asks each provider for one value and passes it to a static setter
 * that writes the matching field directly, so those fields stay unset until injectMembers has run
 * on that object. The static setters can also be called alone to set a single field. create only
 * wraps the constructor.
 */
package me.greenlight.app.onboarding.login;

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

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Providers are kept instead of values so that each injectMembers call fetches fresh ones.
   * Whether a fetch gives a new or a shared object depends on how that binding is scoped, not on
   * this class.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<Credentials> credentialsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public LoginFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static entry point that does nothing beyond calling the constructor, with the arguments in the
   * same order.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider, Provider<Credentials> credentialsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new LoginFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, settingsProvider, credentialsProvider, credentialsStorageProvider);
  }

  /**
   * Assigns in field declaration order, and no setter reads another field, so the order has no
   * effect on the result. Nothing here checks the values, so whatever a provider returns, null
   * included, lands in the field.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCredentials(instance, credentialsProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * Writes the field with no accessor, so LoginFragment.schedulers must be visible within this
   * package. The annotation records the full name of the field this method sets.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.login.LoginFragment.schedulers")
  public static void injectSchedulers(LoginFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The fragment later uses this factory to build its view models, so this field has to be set
   * before the fragment asks for one.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.login.LoginFragment.viewModelFactory")
  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.login.LoginFragment.analytics")
  public static void injectAnalytics(LoginFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.login.LoginFragment.featureToggle")
  public static void injectFeatureToggle(LoginFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * The field is typed as the concrete SettingsImpl rather than an interface, so the provider must
   * supply that exact class.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.login.LoginFragment.settings")
  public static void injectSettings(LoginFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.login.LoginFragment.credentials")
  public static void injectCredentials(LoginFragment instance, Credentials credentials) {
    instance.credentials = credentials;
  }

  /**
   * Storage is injected separately from credentials, so the two fields are independent references
   * that can come from different bindings.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.login.LoginFragment.credentialsStorage")
  public static void injectCredentialsStorage(LoginFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
