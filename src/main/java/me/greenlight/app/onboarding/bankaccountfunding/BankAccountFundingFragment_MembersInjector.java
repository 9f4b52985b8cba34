/*
 * Writes the five injectable fields of a BankAccountFundingFragment: schedulers, view model
 * factory, analytics, feature toggle and settings. The values come from Provider objects fixed at
 * construction. injectMembers resolves them one at a time and passes each value to a static setter
 * that assigns the field directly. Those setters are public and static, so a single field can be
 * set without building the whole injector.
 */
package me.greenlight.app.onboarding.bankaccountfunding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class BankAccountFundingFragment_MembersInjector implements MembersInjector<BankAccountFundingFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The settings dependency is requested as the concrete SettingsImpl class, so whatever binds it
   * must supply that exact type or a subclass.
   */
  private final Provider<SettingsImpl> settingsProvider;

  public BankAccountFundingFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<SettingsImpl> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Same as calling the constructor; the providers are stored as given.
   */
  public static MembersInjector<BankAccountFundingFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<SettingsImpl> settingsProvider) {
    return new BankAccountFundingFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, settingsProvider);
  }

  @Override
  public void injectMembers(BankAccountFundingFragment instance) {
    // Each provider is asked once per call in this order; if one throws, the fields after it stay
    // unset while the earlier ones keep their new values.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation names the field this method writes; because the assignment is direct, the field
   * must be visible to this class from the same package.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment.schedulers")
  public static void injectSchedulers(BankAccountFundingFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment.viewModelFactory")
  public static void injectViewModelFactory(BankAccountFundingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment.analytics")
  public static void injectAnalytics(BankAccountFundingFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment.featureToggle")
  public static void injectFeatureToggle(BankAccountFundingFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Replaces any value already in settings; calling injectMembers again on the same fragment
   * overwrites all five fields the same way.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment.settings")
  public static void injectSettings(BankAccountFundingFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
