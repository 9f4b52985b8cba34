/*
 * Fills the six injected fields of a ParentSpendFragment with the same providers and order as the
 * child spend injector. Its only work is to route each provider's value to a static setter on
 * SpendFragment_MembersInjector, because those setters take the base SpendFragment type. A caller
 * creates it once through create or the constructor and calls injectMembers on each fragment it
 * must populate.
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

public final class ParentSpendFragment_MembersInjector implements MembersInjector<ParentSpendFragment> {
  /**
   * Each injectMembers call resolves this provider again rather than reusing an earlier value. Any
   * sharing between fragments comes from the provider's own scoping.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Constructor parameters, fields and create arguments share one order. Keeping them aligned
   * matters because nothing else ties a provider to its field.
   */
  public ParentSpendFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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

  public static MembersInjector<ParentSpendFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsImpl> settingsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    return new ParentSpendFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, settingsProvider, featureToggleProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ParentSpendFragment instance) {
    // Settings and feature toggle sit between the view-model factory and analytics. A failure in
    // any get() halts the sequence there, so only the fields before it are written.
    SpendFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    SpendFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SpendFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    SpendFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    SpendFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SpendFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
