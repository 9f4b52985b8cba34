/*
 * Injects a MidPlanDetailsFragment through the static setters of
 * BasePlanDetailsFragment_MembersInjector, which write the four dependency fields declared on the
 * base fragment class. Four providers are fixed at construction. Each injectMembers call draws one
 * value from every provider and routes it to the matching base setter. Passing this fragment to
 * those setters works only because it is a BasePlanDetailsFragment.
 */
package me.greenlight.app.refresh.parent.settings.plan.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class MidPlanDetailsFragment_MembersInjector implements MembersInjector<MidPlanDetailsFragment> {
  /**
   * This injector holds only these final providers, so one instance can inject any number of
   * fragments.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public MidPlanDetailsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<MidPlanDetailsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new MidPlanDetailsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(MidPlanDetailsFragment instance) {
    // Each get is evaluated just before its setter runs, in the base class's field order. If an
    // exception is thrown midway, the fragment is left partly filled, with the earlier fields set
    // and the later ones untouched.
    BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
