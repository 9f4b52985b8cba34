/*
 * Fills the injectable fields of a ChoosePlanFragment from five providers. Each injectMembers call
 * resolves every provider once and passes the value to a static setter. The configs map is written
 * through BaseMainFragment_MembersInjector.injectConfigs. The other four fields are written by
 * this class's own setters. The setters are public and static, so one field can also be set
 * without a full injection pass.
 */
package me.greenlight.app.onboarding.chooseplan;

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

public final class ChoosePlanFragment_MembersInjector implements MembersInjector<ChoosePlanFragment> {
  /**
   * Supplies a map from class to ApplicationConfig. Because get() runs on every injectMembers
   * call, the provider's own scoping decides whether fragments share one map or each get a new
   * one.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is resolved until
   * injectMembers runs.
   */
  public ChoosePlanFragment_MembersInjector(Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.configsProvider = configsProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Same as the constructor. It returns the result typed as MembersInjector so callers depend only
   * on that interface.
   */
  public static MembersInjector<ChoosePlanFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ChoosePlanFragment_MembersInjector(configsProvider, schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Fields are set in this order: configs, schedulers, view model factory, analytics, then feature
   * toggle. If one provider throws, the fields before it are already set and the ones after it
   * stay unset.
   */
  @Override
  public void injectMembers(ChoosePlanFragment instance) {
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The assignment is a direct
   * field access, so ChoosePlanFragment.schedulers must not be private.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.chooseplan.ChoosePlanFragment.schedulers")
  public static void injectSchedulers(ChoosePlanFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Writes viewModelFactory directly. The fragment needs this set before it asks for its view
   * model.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.chooseplan.ChoosePlanFragment.viewModelFactory")
  public static void injectViewModelFactory(ChoosePlanFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.chooseplan.ChoosePlanFragment.analytics")
  public static void injectAnalytics(ChoosePlanFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the feature toggle last, after analytics. No other field depends on it during injection.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.chooseplan.ChoosePlanFragment.featureToggle")
  public static void injectFeatureToggle(ChoosePlanFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
