/*
 * Injects an AllDoneFragment with four values: schedulers, view-model factory, analytics and
 * active parent. This injector has no setters of its own. injectMembers takes one value from each
 * provider and hands it to the matching static setter of BasePlanChangeFragment_MembersInjector.
 * The fields it fills are therefore whichever ones those shared setters write.
 */
package me.greenlight.app.refresh.parent.settings.plan.change;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class AllDoneFragment_MembersInjector implements MembersInjector<AllDoneFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Stores the providers only; none of them is called until injectMembers.
   */
  public AllDoneFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<AllDoneFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new AllDoneFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  /**
   * Only these four values are set, so a field declared on AllDoneFragment alone would not be
   * filled here. If a get call throws, the setters after it in this order are never reached.
   */
  @Override
  public void injectMembers(AllDoneFragment instance) {
    BasePlanChangeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanChangeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasePlanChangeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanChangeFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
