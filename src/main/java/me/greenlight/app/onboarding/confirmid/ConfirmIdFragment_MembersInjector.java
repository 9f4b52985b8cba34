/*
 * Fills the dependency fields of an already created ConfirmIdFragment from six providers held by
 * one reusable injector. The constructor and create only store the providers, so nothing is
 * resolved until injectMembers runs. injectMembers then calls get on each provider once and hands
 * the result to a static setter that writes one field directly. The setters can also be called on
 * their own to set a single field, for example to give a fragment a test double.
 */
package me.greenlight.app.onboarding.confirmid;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

/**
 * The providers are final and fixed at construction, so one injector can serve every fragment
 * instance it is given.
 */
public final class ConfirmIdFragment_MembersInjector implements MembersInjector<ConfirmIdFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ProfileConfig> profileConfigProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Stores the providers without calling get, so building the injector never creates any of the
   * six dependencies.
   */
  public ConfirmIdFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ProfileConfig> profileConfigProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.profileConfigProvider = profileConfigProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Static entry point that returns the same result as the constructor, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ConfirmIdFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ProfileConfig> profileConfigProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ConfirmIdFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, profileConfigProvider, credentialsStorageProvider);
  }

  /**
   * Runs the six setters in a fixed order: schedulers, view model factory, analytics, feature
   * toggle, profile config, credentials storage. All six fields are written before the method
   * returns. Each call asks every provider again, so whether two fragments share an object depends
   * on how that provider is bound.
   */
  @Override
  public void injectMembers(ConfirmIdFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectProfileConfig(instance, profileConfigProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * The annotation string names the exact fragment field this setter writes, so renaming the field
   * must be matched here.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmid.ConfirmIdFragment.schedulers")
  public static void injectSchedulers(ConfirmIdFragment instance, SchedulersProvider schedulers) {
    // Writes the field directly rather than through a setter method, so the fragment's field
    // cannot be private.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmid.ConfirmIdFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmIdFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmid.ConfirmIdFragment.analytics")
  public static void injectAnalytics(ConfirmIdFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmid.ConfirmIdFragment.featureToggle")
  public static void injectFeatureToggle(ConfirmIdFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmid.ConfirmIdFragment.profileConfig")
  public static void injectProfileConfig(ConfirmIdFragment instance, ProfileConfig profileConfig) {
    instance.profileConfig = profileConfig;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmid.ConfirmIdFragment.credentialsStorage")
  public static void injectCredentialsStorage(ConfirmIdFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
