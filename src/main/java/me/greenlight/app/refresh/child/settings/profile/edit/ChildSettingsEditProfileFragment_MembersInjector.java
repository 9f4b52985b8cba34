/*
 * Writes six dependencies straight into fields of ChildSettingsEditProfileFragment: scheduler
 * access, a ViewModelProvider.Factory, analytics, a feature toggle, and the active parent and
 * child. injectMembers pulls one value from each stored provider and hands it to a public static
 * setter for that field. The phone and username injectors in this package call these same static
 * setters with their own fragments. Renaming or retyping a field here therefore changes injection
 * for all three screens.
 */
package me.greenlight.app.refresh.child.settings.profile.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsEditProfileFragment_MembersInjector implements MembersInjector<ChildSettingsEditProfileFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Only stores the providers and calls none of them, so creating the injector resolves no
   * dependency.
   */
  public ChildSettingsEditProfileFragment_MembersInjector(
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

  public static MembersInjector<ChildSettingsEditProfileFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider) {
    return new ChildSettingsEditProfileFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider);
  }

  /**
   * Each call reads every provider once and assigns the results in declaration order. If a
   * provider throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(ChildSettingsEditProfileFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. Because the setter
   * assigns instance.schedulers directly, that field must be visible to this package and so cannot
   * be private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment.schedulers")
  public static void injectSchedulers(ChildSettingsEditProfileFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildSettingsEditProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like every setter here, it overwrites the field unconditionally: injecting twice replaces the
   * earlier value, and a null argument is stored as null.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment.analytics")
  public static void injectAnalytics(ChildSettingsEditProfileFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment.featureToggle")
  public static void injectFeatureToggle(ChildSettingsEditProfileFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment.activeParent")
  public static void injectActiveParent(ChildSettingsEditProfileFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }

  /**
   * Last field in the injectMembers sequence, so it is set only if all five earlier providers
   * returned without throwing.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment.activeChild")
  public static void injectActiveChild(ChildSettingsEditProfileFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
