/*
 * Dagger members injector for PlaidSDKFragment. It stores one provider for each of six
 * dependencies. injectMembers draws a value from each provider and assigns it, setting the
 * inherited configs field through the BaseMainFragment injector first and then the fragment's own
 * fields. Each static method writes exactly one field and can be called alone.
 */
package me.greenlight.app.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.platform.arch.ApplicationConfig;
import me.greenlight.data.repository.PlaidRepository;

public final class PlaidSDKFragment_MembersInjector implements MembersInjector<PlaidSDKFragment> {
  /**
   * Provides the configs map for the BaseMainFragment superclass field.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  /**
   * Provides the application object itself, typed as GreenlightApplication.
   */
  private final Provider<GreenlightApplication> applicationProvider;

  public PlaidSDKFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<GreenlightApplication> applicationProvider) {
    this.configsProvider = configsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static equivalent of the constructor. The six providers must be given in the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<PlaidSDKFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<GreenlightApplication> applicationProvider) {
    return new PlaidSDKFragment_MembersInjector(configsProvider, featureToggleProvider, analyticsProvider, plaidRepositoryProvider, schedulerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PlaidSDKFragment instance) {
    // The superclass field is filled before the fragment's own fields, using the base injector's
    // method so that field is set the same way everywhere.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    // Each get() is called once per injection, and the fragment's own fields are then set one
    // after another.
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPlaidRepository(instance, plaidRepositoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Each inject method assigns the field directly, so these fields must be visible to this
   * package.
   */
  @InjectedFieldSignature("me.greenlight.app.main.PlaidSDKFragment.featureToggle")
  public static void injectFeatureToggle(PlaidSDKFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.main.PlaidSDKFragment.analytics")
  public static void injectAnalytics(PlaidSDKFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.main.PlaidSDKFragment.plaidRepository")
  public static void injectPlaidRepository(PlaidSDKFragment instance,
      PlaidRepository plaidRepository) {
    instance.plaidRepository = plaidRepository;
  }

  @InjectedFieldSignature("me.greenlight.app.main.PlaidSDKFragment.scheduler")
  public static void injectScheduler(PlaidSDKFragment instance, SchedulersProvider scheduler) {
    instance.scheduler = scheduler;
  }

  /**
   * Sets the application field to the instance the provider supplies.
   */
  @InjectedFieldSignature("me.greenlight.app.main.PlaidSDKFragment.application")
  public static void injectApplication(PlaidSDKFragment instance,
      GreenlightApplication application) {
    instance.application = application;
  }
}
