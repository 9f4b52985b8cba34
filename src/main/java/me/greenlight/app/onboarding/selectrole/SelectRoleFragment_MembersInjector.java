/*
 * Fills six fields of a SelectRoleFragment from providers given when the injector is built,
 * including a CredentialsStorage. create builds the injector, and injectMembers reads each
 * provider once per call and passes the value to a static setter for that field, in a fixed order.
 * The setters also work on their own for a single field. Only the provider references are kept, so
 * one injector can fill many fragments.
 */
package me.greenlight.app.onboarding.selectrole;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class SelectRoleFragment_MembersInjector implements MembersInjector<SelectRoleFragment> {
  /**
   * Each provider is stored unresolved and is asked for a value only inside injectMembers, so
   * building the injector never calls get on any of them.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * The providers are stored without null checks. A null one fails only with a
   * NullPointerException when injectMembers calls get on it.
   */
  public SelectRoleFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Same as the constructor, but returns the result typed as the MembersInjector interface, so
   * callers depend only on that interface.
   */
  public static MembersInjector<SelectRoleFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new SelectRoleFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider, settingsProvider);
  }

  /**
   * All six providers are read again on every call, so whether fragments share an instance depends
   * only on each provider's get.
   */
  @Override
  public void injectMembers(SelectRoleFragment instance) {
    // The order matters on failure: if, for example, credentialsStorageProvider.get throws, the
    // first four fields are already set and settings keeps its earlier value.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Each setter assigns straight to the fragment's field, overwriting any earlier value, null
   * included. The field must be visible to this package, so it cannot be private. The annotation
   * names the exact field.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.SelectRoleFragment.schedulers")
  public static void injectSchedulers(SelectRoleFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.SelectRoleFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectRoleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.SelectRoleFragment.analytics")
  public static void injectAnalytics(SelectRoleFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.SelectRoleFragment.featureToggle")
  public static void injectFeatureToggle(SelectRoleFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.SelectRoleFragment.credentialsStorage")
  public static void injectCredentialsStorage(SelectRoleFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectrole.SelectRoleFragment.settings")
  public static void injectSettings(SelectRoleFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
