/*
 * Fills the five injectable fields of a ConfirmAgeFragment: schedulers, view model factory,
 * analytics, feature toggle and credentials storage. injectMembers resolves each provider once per
 * call and passes the value to a static setter, which assigns the field directly. Unlike the
 * choose-plan injector, no configs map is injected and no other injector class is called.
 */
package me.greenlight.app.onboarding.confirmage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class ConfirmAgeFragment_MembersInjector implements MembersInjector<ConfirmAgeFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Supplies the CredentialsStorage object the fragment keeps. It is resolved on each
   * injectMembers call, like the other providers.
   */
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Stores all five providers without resolving them. Resolution happens only in injectMembers.
   */
  public ConfirmAgeFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Builds the injector and returns it typed as MembersInjector<ConfirmAgeFragment>.
   */
  public static MembersInjector<ConfirmAgeFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ConfirmAgeFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider);
  }

  /**
   * Setting order is schedulers, view model factory, analytics, feature toggle, then credentials
   * storage. A provider that throws leaves every later field unset while earlier fields keep their
   * values.
   */
  @Override
  public void injectMembers(ConfirmAgeFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * The annotation records the exact field written. Because the setter assigns the field directly,
   * ConfirmAgeFragment.schedulers must not be private.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment.schedulers")
  public static void injectSchedulers(ConfirmAgeFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Stores the factory the fragment uses to obtain its view model.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmAgeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment.analytics")
  public static void injectAnalytics(ConfirmAgeFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment.featureToggle")
  public static void injectFeatureToggle(ConfirmAgeFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Credentials storage is set last. A failure in any earlier provider leaves it null on the
   * fragment.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment.credentialsStorage")
  public static void injectCredentialsStorage(ConfirmAgeFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
