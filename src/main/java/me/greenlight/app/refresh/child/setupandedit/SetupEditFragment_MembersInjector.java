/*
 * Fills the six dependency fields of a SetupEditFragment that already exists, taking one value
 * from each Provider held since construction. An injector is built once through create or the
 * constructor, and injectMembers is then called for each fragment instance. Each static inject
 * method writes exactly one field and can also be called on its own. The fields are assigned
 * directly, so they must not be private in SetupEditFragment.
 */
package me.greenlight.app.refresh.child.setupandedit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class SetupEditFragment_MembersInjector
    implements MembersInjector<SetupEditFragment> {
  /**
   * these provider fields are final and kept for the injector's whole life, and get() is called on
   * them again for every fragment injected, so whether a fragment sees a shared or a fresh object
   * depends on each provider's own scope.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * only stores the providers and fetches nothing yet, so no dependency is resolved until
   * injectMembers runs.
   */
  public SetupEditFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * static entry point that does the same as the constructor.
   */
  public static MembersInjector<SetupEditFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new SetupEditFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, activeParentProvider);
  }

  /**
   * assigns the fields in a fixed order, calling each provider's get() once per instance. If a
   * get() throws, the fields after it stay unset on that fragment.
   */
  @Override
  public void injectMembers(SetupEditFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * records the fully qualified field this method writes, so it has to keep matching the field's
   * name in SetupEditFragment.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.setupandedit.SetupEditFragment.schedulers")
  public static void injectSchedulers(SetupEditFragment instance, SchedulersProvider schedulers) {
    // plain assignment with no null check, so it overwrites any value already in the field.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.setupandedit.SetupEditFragment.viewModelFactory")
  public static void injectViewModelFactory(SetupEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.setupandedit.SetupEditFragment.analytics")
  public static void injectAnalytics(SetupEditFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.setupandedit.SetupEditFragment.featureToggle")
  public static void injectFeatureToggle(SetupEditFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.setupandedit.SetupEditFragment.activeChild")
  public static void injectActiveChild(SetupEditFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.setupandedit.SetupEditFragment.activeParent")
  public static void injectActiveParent(SetupEditFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
