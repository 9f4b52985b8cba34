/*
 * Fills the dependency fields of an ActivateCardFragment from five javax.inject providers held
 * since construction. injectMembers pulls one value from each provider in a fixed order and hands
 * it to a static per-field setter. The setters are public and static so the Child and Parent card
 * fragment injectors in this package can reuse them instead of writing the fields themselves. No
 * state is kept beyond the providers.
 */
package me.greenlight.app.refresh.child.card.activate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ActivateCardFragment_MembersInjector implements MembersInjector<ActivateCardFragment> {
  /**
   * Providers are stored unresolved, and nothing is fetched until injectMembers runs, so each
   * injection asks the providers again rather than reusing an earlier value.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ActivateCardFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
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
   * Builds a fresh injector around the given providers without checking them for null, so a null
   * provider surfaces only when injectMembers calls get() on it.
   */
  public static MembersInjector<ActivateCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ActivateCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Order is schedulers, view model factory, analytics, feature toggle, active child. If a
   * provider's get() throws, the fields before it stay set and the later ones stay untouched. A
   * null instance fails with a NullPointerException in the first setter, after
   * schedulersProvider.get() has already run.
   */
  @Override
  public void injectMembers(ActivateCardFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; the annotation
   * records the fully qualified field this setter fills.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.activate.ActivateCardFragment.schedulers")
  public static void injectSchedulers(ActivateCardFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.activate.ActivateCardFragment.viewModelFactory")
  public static void injectViewModelFactory(ActivateCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.activate.ActivateCardFragment.analytics")
  public static void injectAnalytics(ActivateCardFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.activate.ActivateCardFragment.featureToggle")
  public static void injectFeatureToggle(ActivateCardFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.activate.ActivateCardFragment.activeChild")
  public static void injectActiveChild(ActivateCardFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
