/*
 * Fills six fields of a FundingAccountsFragment from providers kept since construction: the four
 * shared with the other funding screens (schedulers, view-model factory, analytics, feature
 * toggle) plus the active parent and the profile config. injectMembers pulls one value from each
 * provider and passes it to a public static setter that assigns the field directly. Because the
 * setters are static, any single field can be set without an injector instance. No value is
 * checked, so a null from a provider is stored as is.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class FundingAccountsFragment_MembersInjector implements MembersInjector<FundingAccountsFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * These two providers cover the fields this fragment needs beyond the four common ones.
   */
  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ProfileConfig> profileConfigProvider;

  /**
   * Constructor parameters and create arguments must stay in the same order as the fields.
   * Swapping two providers of the same type would not be caught by the compiler.
   */
  public FundingAccountsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ProfileConfig> profileConfigProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
    this.profileConfigProvider = profileConfigProvider;
  }

  public static MembersInjector<FundingAccountsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ProfileConfig> profileConfigProvider) {
    return new FundingAccountsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, profileConfigProvider);
  }

  /**
   * Six get() calls per injection, one per provider, in the order schedulers, view-model factory,
   * analytics, feature toggle, active parent, profile config. A second injection overwrites every
   * field with new provider results, and object reuse across injections depends only on the
   * bindings.
   */
  @Override
  public void injectMembers(FundingAccountsFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
    injectProfileConfig(instance, profileConfigProvider.get());
  }

  /**
   * The annotation names the field written. The direct assignment needs that field to be
   * non-private and visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment.schedulers")
  public static void injectSchedulers(FundingAccountsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment.viewModelFactory")
  public static void injectViewModelFactory(FundingAccountsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment.analytics")
  public static void injectAnalytics(FundingAccountsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment.featureToggle")
  public static void injectFeatureToggle(FundingAccountsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Stores the ActiveParent object that the provider returned, without copying or checking it.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment.activeParent")
  public static void injectActiveParent(FundingAccountsFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }

  /**
   * Stores the ProfileConfig reference. The same type is also a dependency of
   * FundingAccountsUseCaseImpl_Factory, so whether both get one object depends on its binding.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment.profileConfig")
  public static void injectProfileConfig(FundingAccountsFragment instance,
      ProfileConfig profileConfig) {
    instance.profileConfig = profileConfig;
  }
}
