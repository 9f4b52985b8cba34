/*
 * Builds RecentActivityViewModel instances from eight providers. create only stores them. get
 * reads every provider once per call, in the constructor's argument order, and passes the values
 * to newInstance, which calls the constructor. The child dependency stays deferred: a Function0
 * returning a Child is passed, not a Child. newInstance's parameter names end in Provider even
 * though they receive the resolved dependencies.
 */
package me.greenlight.dtc.recentactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.dtc.recentactivity.external.Child;
import me.greenlight.dtc.recentactivity.external.ExternalRepository;
import me.greenlight.dtc.recentactivity.external.RecentActivityToggles;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class RecentActivityViewModel_Factory implements Factory<RecentActivityViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RecentActivityToggles> togglesProvider;

  private final Provider<ExternalRepository> externalRepositoryProvider;

  /**
   * Supplies a function and not a Child, so the view model reads the current child only when it
   * invokes it.
   */
  private final Provider<Function0<Child>> childProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RecentActivityViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RecentActivityToggles> togglesProvider,
      Provider<ExternalRepository> externalRepositoryProvider,
      Provider<Function0<Child>> childProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.togglesProvider = togglesProvider;
    this.externalRepositoryProvider = externalRepositoryProvider;
    this.childProvider = childProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RecentActivityViewModel get() {
    // No instance is kept here, so every call builds a new view model with freshly read
    // dependencies.
    return newInstance(schedulersProvider.get(), togglesProvider.get(), externalRepositoryProvider.get(), childProvider.get(), featureToggleProvider.get(), analyticsProvider.get(), vendorsStatusManagerProvider.get(), resourceProvider.get());
  }

  public static RecentActivityViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RecentActivityToggles> togglesProvider,
      Provider<ExternalRepository> externalRepositoryProvider,
      Provider<Function0<Child>> childProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Providers are not read at creation, so a dependency that is not ready yet is resolved only
    // at the first get.
    return new RecentActivityViewModel_Factory(schedulersProvider, togglesProvider, externalRepositoryProvider, childProvider, featureToggleProvider, analyticsProvider, vendorsStatusManagerProvider, resourceProvider);
  }

  public static RecentActivityViewModel newInstance(SchedulersProvider schedulersProvider,
      RecentActivityToggles togglesProvider, ExternalRepository externalRepositoryProvider,
      Function0<Child> childProvider, FeatureToggleProvider featureToggleProvider,
      Analytics analyticsProvider, VendorsStatusManager vendorsStatusManagerProvider,
      ResourceProvider resourceProvider) {
    // Argument order must match the constructor; the eight types all differ, so a swapped pair
    // would not compile.
    return new RecentActivityViewModel(schedulersProvider, togglesProvider, externalRepositoryProvider, childProvider, featureToggleProvider, analyticsProvider, vendorsStatusManagerProvider, resourceProvider);
  }
}
