/*
 * Fills the four dependency fields of an IdentityProtectionFragment that already exists. The
 * constructor or create stores one Provider per dependency. Later, injectMembers asks each
 * Provider for a value and hands it to a static setter that writes it straight into the fragment's
 * field. The static setters can also be called alone to set a single field. Nothing is checked, so
 * whatever a Provider returns, null included, lands in the field as is.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class IdentityProtectionFragment_MembersInjector implements MembersInjector<IdentityProtectionFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Providers are only stored here. None is asked for a value until injectMembers runs, so
   * building this object does not yet need the dependencies to be ready.
   */
  public IdentityProtectionFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<IdentityProtectionFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new IdentityProtectionFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Each call asks all four Providers again, in the fixed order schedulers, view model factory,
   * analytics, feature toggle. Injecting the same fragment twice overwrites every field with
   * whatever the Providers return on the second call.
   */
  @Override
  public void injectMembers(IdentityProtectionFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The assignment below compiles only
   * because that field is not private and this class shares the fragment's package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment.schedulers")
  public static void injectSchedulers(IdentityProtectionFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment.viewModelFactory")
  public static void injectViewModelFactory(IdentityProtectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment.analytics")
  public static void injectAnalytics(IdentityProtectionFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment.featureToggle")
  public static void injectFeatureToggle(IdentityProtectionFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
