/*
 * Fills the dependency fields of an already created ConfirmPhoneFragment from five providers held
 * by one reusable injector. The providers are only stored at construction and are resolved when
 * injectMembers runs. Each provider's result then goes to a static setter that writes one field
 * directly. This fragment gets the same set as the confirm-id screen except the profile config.
 */
package me.greenlight.app.onboarding.confirmphone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class ConfirmPhoneFragment_MembersInjector implements MembersInjector<ConfirmPhoneFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Stores the providers without calling get, so building the injector creates none of the
   * dependencies.
   */
  public ConfirmPhoneFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  public static MembersInjector<ConfirmPhoneFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ConfirmPhoneFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider);
  }

  /**
   * Writes the five fields in order: schedulers, view model factory, analytics, feature toggle,
   * credentials storage. Each call asks every provider again, so sharing between fragments depends
   * on how each provider is bound.
   */
  @Override
  public void injectMembers(ConfirmPhoneFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * The annotation string names the exact field this setter writes, so a field rename must be
   * matched here.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment.schedulers")
  public static void injectSchedulers(ConfirmPhoneFragment instance, SchedulersProvider schedulers) {
    // Direct field assignment means the fragment's field must be visible to this class and cannot
    // be private.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment.analytics")
  public static void injectAnalytics(ConfirmPhoneFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment.featureToggle")
  public static void injectFeatureToggle(ConfirmPhoneFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Can be called alone, outside injectMembers, to replace only the credentials storage on a
   * fragment.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment.credentialsStorage")
  public static void injectCredentialsStorage(ConfirmPhoneFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
