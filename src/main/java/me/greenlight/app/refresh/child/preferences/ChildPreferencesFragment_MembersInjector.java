/*
 * Fills the injectable fields of a ChildPreferencesFragment from five providers: injectMembers
 * asks each provider for a value and hands it to a matching static setter, which assigns the field
 * directly. The static setters can also be called on their own to set a single field. Because the
 * setters write the fields from this class, those fields must be visible within the package, not
 * private.
 */
package me.greenlight.app.refresh.child.preferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildPreferencesFragment_MembersInjector implements MembersInjector<ChildPreferencesFragment> {
  /**
   * Providers are queried only when injectMembers runs, not when the injector is built, so each
   * injection gets whatever the provider returns at that moment.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Arguments are stored unchanged with no null check, so a null provider fails only later, as a
   * NullPointerException inside injectMembers.
   */
  public ChildPreferencesFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Wraps the providers in a new injector on every call; nothing is cached, and the arguments pass
   * straight through in constructor order.
   */
  public static MembersInjector<ChildPreferencesFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildPreferencesFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Sets the five fields in a fixed order, schedulers first and activeChild last; if a provider
   * throws, the fields after it stay unset and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(ChildPreferencesFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the setter only assigns the value, with no
   * null check.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment.schedulers")
  public static void injectSchedulers(ChildPreferencesFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildPreferencesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment.analytics")
  public static void injectAnalytics(ChildPreferencesFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment.featureToggle")
  public static void injectFeatureToggle(ChildPreferencesFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment.activeChild")
  public static void injectActiveChild(ChildPreferencesFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
