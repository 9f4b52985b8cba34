/*
 * Fills the injectable fields of a ChildSettingsFragment from six providers: injectMembers asks
 * each provider for a value and passes it to a matching static setter that writes the field
 * directly. The order is fixed, schedulers first and activeParent last. The static setters may be
 * called alone to set a single field. The fragment's fields must be visible within the package,
 * because they are assigned from this class.
 */
package me.greenlight.app.refresh.child.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsFragment_MembersInjector implements MembersInjector<ChildSettingsFragment> {
  /**
   * Providers are read lazily, once per injectMembers call, so building the injector creates none
   * of the dependencies.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * ActiveParent is the one dependency this fragment takes beyond those the preferences fragment
   * injector holds.
   */
  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Providers are stored as given, without null checks; a null one surfaces as a
   * NullPointerException only when injectMembers calls get on it.
   */
  public ChildSettingsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Returns a new injector on every call; all six providers are passed straight through, so the
   * argument order must match the constructor's.
   */
  public static MembersInjector<ChildSettingsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider) {
    return new ChildSettingsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, activeParentProvider);
  }

  /**
   * If any provider throws, the fields set before it keep their values and the later ones stay
   * unset, so the fragment can be left partly injected.
   */
  @Override
  public void injectMembers(ChildSettingsFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.ChildSettingsFragment.schedulers")
  public static void injectSchedulers(ChildSettingsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.ChildSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.ChildSettingsFragment.analytics")
  public static void injectAnalytics(ChildSettingsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.ChildSettingsFragment.featureToggle")
  public static void injectFeatureToggle(ChildSettingsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.ChildSettingsFragment.activeChild")
  public static void injectActiveChild(ChildSettingsFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  /**
   * Writes activeParent directly, with no null check; the field cannot be private, because the
   * assignment happens from this class.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.ChildSettingsFragment.activeParent")
  public static void injectActiveParent(ChildSettingsFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
