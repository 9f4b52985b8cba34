/*
 * Fills the five injectable fields of a ReferralFragment. The fields are schedulers, view model
 * factory, analytics, feature toggle and active parent. The constructor and create keep one Dagger
 * provider for each field. injectMembers reads every provider once and passes each value to its
 * static setter, which writes the fragment's field directly. The static setters let other code
 * inject a single field when it already has the value.
 */
package me.greenlight.app.refresh.parent.settings.referral;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  /**
   * Kept as a provider, so a value is requested each time injectMembers runs. Reuse of one
   * instance across fragments is decided by the provider's binding, not by this class.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public ReferralFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Static entry point that wraps the five providers, in constructor order, in a new injector.
   */
  public static MembersInjector<ReferralFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new ReferralFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    // Assignment follows a fixed order, and each get happens just before its own setter. If a
    // provider fails partway through, the fields before it are already set and the ones after it
    // are not.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * Records which fragment field this setter writes. The field needs at least package visibility
   * for the assignment below to compile.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.referral.ReferralFragment.schedulers")
  public static void injectSchedulers(ReferralFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.referral.ReferralFragment.viewModelFactory")
  public static void injectViewModelFactory(ReferralFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.referral.ReferralFragment.analytics")
  public static void injectAnalytics(ReferralFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.referral.ReferralFragment.featureToggle")
  public static void injectFeatureToggle(ReferralFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.referral.ReferralFragment.activeParent")
  public static void injectActiveParent(ReferralFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
