/*
 * Fills the injectable fields of a ChildSaveFragment. It holds its own copies of the same five
 * providers that SaveFragment_MembersInjector takes, but writes every field through that class's
 * static setters. That compiles only because ChildSaveFragment is assignable to SaveFragment, so
 * all five fields live on SaveFragment.
 */
package me.greenlight.app.refresh.save.child;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.save.SaveFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Sets only the five fields reached through the SaveFragment setters, in the same order the
 * SaveFragment injector uses.
 */
public final class ChildSaveFragment_MembersInjector implements MembersInjector<ChildSaveFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildSaveFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Returns the injector typed as the plain MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ChildSaveFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildSaveFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Each provider is asked once per call, and its value is written by the matching SaveFragment
   * setter. Renaming a field in SaveFragment changes that setter but leaves this method as it is,
   * since it calls the setters by method name only.
   */
  @Override
  public void injectMembers(ChildSaveFragment instance) {
    SaveFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    SaveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SaveFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SaveFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    SaveFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
