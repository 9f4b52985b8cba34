/*
 * Delivers four dependencies into OnetimeChoreOptionsFragment: schedulers, a view-model factory,
 * analytics and the currently active child. Provider references are saved when Dagger builds the
 * injector. injectMembers then resolves each once per call and forwards the result to its static
 * setter. The setters write straight into package-visible fields, so tightening the fragment's
 * field visibility would break them.
 */
package me.greenlight.app.refresh.chores.parent.options;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class OnetimeChoreOptionsFragment_MembersInjector implements MembersInjector<OnetimeChoreOptionsFragment> {
  /**
   * Nothing is resolved until injectMembers runs, so nothing is created when the injector itself
   * is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public OnetimeChoreOptionsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<OnetimeChoreOptionsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    // This factory method for the component is equivalent to the public constructor.
    return new OnetimeChoreOptionsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(OnetimeChoreOptionsFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment.schedulers")
  public static void injectSchedulers(OnetimeChoreOptionsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Assigns the factory the fragment uses to obtain its view models; calling it again replaces the
   * earlier one.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment.viewModelFactory")
  public static void injectViewModelFactory(OnetimeChoreOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment.analytics")
  public static void injectAnalytics(OnetimeChoreOptionsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets only the active child and leaves the other three fields as they are.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment.activeChild")
  public static void injectActiveChild(OnetimeChoreOptionsFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
