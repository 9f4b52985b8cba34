/*
 * Injects a ChildCustomCardFragment using only the public static setters of
 * CustomCardFragment_MembersInjector. This works because the fragment is passed where a
 * CustomCardFragment is expected, so it is a subtype of that class. No setters of its own exist
 * here, so the child fragment receives exactly the four fields its parent type declares.
 */
package me.greenlight.app.refresh.customcard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildCustomCardFragment_MembersInjector implements MembersInjector<ChildCustomCardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ChildCustomCardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<ChildCustomCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ChildCustomCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ChildCustomCardFragment instance) {
    // Reusing the parent injector's setters means any change to how CustomCardFragment fields are
    // set also applies here; each provider is still queried once per injectMembers call.
    CustomCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    CustomCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CustomCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CustomCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
  }
}
