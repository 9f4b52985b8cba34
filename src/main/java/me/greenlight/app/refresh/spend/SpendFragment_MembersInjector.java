/*
 * Sets the six injected fields of a SpendFragment (schedulers, view-model factory, settings,
 * feature toggle, analytics and active child) from Dagger providers supplied at construction.
 * injectMembers fetches one value from each provider in turn and stores it through a matching
 * public static setter. The child and parent spend injectors call these same setters with their
 * own fragment subtypes. Each setter carries an InjectedFieldSignature naming the field it writes.
 */
package me.greenlight.app.refresh.spend;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class SpendFragment_MembersInjector implements MembersInjector<SpendFragment> {
  /**
   * Held as a provider so that each injection obtains the current value. Repeated injectMembers
   * calls may receive new objects if the provider is unscoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public SpendFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsImpl> settingsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<SpendFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsImpl> settingsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    return new SpendFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, settingsProvider, featureToggleProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(SpendFragment instance) {
    // Fetching and assigning are interleaved. If, for example, the feature toggle provider throws,
    // schedulers, view-model factory and settings are already assigned, while analytics and active
    // child keep their earlier values.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * A direct field write, so the target field is not private. Calling it again replaces the value.
   * Null is not rejected.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.spend.SpendFragment.schedulers")
  public static void injectSchedulers(SpendFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.spend.SpendFragment.viewModelFactory")
  public static void injectViewModelFactory(SpendFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The parameter type is the SettingsImpl class rather than an interface, so the fragment field
   * receives exactly that implementation.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.spend.SpendFragment.settings")
  public static void injectSettings(SpendFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.spend.SpendFragment.featureToggle")
  public static void injectFeatureToggle(SpendFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.spend.SpendFragment.analytics")
  public static void injectAnalytics(SpendFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The final setter in the sequence. ChildSpendFragment_MembersInjector and
   * ParentSpendFragment_MembersInjector also reach it last.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.spend.SpendFragment.activeChild")
  public static void injectActiveChild(SpendFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
