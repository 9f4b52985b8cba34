/*
 * Fills the injectable fields of a ChildChoresDayFragment from four providers: schedulers, a
 * ViewModel factory, analytics and the active child. create or the constructor stores the
 * providers. injectMembers then takes one value from each provider and passes it to the matching
 * static setter, which writes the fragment's field directly. Nothing is cached here, so whether
 * instances are shared depends on the providers themselves.
 */
package me.greenlight.app.refresh.chores.child;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildChoresDayFragment_MembersInjector implements MembersInjector<ChildChoresDayFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * The providers are only stored here and not called, so building the injector creates none of
   * the dependencies.
   */
  public ChildChoresDayFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ChildChoresDayFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    return new ChildChoresDayFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  /**
   * The fields are set in a fixed order: schedulers, viewModelFactory, analytics, activeChild. If
   * one provider's get() throws, the fields before it are already set and the ones after it are
   * left untouched.
   */
  @Override
  public void injectMembers(ChildChoresDayFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the field must be visible from this package. The
   * annotation string names the exact field being written. The setter can also be called on its
   * own with a value already in hand, and it overwrites whatever the field held.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresDayFragment.schedulers")
  public static void injectSchedulers(ChildChoresDayFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresDayFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildChoresDayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresDayFragment.analytics")
  public static void injectAnalytics(ChildChoresDayFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresDayFragment.activeChild")
  public static void injectActiveChild(ChildChoresDayFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
