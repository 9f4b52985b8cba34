/*
 * Fills a CoveredMobileDevicesFragment's injectable members from four providers kept since
 * construction. Each provider is asked for a value only inside injectMembers, so the provider
 * decides whether that value is new or shared. All four assignments go through static methods of
 * BasePlanDetailsFragment_MembersInjector, so this class writes no fields directly.
 */
package me.greenlight.app.refresh.parent.settings.plan.insurance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class CoveredMobileDevicesFragment_MembersInjector implements MembersInjector<CoveredMobileDevicesFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public CoveredMobileDevicesFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * A static factory equivalent to the constructor; it stores the same four providers unchanged.
   */
  public static MembersInjector<CoveredMobileDevicesFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new CoveredMobileDevicesFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(CoveredMobileDevicesFragment instance) {
    BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
