/*
 * Assigns four injected fields of an EditAllowanceFragment: schedulers, view model factory,
 * analytics and feature toggle. Unlike the view allowance injectors, it carries no active child.
 * injectMembers reads each provider once and hands the value to a static setter that writes the
 * fragment field directly, so those fields cannot be private. The InjectedFieldSignature
 * annotations name the target field of each setter.
 */
package me.greenlight.app.refresh.allowance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Holds one provider per injected field, kept in constructor order.
 */
public final class EditAllowanceFragment_MembersInjector implements MembersInjector<EditAllowanceFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public EditAllowanceFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static entry point that wraps the four providers in a new injector.
   */
  public static MembersInjector<EditAllowanceFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new EditAllowanceFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(EditAllowanceFragment instance) {
    // The values are assigned in the order schedulers, view model factory, analytics, feature
    // toggle; if a provider throws, the fields that come after it stay unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the value from the provider is stored as
   * given.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.EditAllowanceFragment.schedulers")
  public static void injectSchedulers(EditAllowanceFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The fragment keeps this factory in viewModelFactory; the shown code does not say how it is
   * used.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.EditAllowanceFragment.viewModelFactory")
  public static void injectViewModelFactory(EditAllowanceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the analytics instance.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.EditAllowanceFragment.analytics")
  public static void injectAnalytics(EditAllowanceFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the feature toggle instance.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.allowance.EditAllowanceFragment.featureToggle")
  public static void injectFeatureToggle(EditAllowanceFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
