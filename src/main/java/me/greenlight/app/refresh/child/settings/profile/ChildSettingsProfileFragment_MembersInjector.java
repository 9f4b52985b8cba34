/*
 * Fills the six injectable fields of ChildSettingsProfileFragment. The constructor or create keeps
 * one Provider per dependency. injectMembers then calls each provider's get() once and passes the
 * value to a matching static setter, which assigns the field directly. The static setters are
 * public, so code that already holds the values can set fields one at a time without an injector
 * instance.
 */
package me.greenlight.app.refresh.child.settings.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsProfileFragment_MembersInjector implements MembersInjector<ChildSettingsProfileFragment> {
  /**
   * Providers are kept instead of values so that each injectMembers call resolves its dependencies
   * at that moment. Whether get() returns a shared object or a new one depends on the binding
   * behind the provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildSettingsProfileFragment_MembersInjector(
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
   * Static counterpart of the constructor. It passes its arguments through by position, so the
   * parameter order must match the constructor's.
   */
  public static MembersInjector<ChildSettingsProfileFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildSettingsProfileFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ChildSettingsProfileFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. The direct
   * assignment compiles only while that field is not private and is visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment.schedulers")
  public static void injectSchedulers(ChildSettingsProfileFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildSettingsProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each setter overwrites its field without a null check, so passing null clears the field.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment.analytics")
  public static void injectAnalytics(ChildSettingsProfileFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment.featureToggle")
  public static void injectFeatureToggle(ChildSettingsProfileFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment.activeParent")
  public static void injectActiveParent(ChildSettingsProfileFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment.activeChild")
  public static void injectActiveChild(ChildSettingsProfileFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
