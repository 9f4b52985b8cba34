/*
 * Fills the injected fields of a ChildGiveFragment from five providers held by this injector.
 * injectMembers takes one value from each provider and passes it to the static setters of
 * GiveFragment_MembersInjector, which assign the fields. Because ChildGiveFragment is passed where
 * a GiveFragment is expected, it must be a subtype of GiveFragment, and these are the fields that
 * type declares.
 */
package me.greenlight.app.refresh.give;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildGiveFragment_MembersInjector implements MembersInjector<ChildGiveFragment> {
  /**
   * Providers are kept unresolved, and get() runs only inside injectMembers. Whether each
   * injection receives a fresh or a shared object depends on how each provider is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildGiveFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Does the same as the constructor and adds no checks, so a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<ChildGiveFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildGiveFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ChildGiveFragment instance) {
    // Providers are resolved once per call, in this fixed order: schedulers, view-model factory,
    // analytics, feature toggle, active child. If one get() throws, the fields before it keep
    // their new values and the fields after it stay unset.
    GiveFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    GiveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GiveFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GiveFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    GiveFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
