/*
 * Fills the injected fields of a ParentInitialFundingFragment from five providers kept since
 * construction. injectMembers pulls one value from each provider in a fixed order and hands it to
 * a static setter that assigns the fragment's field directly. Because values are requested only
 * when injectMembers runs, sharing or recreating instances between fragments is left to the
 * providers.
 */
package me.greenlight.app.onboarding.parentinitialfunding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class ParentInitialFundingFragment_MembersInjector implements MembersInjector<ParentInitialFundingFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * Stores the providers without calling them, so a dependency that cannot be built only surfaces
   * once a fragment is injected.
   */
  public ParentInitialFundingFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<ParentInitialFundingFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new ParentInitialFundingFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ParentInitialFundingFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation string identifies the fragment field written below; since the setter assigns it
   * directly, the field must keep this name and remain visible within this package.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment.schedulers")
  public static void injectSchedulers(ParentInitialFundingFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentInitialFundingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment.analytics")
  public static void injectAnalytics(ParentInitialFundingFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment.featureToggle")
  public static void injectFeatureToggle(ParentInitialFundingFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Takes the concrete SettingsImpl type rather than an interface, so the graph must provide
   * SettingsImpl itself for this provider to resolve.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment.settings")
  public static void injectSettings(ParentInitialFundingFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
