/*
 * Fills the six injectable fields of ChildSettingsEditPasswordFragment. It holds a Provider for
 * each dependency. injectMembers resolves them one by one and passes each value to the matching
 * static setter of ChildSettingsEditProfileFragment_MembersInjector. The field assignments are
 * therefore defined there, and those setters must accept this fragment as their instance argument.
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

public final class ChildSettingsEditPasswordFragment_MembersInjector implements MembersInjector<ChildSettingsEditPasswordFragment> {
  /**
   * Stored as providers, so each injection resolves fresh values through them. Whether those
   * values are shared objects depends on the bindings behind the providers.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildSettingsEditPasswordFragment_MembersInjector(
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
   * Same as the constructor. The six providers are forwarded by position, so the orders must
   * match.
   */
  public static MembersInjector<ChildSettingsEditPasswordFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildSettingsEditPasswordFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider);
  }

  /**
   * The fixed order runs schedulers, view model factory, analytics, feature toggle, active parent,
   * active child. A provider that throws halts injection with only the earlier fields set. A null
   * instance fails at the first setter, after the schedulers provider has been resolved.
   */
  @Override
  public void injectMembers(ChildSettingsEditPasswordFragment instance) {
    ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
