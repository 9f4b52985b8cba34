/*
 * Fills six fields of a ParentSettingsFragment after construction: schedulers, a view model
 * factory, analytics, feature toggles, device authentication and the active parent. One provider
 * is held per field. injectMembers resolves them one at a time and passes each value to a static
 * method that makes a single field assignment. The static methods are public, so a single field
 * can be set without building the whole injector.
 */
package me.greenlight.app.refresh.parent.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentSettingsFragment_MembersInjector implements MembersInjector<ParentSettingsFragment> {
  /**
   * Providers are kept instead of their values, so different injectMembers calls may receive
   * different or shared instances, depending on how each provider is bound.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public ParentSettingsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<ParentSettingsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<ActiveParent> activeParentProvider) {
    // This is a static alternative to the constructor that takes the same arguments in the same
    // order.
    return new ParentSettingsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, deviceAuthenticationProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(ParentSettingsFragment instance) {
    // Fields are written in declaration order. A provider that throws stops the pass, which leaves
    // the earlier fields set and the later ones as they were.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    // Device authentication is a dependency of this fragment that the notifications fragment does
    // not have. When the dependency list changes, the fields, constructor, create and this method
    // must stay in step.
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.ParentSettingsFragment.schedulers")
  public static void injectSchedulers(ParentSettingsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.ParentSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.ParentSettingsFragment.analytics")
  public static void injectAnalytics(ParentSettingsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.ParentSettingsFragment.featureToggle")
  public static void injectFeatureToggle(ParentSettingsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.ParentSettingsFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(ParentSettingsFragment instance,
      DeviceAuthentication deviceAuthentication) {
    // This assigns straight into the fragment's field, so that field must be reachable from this
    // package. The annotation names the field written here.
    instance.deviceAuthentication = deviceAuthentication;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.ParentSettingsFragment.activeParent")
  public static void injectActiveParent(ParentSettingsFragment instance,
      ActiveParent activeParent) {
    // The active parent is written last, so it is present only once every other provider has
    // succeeded.
    instance.activeParent = activeParent;
  }
}
