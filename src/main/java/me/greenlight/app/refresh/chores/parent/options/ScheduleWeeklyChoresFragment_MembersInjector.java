/*
 * Performs field injection for ScheduleWeeklyChoresFragment with the same four bindings as the
 * edit and options screens: schedulers, view-model factory, analytics and active child. The
 * injector is built from providers and resolves them only when injectMembers is invoked, passing
 * each value to a public static setter that assigns the fragment's field. Adding a dependency
 * needs a new provider field, a constructor and create parameter, a get() call in injectMembers
 * and a new annotated setter.
 */
package me.greenlight.app.refresh.chores.parent.options;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ScheduleWeeklyChoresFragment_MembersInjector implements MembersInjector<ScheduleWeeklyChoresFragment> {
  /**
   * Each of these is asked for a value on every injection; nothing is cached here.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ScheduleWeeklyChoresFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ScheduleWeeklyChoresFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    // Called by the Dagger component; it only forwards the providers to the constructor.
    return new ScheduleWeeklyChoresFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ScheduleWeeklyChoresFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment.schedulers")
  public static void injectSchedulers(ScheduleWeeklyChoresFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment.viewModelFactory")
  public static void injectViewModelFactory(ScheduleWeeklyChoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment.analytics")
  public static void injectAnalytics(ScheduleWeeklyChoresFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The annotation records the injected field's full name as text, so it must match
   * ScheduleWeeklyChoresFragment.activeChild exactly.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment.activeChild")
  public static void injectActiveChild(ScheduleWeeklyChoresFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
