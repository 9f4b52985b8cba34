/*
 * Fills the schedulers, viewModelFactory, activeChild and analytics fields of a
 * WeeklyChoresFragment. The providers are stored when the injector is built. Each injectMembers
 * call pulls one value from each provider and hands it to a public static setter that assigns the
 * field directly. Unlike the manager injector, active child comes before analytics here, both in
 * the parameter lists and in the injection order.
 */
package me.greenlight.app.refresh.chores.parent.weekly;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class WeeklyChoresFragment_MembersInjector implements MembersInjector<WeeklyChoresFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  /**
   * Parameter order is schedulers, view model factory, active child, analytics; swapping the two
   * Provider arguments of different types would not compile, but the order must stay in step with
   * create.
   */
  public WeeklyChoresFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider, Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activeChildProvider = activeChildProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WeeklyChoresFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider, Provider<GLAnalytics> analyticsProvider) {
    return new WeeklyChoresFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, activeChildProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WeeklyChoresFragment instance) {
    // Values are requested and assigned one at a time in declaration order, so a failing provider
    // leaves only the earlier fields populated.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment.schedulers")
  public static void injectSchedulers(WeeklyChoresFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment.viewModelFactory")
  public static void injectViewModelFactory(WeeklyChoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment.activeChild")
  public static void injectActiveChild(WeeklyChoresFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  /**
   * Assigns the analytics field with no check, so null is stored if passed; the annotation gives
   * the full field name this method writes.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment.analytics")
  public static void injectAnalytics(WeeklyChoresFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
