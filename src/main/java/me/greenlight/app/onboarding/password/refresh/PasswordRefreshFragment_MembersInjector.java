/*
 * Injects the same six dependencies into a PasswordRefreshFragment as the password fragment
 * receives. Each field has its own Provider, set once through the constructor or create.
 * injectMembers resolves the providers one by one and hands each value to a static setter that
 * writes a single field. The setters need no provider, so any caller holding a value can assign
 * one field directly.
 */
package me.greenlight.app.onboarding.password.refresh;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class PasswordRefreshFragment_MembersInjector implements MembersInjector<PasswordRefreshFragment> {
  /**
   * These are stored once and never replaced; only the values they return change from one
   * injection to the next.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<SettingsImpl> settingsProvider;

  public PasswordRefreshFragment_MembersInjector(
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
   * Static shortcut for the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<PasswordRefreshFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new PasswordRefreshFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider, settingsProvider);
  }

  @Override
  public void injectMembers(PasswordRefreshFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation records which field this setter targets. Direct assignment from this class
   * requires the field to be visible outside PasswordRefreshFragment.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment.schedulers")
  public static void injectSchedulers(PasswordRefreshFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment.viewModelFactory")
  public static void injectViewModelFactory(PasswordRefreshFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The value is assigned as passed, and null is not rejected.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment.analytics")
  public static void injectAnalytics(PasswordRefreshFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment.featureToggle")
  public static void injectFeatureToggle(PasswordRefreshFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Like the other setters, this overwrites any value already in the field.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment.credentialsStorage")
  public static void injectCredentialsStorage(PasswordRefreshFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  /**
   * The settings field takes the concrete SettingsImpl type, so only a binding for that class
   * satisfies it.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment.settings")
  public static void injectSettings(PasswordRefreshFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
