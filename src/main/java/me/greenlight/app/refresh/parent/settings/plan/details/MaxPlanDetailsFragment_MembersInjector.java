/*
 * Injects a MaxPlanDetailsFragment by reusing the static field setters of
 * BasePlanDetailsFragment_MembersInjector, because the four dependencies are fields of that base
 * class. The constructor stores four providers. injectMembers then pulls one value from each
 * provider and passes the fragment to the matching base setter. Those calls compile only because
 * this fragment is a BasePlanDetailsFragment.
 */
package me.greenlight.app.refresh.parent.settings.plan.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class MaxPlanDetailsFragment_MembersInjector implements MembersInjector<MaxPlanDetailsFragment> {
  /**
   * Kept as providers, so a value is fetched again at each injection rather than once here.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public MaxPlanDetailsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<MaxPlanDetailsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new MaxPlanDetailsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(MaxPlanDetailsFragment instance) {
    // The order matches the base injector: schedulers, factory, analytics, active parent. A
    // throwing provider leaves later fields unset. A null instance fails inside the first setter,
    // after schedulersProvider.get has already run.
    BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
