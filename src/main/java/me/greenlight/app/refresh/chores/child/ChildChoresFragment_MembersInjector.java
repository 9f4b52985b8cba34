/*
 * Fills the injectable fields of a ChildChoresFragment from five providers: schedulers, a
 * ViewModel factory, analytics, a feature toggle and the active child. The constructor or create
 * captures the providers without calling them. Each injectMembers call asks every provider for a
 * fresh value and hands it to the matching static setter, which assigns the fragment field
 * directly. Injecting the same fragment twice asks all five providers again and overwrites the
 * earlier values.
 */
package me.greenlight.app.refresh.chores.child;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildChoresFragment_MembersInjector implements MembersInjector<ChildChoresFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildChoresFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * create builds the same object as the public constructor. It returns it typed as
   * MembersInjector<ChildChoresFragment>, so callers never need to name this class.
   */
  public static MembersInjector<ChildChoresFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildChoresFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * The order is schedulers, viewModelFactory, analytics, featureToggle, activeChild. A provider
   * that throws stops the sequence part-way: the fields before it are set and the later ones keep
   * their previous values.
   */
  @Override
  public void injectMembers(ChildChoresFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, so a null from a provider
   * is stored as null. The annotation string identifies the target field.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresFragment.schedulers")
  public static void injectSchedulers(ChildChoresFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildChoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresFragment.analytics")
  public static void injectAnalytics(ChildChoresFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The feature toggle is the one dependency this fragment receives that the day fragment's
   * injector does not supply.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresFragment.featureToggle")
  public static void injectFeatureToggle(ChildChoresFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.child.ChildChoresFragment.activeChild")
  public static void injectActiveChild(ChildChoresFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
