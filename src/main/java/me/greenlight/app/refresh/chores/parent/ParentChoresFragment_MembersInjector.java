/*
 * Fills the five dependency fields of ParentChoresFragment. One Provider per dependency is held
 * from construction; injectMembers calls get() on each and writes the result straight into the
 * matching fragment field through the static inject methods. Those static methods can also be
 * called on their own to set one field. Until injection runs, the fields keep whatever value the
 * fragment gave them.
 */
package me.greenlight.app.refresh.chores.parent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentChoresFragment_MembersInjector implements MembersInjector<ParentChoresFragment> {
  /**
   * Providers rather than instances are stored, so every injectMembers call asks the graph again;
   * whether that returns a new object or a shared one depends on how each binding is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ParentChoresFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Static way to build the injector from the five providers; it does nothing beyond calling the
   * constructor with them in the same order.
   */
  public static MembersInjector<ParentChoresFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ParentChoresFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Fields are set in a fixed order: schedulers, view-model factory, analytics, feature toggle,
   * then active child. If one provider's get() throws, the fields after it in this order are left
   * unset.
   */
  @Override
  public void injectMembers(ParentChoresFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.ParentChoresFragment.schedulers")
  public static void injectSchedulers(ParentChoresFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.ParentChoresFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentChoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.ParentChoresFragment.analytics")
  public static void injectAnalytics(ParentChoresFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.ParentChoresFragment.featureToggle")
  public static void injectFeatureToggle(ParentChoresFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.ParentChoresFragment.activeChild")
  public static void injectActiveChild(ParentChoresFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
