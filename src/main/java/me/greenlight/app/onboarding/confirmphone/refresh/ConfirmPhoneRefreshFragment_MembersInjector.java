/*
 * Fills the five dependency fields of a ConfirmPhoneRefreshFragment on an instance that already
 * exists, rather than through a constructor. The injector keeps one Provider per field.
 * injectMembers asks each provider for a value and passes it to a matching static setter, which
 * assigns the fragment's field directly. The setters can also be called alone when a caller
 * already holds the values.
 */
package me.greenlight.app.onboarding.confirmphone.refresh;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class ConfirmPhoneRefreshFragment_MembersInjector implements MembersInjector<ConfirmPhoneRefreshFragment> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs, and
   * each call resolves again; whether the same object comes back depends on the binding's scope.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public ConfirmPhoneRefreshFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Same as the constructor. No provider is called here, so a missing or failing dependency only
   * shows up when injectMembers is called.
   */
  public static MembersInjector<ConfirmPhoneRefreshFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ConfirmPhoneRefreshFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider);
  }

  /**
   * Until this runs, all five fields keep their default null, so the fragment must not use them
   * before injection.
   */
  @Override
  public void injectMembers(ConfirmPhoneRefreshFragment instance) {
    // Assignments follow the field order and none reads another, so reordering them has no effect.
    // If a provider throws, the fields after it stay unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The field must be reachable
   * from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment.schedulers")
  public static void injectSchedulers(ConfirmPhoneRefreshFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmPhoneRefreshFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment.analytics")
  public static void injectAnalytics(ConfirmPhoneRefreshFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment.featureToggle")
  public static void injectFeatureToggle(ConfirmPhoneRefreshFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment.credentialsStorage")
  public static void injectCredentialsStorage(ConfirmPhoneRefreshFragment instance,
      CredentialsStorage credentialsStorage) {
    // Assigns the value as passed; no null check is made here.
    instance.credentialsStorage = credentialsStorage;
  }
}
