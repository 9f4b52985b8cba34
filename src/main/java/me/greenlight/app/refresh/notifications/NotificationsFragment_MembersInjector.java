/*
 * Fills six fields of a NotificationsFragment after construction: schedulers, a view model
 * factory, the active child, analytics, the active parent and feature toggles. The injector holds
 * one provider per field and resolves them all in a single injectMembers pass. Each static inject
 * method writes exactly one field and can be used alone, for example to set one dependency
 * directly. The fragment sees the injected values only after injectMembers returns, and code that
 * runs earlier sees whatever the fields held before.
 */
package me.greenlight.app.refresh.notifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * This supplies the androidx factory type used to create view models. A value is requested again
   * on every injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public NotificationsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider, Provider<GLAnalytics> analyticsProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activeChildProvider = activeChildProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider, Provider<GLAnalytics> analyticsProvider,
      Provider<ActiveParent> activeParentProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new NotificationsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, activeChildProvider, analyticsProvider, activeParentProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Fields are written in a fixed order, schedulers first and feature toggle last. If a provider
    // throws partway through, the earlier fields stay set and the later ones are left untouched.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.notifications.NotificationsFragment.schedulers")
  public static void injectSchedulers(NotificationsFragment instance,
      SchedulersProvider schedulers) {
    // This is a plain assignment into the fragment, which is why the target field cannot be
    // private. The signature annotation names the field written here.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.notifications.NotificationsFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.notifications.NotificationsFragment.activeChild")
  public static void injectActiveChild(NotificationsFragment instance, ActiveChild activeChild) {
    // The active child and the active parent are separate bindings, and each is resolved from its
    // own provider.
    instance.activeChild = activeChild;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.notifications.NotificationsFragment.analytics")
  public static void injectAnalytics(NotificationsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.notifications.NotificationsFragment.activeParent")
  public static void injectActiveParent(NotificationsFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.notifications.NotificationsFragment.featureToggle")
  public static void injectFeatureToggle(NotificationsFragment instance,
      FeatureToggle featureToggle) {
    // This is the last field written by injectMembers, so a feature toggle value is present only
    // once every other provider has succeeded.
    instance.featureToggle = featureToggle;
  }
}
