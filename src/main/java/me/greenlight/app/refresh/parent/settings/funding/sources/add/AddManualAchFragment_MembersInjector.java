/*
 * Fills the schedulers, view-model factory and analytics fields of an AddManualAchFragment from
 * Providers captured at construction. injectMembers reads each provider once per call and passes
 * the value to a static setter, which assigns the fragment's field directly. Those fields must
 * therefore remain reachable from this package.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class AddManualAchFragment_MembersInjector implements MembersInjector<AddManualAchFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public AddManualAchFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards to the constructor; the argument order must match it.
   */
  public static MembersInjector<AddManualAchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new AddManualAchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * Calling this again on the same fragment pulls fresh values from the providers and overwrites
   * the fields. The order is schedulers, view-model factory, then analytics.
   */
  @Override
  public void injectMembers(AddManualAchFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects the SchedulersProvider
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment.schedulers")
  public static void injectSchedulers(AddManualAchFragment instance,
      SchedulersProvider schedulers) {
    // Each static setter writes exactly one field and can be used alone, for example to set a
    // single dependency in a test. Passing null simply stores null.
    instance.schedulers = schedulers;
  }

  /**
   * Injects the ViewModelFactory
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment.viewModelFactory")
  public static void injectViewModelFactory(AddManualAchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the analytics
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment.analytics")
  public static void injectAnalytics(AddManualAchFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
