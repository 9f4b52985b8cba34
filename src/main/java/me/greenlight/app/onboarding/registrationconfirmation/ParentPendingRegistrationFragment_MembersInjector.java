/*
 * Fills the six injected fields of ParentPendingRegistrationFragment from Dagger providers. The
 * constructor or the static create method stores one javax.inject.Provider per dependency without
 * calling it, and nothing is resolved until injectMembers runs. That method calls each provider's
 * get once and hands the result to the matching static inject method. Those static setters write
 * straight into the fragment's fields, so the fields must stay visible to this package, and each
 * setter can also be called alone to set a single dependency.
 */
package me.greenlight.app.onboarding.registrationconfirmation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class ParentPendingRegistrationFragment_MembersInjector implements MembersInjector<ParentPendingRegistrationFragment> {
  /**
   * One provider per fragment field, kept for the injector's lifetime. Every injectMembers call
   * asks each provider again, so whether two fragments share an instance depends on how the
   * binding is scoped, not on this class.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public ParentPendingRegistrationFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<SettingsImpl> settingsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the six providers in the same order
   * and passing them through unchanged.
   */
  public static MembersInjector<ParentPendingRegistrationFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<SettingsImpl> settingsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ParentPendingRegistrationFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, settingsProvider, credentialsStorageProvider);
  }

  @Override
  public void injectMembers(ParentPendingRegistrationFragment instance) {
    // Fields are set in this fixed order with no null checks. If a provider's get throws, the
    // fields before it are already assigned and the ones after it stay untouched.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * The annotation string records the fully qualified fragment field this setter writes. It is a
   * plain string, so renaming the field does not update it.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment.schedulers")
  public static void injectSchedulers(ParentPendingRegistrationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentPendingRegistrationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment.analytics")
  public static void injectAnalytics(ParentPendingRegistrationFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment.featureToggle")
  public static void injectFeatureToggle(ParentPendingRegistrationFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Takes the concrete SettingsImpl rather than an interface, so the binding must supply that
   * exact class.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment.settings")
  public static void injectSettings(ParentPendingRegistrationFragment instance,
      SettingsImpl settings) {
    instance.settings = settings;
  }

  /**
   * This is the one dependency that the confirmation fragment's injector in this package does not
   * set.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment.credentialsStorage")
  public static void injectCredentialsStorage(ParentPendingRegistrationFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
