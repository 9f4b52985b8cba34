/*
 * Injects the four dependencies of OnetimeChoresDetailManagerFragment. Compared with
 * OnetimeChoreDetailFragment's injector, it has no ActiveParent binding, so adding one needs a new
 * provider field, a constructor and create parameter, a setter and a call in injectMembers.
 * Providers are stored at construction and read only inside injectMembers, which hands each value
 * to a public static setter that writes the fragment field directly.
 */
package me.greenlight.app.refresh.chores.parent.onetime;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class OnetimeChoresDetailManagerFragment_MembersInjector implements MembersInjector<OnetimeChoresDetailManagerFragment> {
  /**
   * Each provider is consulted lazily, so its binding is resolved per injection rather than when
   * the injector is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public OnetimeChoresDetailManagerFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<OnetimeChoresDetailManagerFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    // Only wraps the four providers; Dagger calls this when it builds the component's graph.
    return new OnetimeChoresDetailManagerFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(OnetimeChoresDetailManagerFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Direct field writes like this one bypass any setter logic in the fragment; the annotation only
   * records which field is targeted.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment.schedulers")
  public static void injectSchedulers(OnetimeChoresDetailManagerFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment.viewModelFactory")
  public static void injectViewModelFactory(OnetimeChoresDetailManagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment.analytics")
  public static void injectAnalytics(OnetimeChoresDetailManagerFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment.activeChild")
  public static void injectActiveChild(OnetimeChoresDetailManagerFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
