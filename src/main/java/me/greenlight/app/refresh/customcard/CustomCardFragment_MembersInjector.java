/*
 * Fills the schedulers, viewModelFactory, analytics and featureToggle fields of a
 * CustomCardFragment. The constructor keeps four providers. injectMembers fetches one value from
 * each provider and passes it to a matching public static setter. The injectors for
 * ChildCustomCardFragment and ParentCustomCardFragment call these same static setters, so they
 * form the shared entry point for the base fragment's fields.
 */
package me.greenlight.app.refresh.customcard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class CustomCardFragment_MembersInjector implements MembersInjector<CustomCardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public CustomCardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<CustomCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new CustomCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(CustomCardFragment instance) {
    // Sets the four fields in fixed order, calling get on each provider anew for every instance
    // injected.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Static and public so subclass injectors can set the base field without building this injector;
   * the assignment needs a non-private field in the same package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.CustomCardFragment.schedulers")
  public static void injectSchedulers(CustomCardFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.CustomCardFragment.viewModelFactory")
  public static void injectViewModelFactory(CustomCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.CustomCardFragment.analytics")
  public static void injectAnalytics(CustomCardFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the feature toggle reference unchecked; a null value is stored as null.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.CustomCardFragment.featureToggle")
  public static void injectFeatureToggle(CustomCardFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
