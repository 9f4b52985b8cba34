/*
 * Injects a StarterPlanDetailsFragment by delegating every field write to
 * BasePlanDetailsFragment_MembersInjector, since all four dependencies are fields of the base
 * plan-details fragment. The constructor captures one provider per dependency. injectMembers asks
 * each provider for a value and passes the fragment to the base setter for that field. This relies
 * on StarterPlanDetailsFragment being a subtype of BasePlanDetailsFragment.
 */
package me.greenlight.app.refresh.parent.settings.plan.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class StarterPlanDetailsFragment_MembersInjector implements MembersInjector<StarterPlanDetailsFragment> {
  /**
   * Providers are read at injection time, not at construction, so creating this injector fetches
   * nothing.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public StarterPlanDetailsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<StarterPlanDetailsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new StarterPlanDetailsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(StarterPlanDetailsFragment instance) {
    // Values are fetched and assigned one at a time: schedulers, factory, analytics, active
    // parent. A provider that throws stops the sequence, so the later fields stay unset.
    BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
