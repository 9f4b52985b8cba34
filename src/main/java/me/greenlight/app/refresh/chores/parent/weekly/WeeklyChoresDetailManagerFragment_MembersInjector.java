/*
 * Fills the four injected fields of a WeeklyChoresDetailManagerFragment: schedulers,
 * viewModelFactory, analytics and activeChild. Construction only keeps the providers. Each
 * injectMembers call then fetches one value per provider and routes it through a public static
 * setter that writes the fragment field directly. Because the setters assign fields from the same
 * package, those fields cannot be private on the fragment.
 */
package me.greenlight.app.refresh.chores.parent.weekly;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class WeeklyChoresDetailManagerFragment_MembersInjector implements MembersInjector<WeeklyChoresDetailManagerFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Analytics is the extra dependency this injector has over the plain detail fragment injector;
   * it sits third in both the constructor and create.
   */
  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public WeeklyChoresDetailManagerFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<WeeklyChoresDetailManagerFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    // The arguments pass straight through in the same order as the constructor, so create and the
    // constructor must keep matching parameter lists.
    return new WeeklyChoresDetailManagerFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(WeeklyChoresDetailManagerFragment instance) {
    // Each get call happens right before its setter, so a provider that throws stops injection
    // part way: fields already set stay set and later ones stay unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment.schedulers")
  public static void injectSchedulers(WeeklyChoresDetailManagerFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment.viewModelFactory")
  public static void injectViewModelFactory(WeeklyChoresDetailManagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the given analytics object as is, with no null check; the annotation names the field it
   * writes.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment.analytics")
  public static void injectAnalytics(WeeklyChoresDetailManagerFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Shares the setter shape of the other injectors: a direct field write, keyed by the fully
   * qualified field name in the annotation.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment.activeChild")
  public static void injectActiveChild(WeeklyChoresDetailManagerFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
