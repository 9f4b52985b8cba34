/*
 * Fills the injectable fields of a RewardsFragment from five providers. The constructor, or
 * create, stores the providers. Each injectMembers call fetches one value from every provider and
 * passes it to a static setter, which assigns the matching field on the fragment. The configs map
 * goes through BaseMainFragment_MembersInjector, so the base class's field is set by that class's
 * own helper. The static setters can also be called alone to set a single field.
 */
package me.greenlight.app.main.rewards;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.platform.arch.ApplicationConfig;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  /**
   * This map of ApplicationConfig values keyed by class is not set by a setter in this class; it
   * is passed to the base fragment's injector instead.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public RewardsFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.configsProvider = configsProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * This static entry point only wraps the constructor, and both give an injector that holds the
   * same five providers in the same order.
   */
  public static MembersInjector<RewardsFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new RewardsFragment_MembersInjector(configsProvider, schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // The base-class field is set first, then this class's four fields. get() runs on every
    // injection, so a provider that builds new objects gives each fragment instance its own copy.
    // A provider that throws stops injection at that point and leaves the later fields unset.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Each setter writes the field directly, so the field on RewardsFragment must not be private and
   * must be visible from this package. The annotation records exactly which field the setter
   * targets.
   */
  @InjectedFieldSignature("me.greenlight.app.main.rewards.RewardsFragment.schedulers")
  public static void injectSchedulers(RewardsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.main.rewards.RewardsFragment.viewModelFactory")
  public static void injectViewModelFactory(RewardsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.main.rewards.RewardsFragment.analytics")
  public static void injectAnalytics(RewardsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.main.rewards.RewardsFragment.featureToggle")
  public static void injectFeatureToggle(RewardsFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
