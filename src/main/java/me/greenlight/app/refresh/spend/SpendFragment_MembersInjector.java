package me.greenlight.app.refresh.spend;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

/**
 * Sets the six injected fields of SpendFragment. Its static setters are shared with the Child and
 * Parent spend injectors, so their signatures cannot change on their own.
 */
public final class SpendFragment_MembersInjector implements MembersInjector<SpendFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public SpendFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsImpl> settingsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<SpendFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsImpl> settingsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    return new SpendFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, settingsProvider, featureToggleProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(SpendFragment instance) {
    // The calls follow the constructor's parameter order. Each one writes a single field, so
    // reordering them only changes which fields are left unset if a provider throws.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible from this package.
   */
  public static void injectSchedulers(SpendFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectViewModelFactory(SpendFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes the concrete SettingsImpl rather than an interface, so the binding must supply that
   * exact class.
   */
  public static void injectSettings(SpendFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }

  public static void injectFeatureToggle(SpendFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectAnalytics(SpendFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectActiveChild(SpendFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
