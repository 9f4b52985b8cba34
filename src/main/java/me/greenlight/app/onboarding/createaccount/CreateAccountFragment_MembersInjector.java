/*
 * Sets the six dependency fields of a CreateAccountFragment on an existing instance. Each field
 * has its own Provider, captured at construction. injectMembers resolves every provider in turn
 * and hands the value to a static setter that writes the field directly. Compared with the refresh
 * fragment's injector, this one adds a concrete SettingsImpl field, so the fragment depends on
 * that class rather than on an interface.
 */
package me.greenlight.app.onboarding.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

/**
 * Holds providers only; one injector can fill many fragment instances, and each instance gets
 * whatever its providers return at that call.
 */
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Typed to the concrete SettingsImpl class, so the graph must be able to provide that class
   * itself and not only an interface it implements.
   */
  private final Provider<SettingsImpl> settingsProvider;

  public CreateAccountFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static alternative to the constructor. It takes the same six providers in the same order and
   * calls none of them.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new CreateAccountFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider, settingsProvider);
  }

  /**
   * Must run before the fragment reads any of these fields; until then all six are null.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // Each provider is called once per injection, in field order. An exception from one leaves
    // every later field unassigned while earlier ones stay set.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The signature string ties this setter to one field by its full name. Renaming or moving the
   * field means the name here no longer matches.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.createaccount.CreateAccountFragment.schedulers")
  public static void injectSchedulers(CreateAccountFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.createaccount.CreateAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.createaccount.CreateAccountFragment.analytics")
  public static void injectAnalytics(CreateAccountFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.createaccount.CreateAccountFragment.featureToggle")
  public static void injectFeatureToggle(CreateAccountFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.createaccount.CreateAccountFragment.credentialsStorage")
  public static void injectCredentialsStorage(CreateAccountFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  /**
   * Writes the settings field as given, with no copy or null check.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.createaccount.CreateAccountFragment.settings")
  public static void injectSettings(CreateAccountFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
