/*
 * Fills three dependencies into a PlanOptionsFragment after the fragment exists. The constructor
 * captures three providers, and injectMembers resolves each one at call time. It then writes the
 * results directly into the fragment's fields through the static inject methods. Those fields must
 * stay visible to this package, since they are assigned without setters.
 */
package me.greenlight.app.refresh.parent.settings.plan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class PlanOptionsFragment_MembersInjector implements MembersInjector<PlanOptionsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a shared or new object depends on how each binding is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public PlanOptionsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * A static entry point that does the same as the constructor, taking providers in the same
   * order.
   */
  public static MembersInjector<PlanOptionsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new PlanOptionsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * Order is schedulers, then view model factory, then analytics. If one provider throws, the
   * fields after it stay unassigned.
   */
  @Override
  public void injectMembers(PlanOptionsFragment instance) {
    // Each provider's get is called at injection time, not at construction, so injecting two
    // fragments resolves every dependency twice.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The InjectedFieldSignature string must match the fragment's fully qualified field name. The
   * static form lets another injector set this one field on its own.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment.schedulers")
  public static void injectSchedulers(PlanOptionsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Assigns only the factory. The fragment is left to create its view model from it later.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment.viewModelFactory")
  public static void injectViewModelFactory(PlanOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the value exactly as the provider returned it; nothing here checks it.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment.analytics")
  public static void injectAnalytics(PlanOptionsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
