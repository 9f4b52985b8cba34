/*
 * Fills the dependency fields of a phone-editing fragment by reusing the static field setters of
 * ChildSettingsEditProfileFragment_MembersInjector. This compiles only because
 * ChildSettingsEditPhoneFragment can be passed as a ChildSettingsEditProfileFragment. The injector
 * keeps six providers, and each injectMembers call asks every one of them for a value and writes
 * it into the matching field of the given fragment. No provider is consulted when the injector is
 * built, so lookup happens only at injection time.
 */
package me.greenlight.app.refresh.child.settings.profile.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsEditPhoneFragment_MembersInjector implements MembersInjector<ChildSettingsEditPhoneFragment> {
  /**
   * All six providers are stored unresolved, so each yields a value only inside injectMembers,
   * once for every fragment injected.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildSettingsEditPhoneFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Static entry point that wraps the same six providers in a new injector, exactly as the
   * constructor does.
   */
  public static MembersInjector<ChildSettingsEditPhoneFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider) {
    return new ChildSettingsEditPhoneFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider);
  }

  /**
   * Writes the fields in a fixed order: schedulers, view-model factory, analytics, feature toggle,
   * active parent, active child. Values are not checked, so a null from a provider is stored as
   * null. An exception from any get leaves the fields after it unset.
   */
  @Override
  public void injectMembers(ChildSettingsEditPhoneFragment instance) {
    ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
