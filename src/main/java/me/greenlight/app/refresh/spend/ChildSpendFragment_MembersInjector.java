/*
 * Fills the six injected fields of a ChildSpendFragment (schedulers, view-model factory, settings,
 * feature toggle, analytics and active child) from Dagger providers. Each value is passed to a
 * static setter on SpendFragment_MembersInjector, which accepts the base SpendFragment type, so
 * this class holds only the providers. Construction goes through create or the constructor, and
 * injectMembers is then invoked on each fragment instance.
 */
package me.greenlight.app.refresh.spend;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class ChildSpendFragment_MembersInjector implements MembersInjector<ChildSpendFragment> {
  /**
   * Providers are kept instead of resolved values, so every injection re-reads all six. This lets
   * one injector serve many fragments without caching their dependencies.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * The parameter order here must match create and the field order. Swapping two providers of the
   * same type would compile but inject the wrong objects.
   */
  public ChildSpendFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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

  public static MembersInjector<ChildSpendFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsImpl> settingsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    return new ChildSpendFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, settingsProvider, featureToggleProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ChildSpendFragment instance) {
    // Six assignments in fixed order, each preceded by its own get(). If settings' provider
    // throws, schedulers and the view-model factory are already set while feature toggle,
    // analytics and active child are not.
    SpendFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    SpendFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SpendFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    SpendFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    SpendFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SpendFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
