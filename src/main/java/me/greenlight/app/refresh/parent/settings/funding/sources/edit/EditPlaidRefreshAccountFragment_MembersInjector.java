/*
 * Fills every injected field of an EditPlaidRefreshAccountFragment. Some of those fields are
 * written through helpers of the base main fragment injector and the Plaid SDK fragment injector:
 * configs, feature toggle, analytics, Plaid repository, scheduler and application. This class
 * writes only three fields itself: schedulers, viewModelFactory and glAnalytics. Seven providers
 * feed nine assignments, because the analytics provider and the scheduler provider each serve two
 * fields. Callers build the injector through create or the constructor, then call injectMembers on
 * each fragment.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.app.main.PlaidSDKFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.platform.arch.ApplicationConfig;
import me.greenlight.data.repository.PlaidRepository;

public final class EditPlaidRefreshAccountFragment_MembersInjector implements MembersInjector<EditPlaidRefreshAccountFragment> {
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * One provider backs two fields: the analytics field set through
   * PlaidSDKFragment_MembersInjector, and this fragment's own glAnalytics.
   */
  private final Provider<GLAnalytics> analyticsAndGlAnalyticsProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  /**
   * Also shared: it feeds the scheduler field set by the Plaid SDK helper and this fragment's own
   * schedulers field.
   */
  private final Provider<SchedulersProvider> schedulerAndSchedulersProvider;

  private final Provider<GreenlightApplication> applicationProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditPlaidRefreshAccountFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsAndGlAnalyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerAndSchedulersProvider,
      Provider<GreenlightApplication> applicationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.configsProvider = configsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsAndGlAnalyticsProvider = analyticsAndGlAnalyticsProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.schedulerAndSchedulersProvider = schedulerAndSchedulersProvider;
    this.applicationProvider = applicationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditPlaidRefreshAccountFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsAndGlAnalyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerAndSchedulersProvider,
      Provider<GreenlightApplication> applicationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditPlaidRefreshAccountFragment_MembersInjector(configsProvider, featureToggleProvider, analyticsAndGlAnalyticsProvider, plaidRepositoryProvider, schedulerAndSchedulersProvider, applicationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditPlaidRefreshAccountFragment instance) {
    // The fields handled by the other two injectors' helpers are filled first, in the order
    // listed, and the three fields this class owns come after.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    PlaidSDKFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsAndGlAnalyticsProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, plaidRepositoryProvider.get());
    PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulerAndSchedulersProvider.get());
    PlaidSDKFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    // get is called again here instead of reusing the value given to the Plaid SDK scheduler
    // helper. So schedulers and scheduler hold the same object only if the provider returns one
    // object each time, and the same holds for glAnalytics and analytics.
    injectSchedulers(instance, schedulerAndSchedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGlAnalytics(instance, analyticsAndGlAnalyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment.schedulers")
  public static void injectSchedulers(EditPlaidRefreshAccountFragment instance,
      SchedulersProvider schedulers) {
    // Plain assignment with no null check; a later call overwrites the earlier value.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(EditPlaidRefreshAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment.glAnalytics")
  public static void injectGlAnalytics(EditPlaidRefreshAccountFragment instance,
      GLAnalytics glAnalytics) {
    // glAnalytics is a different field from the analytics field written through
    // PlaidSDKFragment_MembersInjector, even though injectMembers takes both from one provider.
    instance.glAnalytics = glAnalytics;
  }
}
