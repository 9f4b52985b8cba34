/*
 * Fills every injectable field of an AddPlaidRefreshFragment, including the fields it inherits
 * through BaseMainFragment and PlaidSDKFragment. injectMembers first hands the configs map to the
 * base-main setter. It then gives the feature toggle, analytics, Plaid repository, scheduler and
 * application to the PlaidSDKFragment setters. Only after that does it set this class's own
 * schedulers, view-model factory and device authentication fields. Eight Providers, all fixed in
 * the constructor, feed these nine assignments, because one provider serves two fields.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.app.main.PlaidSDKFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.platform.arch.ApplicationConfig;
import me.greenlight.data.repository.PlaidRepository;

public final class AddPlaidRefreshFragment_MembersInjector implements MembersInjector<AddPlaidRefreshFragment> {
  /**
   * Map of application configs keyed by class. It is passed whole to the base-main setter and is
   * never looked up here.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  /**
   * Serves both the inherited scheduler field and this class's own schedulers field, which is why
   * injectMembers reads it twice.
   */
  private final Provider<SchedulersProvider> schedulerAndSchedulersProvider;

  private final Provider<GreenlightApplication> applicationProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  public AddPlaidRefreshFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<GLAnalytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerAndSchedulersProvider,
      Provider<GreenlightApplication> applicationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    this.configsProvider = configsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.schedulerAndSchedulersProvider = schedulerAndSchedulersProvider;
    this.applicationProvider = applicationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
  }

  /**
   * Forwards to the constructor; the eight providers must be passed in the same order as the
   * constructor parameters.
   */
  public static MembersInjector<AddPlaidRefreshFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<GLAnalytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerAndSchedulersProvider,
      Provider<GreenlightApplication> applicationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    return new AddPlaidRefreshFragment_MembersInjector(configsProvider, featureToggleProvider, analyticsProvider, plaidRepositoryProvider, schedulerAndSchedulersProvider, applicationProvider, viewModelFactoryProvider, deviceAuthenticationProvider);
  }

  @Override
  public void injectMembers(AddPlaidRefreshFragment instance) {
    // Inherited fields are set first, starting with the base-main setter and then the
    // PlaidSDKFragment setters. Passing this instance to them requires it to be assignable to
    // their parameter types.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    PlaidSDKFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, plaidRepositoryProvider.get());
    // get() is called here and again two lines below. Whether scheduler and schedulers end up
    // holding the same object therefore depends on how the SchedulersProvider binding is scoped.
    PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulerAndSchedulersProvider.get());
    PlaidSDKFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    // From here on, only fields declared in this class are set, through the static setters below.
    injectSchedulers(instance, schedulerAndSchedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
  }

  /**
   * Injects the SchedulersProvider
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment.schedulers")
  public static void injectSchedulers(AddPlaidRefreshFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Injects the ViewModelFactory
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment.viewModelFactory")
  public static void injectViewModelFactory(AddPlaidRefreshFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the device authentication field directly. Like the other setters it does no checks, so
   * it can be called alone to replace just this dependency.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(AddPlaidRefreshFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }
}
