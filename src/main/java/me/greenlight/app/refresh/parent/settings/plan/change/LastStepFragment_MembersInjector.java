/*
 * Injects a LastStepFragment through the same four shared setters of
 * BasePlanChangeFragment_MembersInjector: schedulers, view-model factory, analytics and active
 * parent. The values come from providers held by this injector. Each injectMembers call pulls one
 * value per provider in that order and passes the fragment and value to the shared setter, which
 * performs the assignment.
 */
package me.greenlight.app.refresh.parent.settings.plan.change;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class LastStepFragment_MembersInjector implements MembersInjector<LastStepFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Keeps the four providers unresolved, so creating the injector does not require the
   * dependencies yet.
   */
  public LastStepFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<LastStepFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new LastStepFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  /**
   * No field specific to LastStepFragment is written; only the four shared setters run. A provider
   * that throws stops the sequence, leaving the later fields unset.
   */
  @Override
  public void injectMembers(LastStepFragment instance) {
    BasePlanChangeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanChangeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasePlanChangeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanChangeFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
