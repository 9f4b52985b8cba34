/*
 * Fills the six injectable fields of ChildSettingsEditDateOfBirthFragment. It keeps one Provider
 * per dependency. In injectMembers it resolves each provider and passes the value to the static
 * setters of ChildSettingsEditProfileFragment_MembersInjector instead of setters of its own. So
 * which fields get written, and how, is decided in that class, and its setters must accept this
 * fragment as their instance parameter.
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

public final class ChildSettingsEditDateOfBirthFragment_MembersInjector implements MembersInjector<ChildSettingsEditDateOfBirthFragment> {
  /**
   * Each of these providers is called once per injectMembers call, so the providers decide at
   * injection time whether the fragment receives a shared object or a new one.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildSettingsEditDateOfBirthFragment_MembersInjector(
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
   * Static counterpart of the constructor. It passes the six providers through in the same order.
   */
  public static MembersInjector<ChildSettingsEditDateOfBirthFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildSettingsEditDateOfBirthFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider);
  }

  /**
   * The order is fixed: schedulers, view model factory, analytics, feature toggle, active parent,
   * active child. A provider that throws leaves the later fields unset. A null instance fails in
   * the first setter, after the schedulers provider has already been resolved.
   */
  @Override
  public void injectMembers(ChildSettingsEditDateOfBirthFragment instance) {
    ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
