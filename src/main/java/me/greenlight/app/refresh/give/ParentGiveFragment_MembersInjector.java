/*
 * Injects a ParentGiveFragment with the same five dependencies as its supertype GiveFragment. Each
 * value is resolved from a stored provider and written through the static setters of
 * GiveFragment_MembersInjector. Passing the instance to those setters only compiles because
 * ParentGiveFragment is a GiveFragment.
 */
package me.greenlight.app.refresh.give;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentGiveFragment_MembersInjector implements MembersInjector<ParentGiveFragment> {
  /**
   * These providers are stored as given. Both the timing of resolution and any sharing of
   * instances are left to each provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ParentGiveFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * A static alternative to the constructor that only wraps the five providers. Null providers are
   * not rejected here and fail only during injection.
   */
  public static MembersInjector<ParentGiveFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ParentGiveFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ParentGiveFragment instance) {
    // Runs in a fixed order, with one get() per provider per call. An exception partway through
    // leaves the fragment partly injected: earlier fields are set and later fields are untouched.
    GiveFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    GiveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GiveFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GiveFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    GiveFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
