/*
 * Sets the four dependency fields of a RecentActivityFragment. An instance resolves them from its
 * providers in injectMembers. Each static inject method does a single field assignment. The child
 * and parent fragment injectors reuse these methods instead of writing the fields themselves.
 * Because the assignments happen from another class in the same package, the target fields cannot
 * be private.
 */
package me.greenlight.app.refresh.recentactivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class RecentActivityFragment_MembersInjector implements MembersInjector<RecentActivityFragment> {
  /**
   * Providers rather than values, so each injectMembers call resolves fresh results.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public RecentActivityFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<RecentActivityFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new RecentActivityFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Each provider is asked once per call, in field order. A value is stored exactly as returned,
   * with no null check here.
   */
  @Override
  public void injectMembers(RecentActivityFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Records which field of RecentActivityFragment this method writes, as the declaring class plus
   * the field name.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.recentactivity.RecentActivityFragment.schedulers")
  public static void injectSchedulers(RecentActivityFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.recentactivity.RecentActivityFragment.viewModelFactory")
  public static void injectViewModelFactory(RecentActivityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.recentactivity.RecentActivityFragment.analytics")
  public static void injectAnalytics(RecentActivityFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other setters, it overwrites any earlier value, so injecting twice leaves the second
   * value in place.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.recentactivity.RecentActivityFragment.featureToggle")
  public static void injectFeatureToggle(RecentActivityFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
