/*
 * Fills six fields of a SelectFundingAccountFragment from providers given when the injector is
 * built. create builds the injector, and injectMembers asks each provider for one value and passes
 * it to a static setter for that field, in a fixed order. The setters can also be called on their
 * own to set a single field. The injector holds only the six provider references and no
 * per-fragment state, so one instance can fill any number of fragments.
 */
package me.greenlight.app.onboarding.selectfundingaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class SelectFundingAccountFragment_MembersInjector implements MembersInjector<SelectFundingAccountFragment> {
  /**
   * Each provider is stored unresolved and is asked for a value only inside injectMembers, so
   * building the injector never calls get on any of them.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<ProfileConfig> profileConfigProvider;

  /**
   * No null checks are made here: a null provider is stored as is and surfaces only as a
   * NullPointerException when injectMembers calls get on it.
   */
  public SelectFundingAccountFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider, Provider<ProfileConfig> profileConfigProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.profileConfigProvider = profileConfigProvider;
  }

  /**
   * Same as the constructor, but returns the result typed as the MembersInjector interface, so
   * callers depend only on that interface.
   */
  public static MembersInjector<SelectFundingAccountFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider, Provider<ProfileConfig> profileConfigProvider) {
    return new SelectFundingAccountFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, settingsProvider, profileConfigProvider);
  }

  /**
   * Each call reads all six providers afresh, so whether two fragments share a value depends on
   * what each provider's get returns, not on this class.
   */
  @Override
  public void injectMembers(SelectFundingAccountFragment instance) {
    // The order matters on failure: if, for example, featureToggleProvider.get throws, schedulers,
    // viewModelFactory and analytics are already set, while featureToggle, settings and
    // profileConfig keep whatever values they had before.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectProfileConfig(instance, profileConfigProvider.get());
  }

  /**
   * Each setter writes straight into the fragment's field, replacing any earlier value, null
   * included. For that the field must be visible to this package, so it cannot be private. The
   * annotation names the exact field being set.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment.schedulers")
  public static void injectSchedulers(SelectFundingAccountFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectFundingAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment.analytics")
  public static void injectAnalytics(SelectFundingAccountFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment.featureToggle")
  public static void injectFeatureToggle(SelectFundingAccountFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment.settings")
  public static void injectSettings(SelectFundingAccountFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment.profileConfig")
  public static void injectProfileConfig(SelectFundingAccountFragment instance,
      ProfileConfig profileConfig) {
    instance.profileConfig = profileConfig;
  }
}
