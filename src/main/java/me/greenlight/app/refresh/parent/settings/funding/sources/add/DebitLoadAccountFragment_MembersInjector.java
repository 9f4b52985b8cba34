/*
 * Fills the schedulers, view-model factory and analytics fields of a DebitLoadAccountFragment. The
 * three Providers are captured when the injector is built. Each injectMembers call reads all three
 * and passes the values to static setters, which assign the fragment's fields directly. Those
 * fields must therefore stay visible from this package.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class DebitLoadAccountFragment_MembersInjector implements MembersInjector<DebitLoadAccountFragment> {
  /**
   * Held as Providers rather than values, so each injection asks for the dependency anew. Whether
   * that yields a shared object or a new one is decided by the binding's scope.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public DebitLoadAccountFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DebitLoadAccountFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new DebitLoadAccountFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DebitLoadAccountFragment instance) {
    // Fields are assigned in this order: schedulers, view-model factory, analytics. None of the
    // values is checked for null.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects the SchedulersProvider
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment.schedulers")
  public static void injectSchedulers(DebitLoadAccountFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Injects the ViewModelFactory
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(DebitLoadAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Each static setter touches only its own field, so a test can set one dependency without
    // building the injector.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the analytics
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment.analytics")
  public static void injectAnalytics(DebitLoadAccountFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
