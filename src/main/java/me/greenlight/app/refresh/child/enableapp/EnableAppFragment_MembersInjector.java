/*
 * Fills the injectable fields of an EnableAppFragment from six providers: schedulers, a view-model
 * factory, analytics, a feature toggle, the active parent and the active child. The providers are
 * stored at construction and read only when injectMembers runs. That method takes one value from
 * each provider in a fixed order and passes it to the matching static setter. Each setter writes
 * one field on the fragment and can be used on its own to set just that field.
 */
package me.greenlight.app.refresh.child.enableapp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class EnableAppFragment_MembersInjector implements MembersInjector<EnableAppFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Keeps the six providers as given without calling them, so a broken binding shows up only on
   * the first injection.
   */
  public EnableAppFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Wraps the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<EnableAppFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider) {
    return new EnableAppFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider);
  }

  /**
   * Runs every provider each time it is called, so a second injection of the same fragment
   * overwrites all six fields; the stored values are not checked for null.
   */
  @Override
  public void injectMembers(EnableAppFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    // The active parent is the one dependency this fragment takes that SetCardPinFragment's
    // injector does not; it is set between the feature toggle and the active child.
    injectActiveParent(instance, activeParentProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Assigns the field directly, so EnableAppFragment's schedulers field must not be private; the
   * annotation string records which field this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.enableapp.EnableAppFragment.schedulers")
  public static void injectSchedulers(EnableAppFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.enableapp.EnableAppFragment.viewModelFactory")
  public static void injectViewModelFactory(EnableAppFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.enableapp.EnableAppFragment.analytics")
  public static void injectAnalytics(EnableAppFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.enableapp.EnableAppFragment.featureToggle")
  public static void injectFeatureToggle(EnableAppFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * The same direct-assignment rule as the other setters, applied to the activeParent field.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.enableapp.EnableAppFragment.activeParent")
  public static void injectActiveParent(EnableAppFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.enableapp.EnableAppFragment.activeChild")
  public static void injectActiveChild(EnableAppFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
