/*
 * Fills the dependency fields of a ChildAppDashboardFragment that already exists, because Android
 * creates the fragment rather than the injector. Five providers are held from construction. Each
 * injectMembers call pulls one value from each provider and hands it to a static setter that
 * writes it straight into the matching fragment field. The setters can also be called on their
 * own, for example to place test doubles, and they need those fields to be visible from this
 * package.
 */
package me.greenlight.app.refresh.dashboard.child;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildAppDashboardFragment_MembersInjector implements MembersInjector<ChildAppDashboardFragment> {
  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  /**
   * The constructor takes the providers in the same order that injectMembers later uses them.
   */
  public ChildAppDashboardFragment_MembersInjector(Provider<ActiveChild> activeChildProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.activeChildProvider = activeChildProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChildAppDashboardFragment> create(
      Provider<ActiveChild> activeChildProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    // Only wraps the providers; no dependency is resolved until injectMembers runs.
    return new ChildAppDashboardFragment_MembersInjector(activeChildProvider, schedulersProvider, featureToggleProvider, viewModelFactoryProvider, analyticsProvider); 
  }

  @Override
  public void injectMembers(ChildAppDashboardFragment instance) {
    // Each get() runs once per call, in this fixed order. If one throws, the fields assigned
    // before it keep their new values and the later fields stay as they were.
    injectActiveChild(instance, activeChildProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. The value is stored
   * as given with no null check, so a null from a provider leaves the field null.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment.activeChild")
  public static void injectActiveChild(ChildAppDashboardFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment.schedulers")
  public static void injectSchedulers(ChildAppDashboardFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment.featureToggle")
  public static void injectFeatureToggle(ChildAppDashboardFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildAppDashboardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment.analytics")
  public static void injectAnalytics(ChildAppDashboardFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
