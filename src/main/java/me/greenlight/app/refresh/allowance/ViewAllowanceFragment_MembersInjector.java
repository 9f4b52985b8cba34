/*
 * Fills five injected fields of a ViewAllowanceFragment: schedulers, view model factory,
 * analytics, feature toggle and active child. injectMembers reads each provider once per call and
 * passes the value to a public static setter that writes the field directly, so these fields
 * cannot be private. The same setters also serve ChildViewAllowanceFragment_MembersInjector and
 * ParentViewAllowanceFragment_MembersInjector, which inject their fragments as
 * ViewAllowanceFragment subtypes. Renaming or retyping one of these fields therefore affects all
 * three injectors, and the InjectedFieldSignature annotations must name the field each setter
 * writes.
 */
package me.greenlight.app.refresh.allowance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Holds one provider per injected field, kept in constructor order.
 */
public final class ViewAllowanceFragment_MembersInjector implements MembersInjector<ViewAllowanceFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ViewAllowanceFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<ViewAllowanceFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ViewAllowanceFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ViewAllowanceFragment instance) {
    // The values are assigned in the order schedulers, view model factory, analytics, feature
    // toggle, active child; if a provider throws, the fields that come after it remain unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Shared with the child and parent injectors, so it takes the base fragment type; no null check
   * is made.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.ViewAllowanceFragment.schedulers")
  public static void injectSchedulers(ViewAllowanceFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Also called by the subclass injectors; it stores the factory on the base fragment.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.ViewAllowanceFragment.viewModelFactory")
  public static void injectViewModelFactory(ViewAllowanceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Also called by the subclass injectors; it stores the analytics instance.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.ViewAllowanceFragment.analytics")
  public static void injectAnalytics(ViewAllowanceFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Also called by the subclass injectors; it stores the feature toggle.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.ViewAllowanceFragment.featureToggle")
  public static void injectFeatureToggle(ViewAllowanceFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Also called by the subclass injectors; EditAllowanceFragment has no such field and never
   * receives an active child.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.ViewAllowanceFragment.activeChild")
  public static void injectActiveChild(ViewAllowanceFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
