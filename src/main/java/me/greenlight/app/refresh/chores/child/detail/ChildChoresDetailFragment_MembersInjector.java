/*
 * Fills the injectable fields of a ChildChoresDetailFragment from five providers: schedulers, a
 * ViewModel factory, analytics, a feature toggle and the active child. The constructor or create
 * only stores the providers. injectMembers later takes one value from each and passes it to the
 * matching static setter, which assigns the fragment's field directly. The setters can also be
 * called individually with ready values, bypassing the providers. No value is cached here, so
 * repeated injection asks every provider again.
 */
package me.greenlight.app.refresh.chores.child.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildChoresDetailFragment_MembersInjector implements MembersInjector<ChildChoresDetailFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Storing providers rather than values defers every dependency's creation until injectMembers
   * runs, and lets each injection get whatever the provider yields at that time.
   */
  public ChildChoresDetailFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ChildChoresDetailFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildChoresDetailFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * The fields are written in a fixed sequence ending with activeChild. If any get() throws, the
   * fields before it remain set and the rest keep their prior values, leaving the fragment partly
   * injected.
   */
  @Override
  public void injectMembers(ChildChoresDetailFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Each setter overwrites the field with no null check, so a null argument is stored as null. The
   * annotation string names the field in the detail package's fragment that the setter targets.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment.schedulers")
  public static void injectSchedulers(ChildChoresDetailFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildChoresDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment.analytics")
  public static void injectAnalytics(ChildChoresDetailFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The feature toggle is set before the active child, and both use the same direct assignment as
   * the other setters.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment.featureToggle")
  public static void injectFeatureToggle(ChildChoresDetailFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment.activeChild")
  public static void injectActiveChild(ChildChoresDetailFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
