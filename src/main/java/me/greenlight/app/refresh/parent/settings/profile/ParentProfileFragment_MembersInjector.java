/*
 * Fills the injectable fields of a ParentProfileFragment from five providers. The constructor or
 * create only stores the providers. injectMembers then calls get on each provider in turn and
 * hands the result to a static setter for that field. The setters write straight into the
 * fragment's fields, so those fields cannot be private. Each injectMembers call asks the providers
 * again, so whether the fragment gets a shared or a new object depends on how each provider is
 * bound.
 */
package me.greenlight.app.refresh.parent.settings.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentProfileFragment_MembersInjector implements MembersInjector<ParentProfileFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Holds the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public ParentProfileFragment_MembersInjector(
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
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ParentProfileFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new ParentProfileFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  /**
   * Must run before the fragment reads any of these fields. The fields are set in a fixed order:
   * schedulers, view model factory, analytics, feature toggle, active parent. A provider that
   * throws leaves every later field unset.
   */
  @Override
  public void injectMembers(ParentProfileFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes. Each static setter can also be
   * called on its own to set a single field without going through the providers.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment.schedulers")
  public static void injectSchedulers(ParentProfileFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment.analytics")
  public static void injectAnalytics(ParentProfileFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment.featureToggle")
  public static void injectFeatureToggle(ParentProfileFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment.activeParent")
  public static void injectActiveParent(ParentProfileFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
