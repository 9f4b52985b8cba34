/*
 * Populates the four dependency fields of a BasePlanDetailsFragment. Its public static setters are
 * also the shared write path for the Max, Mid and Starter plan-details injectors, which call them
 * with their own fragments. injectMembers fetches one value from each stored provider and routes
 * it through the setter for that field. Renaming a field or changing its type here must therefore
 * be matched in those injectors. Each setter assigns its field directly, which requires the fields
 * to be accessible from this package.
 */
package me.greenlight.app.refresh.parent.settings.plan.details.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class BasePlanDetailsFragment_MembersInjector implements MembersInjector<BasePlanDetailsFragment> {
  /**
   * The four providers are final and set once in the constructor. No other state is kept, so one
   * injector can fill many fragments.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public BasePlanDetailsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<BasePlanDetailsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new BasePlanDetailsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(BasePlanDetailsFragment instance) {
    // Each get runs just before its setter, in the order schedulers, factory, analytics, active
    // parent. A failure midway leaves the fragment partly filled.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * Static and public so the subclass injectors can write this field without an injector instance.
   * The annotation names the target field in full, and the setter performs no null check.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment.schedulers")
  public static void injectSchedulers(BasePlanDetailsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(BasePlanDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment.analytics")
  public static void injectAnalytics(BasePlanDetailsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment.activeParent")
  public static void injectActiveParent(BasePlanDetailsFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
