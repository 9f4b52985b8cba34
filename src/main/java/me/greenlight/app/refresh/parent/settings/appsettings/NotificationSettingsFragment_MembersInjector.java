/*
 * Injects five dependencies into a NotificationSettingsFragment: schedulers, a
 * ViewModelProvider.Factory, analytics, feature toggle and the active parent. Construction,
 * whether direct or through create, only stores the providers. injectMembers resolves each one in
 * turn and assigns the result through a static setter for each field. Those setters write the
 * fragment's fields directly and can be used alone to set a single dependency.
 */
package me.greenlight.app.refresh.parent.settings.appsettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call asks for a value again.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Takes the five providers in the same order as the constructor and keeps no state of its own.
   */
  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new NotificationSettingsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  /**
   * Resolution order is schedulers, view-model factory, analytics, feature toggle, active parent.
   * If one provider's get throws, the fields after it stay unassigned while the earlier ones keep
   * their values. A null instance throws a NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * Assigns straight to the fragment field, so that field has to be reachable from this package;
   * the annotation names the exact target field.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment.schedulers")
  public static void injectSchedulers(NotificationSettingsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment.analytics")
  public static void injectAnalytics(NotificationSettingsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment.featureToggle")
  public static void injectFeatureToggle(NotificationSettingsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Written last, so it stays unset if any earlier provider failed during injectMembers.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment.activeParent")
  public static void injectActiveParent(NotificationSettingsFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
