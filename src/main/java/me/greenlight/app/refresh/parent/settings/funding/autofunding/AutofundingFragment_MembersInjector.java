/*
 * Fills the five injected fields of AutofundingFragment. The instance holds one Provider per
 * dependency. injectMembers asks each provider for a value and hands it to a static setter that
 * assigns the matching field directly. The static setters take a ready value rather than a
 * provider, so a single field can be set without building this object.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class AutofundingFragment_MembersInjector implements MembersInjector<AutofundingFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Providers are stored, not resolved. No dependency is fetched until injectMembers runs, and
   * none of them is checked for null here.
   */
  public AutofundingFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. It does no caching, so each call
   * yields a separate injector.
   */
  public static MembersInjector<AutofundingFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new AutofundingFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(AutofundingFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation records the fully qualified field being set. The assignment below needs that
   * field to be visible from this package, so the field cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment.schedulers")
  public static void injectSchedulers(AutofundingFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment.viewModelFactory")
  public static void injectViewModelFactory(AutofundingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment.analytics")
  public static void injectAnalytics(AutofundingFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment.featureToggle")
  public static void injectFeatureToggle(AutofundingFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment.activeParent")
  public static void injectActiveParent(AutofundingFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
