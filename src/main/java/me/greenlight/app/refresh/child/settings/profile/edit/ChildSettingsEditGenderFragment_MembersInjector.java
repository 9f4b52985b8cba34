/*
 * Fills the six injectable fields of ChildSettingsEditGenderFragment. One Provider is kept per
 * dependency. On each injectMembers call the providers are resolved in a fixed order, and every
 * value is handed to a static setter of ChildSettingsEditProfileFragment_MembersInjector. That
 * class, not this one, therefore defines the field assignments, and its setters must keep a
 * parameter type that accepts this fragment.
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

public final class ChildSettingsEditGenderFragment_MembersInjector implements MembersInjector<ChildSettingsEditGenderFragment> {
  /**
   * Resolved only inside injectMembers, never in the constructor, so building the injector does
   * not create any dependency.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildSettingsEditGenderFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Static factory equivalent to the constructor. Its parameter order must stay aligned with the
   * constructor's, because the arguments are forwarded by position.
   */
  public static MembersInjector<ChildSettingsEditGenderFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildSettingsEditGenderFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider);
  }

  /**
   * Order: schedulers, view model factory, analytics, feature toggle, active parent, active child.
   * An exception from any provider stops the sequence there and leaves the later fields unset. A
   * null fragment fails inside the first setter, after schedulersProvider.get() has already been
   * evaluated.
   */
  @Override
  public void injectMembers(ChildSettingsEditGenderFragment instance) {
    ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
