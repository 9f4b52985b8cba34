/*
 * Populates five dependency fields of an already constructed ReportCardLostOrStolenFragment. The
 * injector holds a Provider for each field. On injectMembers it takes one value from every
 * Provider and routes it through a static inject method that assigns the field directly. Because
 * the inject methods are static and public, a caller can set any single field alone. The
 * InjectedFieldSignature on each names the field written.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ReportCardLostOrStolenFragment_MembersInjector implements MembersInjector<ReportCardLostOrStolenFragment> {
  /**
   * Each Provider is asked for a value once per injectMembers call, not at construction.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Stores references only; a Provider that would fail does not fail here but on the first
   * injectMembers.
   */
  public ReportCardLostOrStolenFragment_MembersInjector(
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
   * Static shortcut for the constructor, taking the same five Providers in the same order.
   */
  public static MembersInjector<ReportCardLostOrStolenFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ReportCardLostOrStolenFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * The five writes run in a fixed order, schedulers first, activeChild last. A throwing get()
   * halts the rest, so earlier fields are set and later fields keep their prior values. Nulls are
   * assigned without a check.
   */
  @Override
  public void injectMembers(ReportCardLostOrStolenFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Assigns ReportCardLostOrStolenFragment.schedulers from outside that class, so the field must
   * not be private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment.schedulers")
  public static void injectSchedulers(ReportCardLostOrStolenFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment.viewModelFactory")
  public static void injectViewModelFactory(ReportCardLostOrStolenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment.analytics")
  public static void injectAnalytics(ReportCardLostOrStolenFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Overwrites featureToggle on every call; the fragment's previous value is not kept.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment.featureToggle")
  public static void injectFeatureToggle(ReportCardLostOrStolenFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * The injector's final write. This fragment has no activeParent field set here, unlike
   * ConfirmAddressFragment.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment.activeChild")
  public static void injectActiveChild(ReportCardLostOrStolenFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
