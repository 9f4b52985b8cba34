/*
 * Injects a FreeMonthsFragment's three fields: schedulers, view-model factory and analytics. The
 * values come from providers held by the injector. Each injectMembers call reads every provider
 * once, in that order, and passes the value to a static setter that assigns the field. There is no
 * active-parent field in this set.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.free_months;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class FreeMonthsFragment_MembersInjector implements MembersInjector<FreeMonthsFragment> {
  /**
   * Providers are kept instead of values, so resolution waits until each injectMembers call.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public FreeMonthsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FreeMonthsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new FreeMonthsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * A throwing provider leaves the fields after it unset, and no earlier assignment is undone.
   */
  @Override
  public void injectMembers(FreeMonthsFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private; the annotation records the
   * field's fully qualified name.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment.schedulers")
  public static void injectSchedulers(FreeMonthsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment.viewModelFactory")
  public static void injectViewModelFactory(FreeMonthsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment.analytics")
  public static void injectAnalytics(FreeMonthsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
