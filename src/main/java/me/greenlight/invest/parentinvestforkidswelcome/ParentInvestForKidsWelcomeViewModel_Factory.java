/*
 * Builds ParentInvestForKidsWelcomeViewModel from nine providers. The constructor and create only
 * store the providers. get() resolves each one and hands the values to the static newInstance,
 * which calls the view model constructor with them in the same order. Nothing is cached here, so
 * every get() call constructs a new view model, while whether its dependencies are shared is up to
 * each provider.
 */
package me.greenlight.invest.parentinvestforkidswelcome;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.InvestWelcomeAnalytics;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.repository.AccountManagementRepositoryInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.invest.repository.InvestContentfulRepository;
import me.greenlight.invest.reward.InvestRewardsEligibilityCheck;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class ParentInvestForKidsWelcomeViewModel_Factory implements Factory<ParentInvestForKidsWelcomeViewModel> {
  /**
   * Each field holds a provider, not a value, so no dependency is resolved until get() runs. The
   * fields map one to one, and in order, onto the view model's constructor parameters.
   */
  private final Provider<InvestContentfulRepository> investContentfulRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  /**
   * The saved-state handle is taken through a provider like the rest, so each get() receives
   * whatever handle that provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountManagementRepositoryInterface> accountManagementRepositoryProvider;

  private final Provider<InvestWelcomeAnalytics> analyticsProvider;

  private final Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider;

  /**
   * Stores the nine providers unchanged. No null checks are made here, so a null provider fails
   * only when get() calls it.
   */
  public ParentInvestForKidsWelcomeViewModel_Factory(
      Provider<InvestContentfulRepository> investContentfulRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManagementRepositoryInterface> accountManagementRepositoryProvider,
      Provider<InvestWelcomeAnalytics> analyticsProvider,
      Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider) {
    this.investContentfulRepositoryProvider = investContentfulRepositoryProvider;
    this.identityProvider = identityProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.investRewardsEligibilityCheckProvider = investRewardsEligibilityCheckProvider;
    this.investFeatureToggleRegistrarProvider = investFeatureToggleRegistrarProvider;
  }

  @Override
  public ParentInvestForKidsWelcomeViewModel get() {
    // Providers are called left to right in parameter order. If one throws, no view model is
    // built, and the providers already called have still run.
    return newInstance(investContentfulRepositoryProvider.get(), identityProvider.get(), featureToggleProvider.get(), investRepositoryProvider.get(), savedStateHandleProvider.get(), accountManagementRepositoryProvider.get(), analyticsProvider.get(), investRewardsEligibilityCheckProvider.get(), investFeatureToggleRegistrarProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting a component build the factory
   * without calling new directly.
   */
  public static ParentInvestForKidsWelcomeViewModel_Factory create(
      Provider<InvestContentfulRepository> investContentfulRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManagementRepositoryInterface> accountManagementRepositoryProvider,
      Provider<InvestWelcomeAnalytics> analyticsProvider,
      Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider) {
    return new ParentInvestForKidsWelcomeViewModel_Factory(investContentfulRepositoryProvider, identityProvider, featureToggleProvider, investRepositoryProvider, savedStateHandleProvider, accountManagementRepositoryProvider, analyticsProvider, investRewardsEligibilityCheckProvider, investFeatureToggleRegistrarProvider);
  }

  /**
   * Takes resolved values for callers that already hold them. The parameter order must follow the
   * view model constructor, because the values pass straight through.
   */
  public static ParentInvestForKidsWelcomeViewModel newInstance(
      InvestContentfulRepository investContentfulRepository, IdentityProvider identityProvider,
      FeatureToggleProvider featureToggleProvider,
      InvestRepositoryInterface investRepositoryInterface, SavedStateHandle savedStateHandle,
      AccountManagementRepositoryInterface accountManagementRepository,
      InvestWelcomeAnalytics analytics,
      InvestRewardsEligibilityCheck investRewardsEligibilityCheck,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrar) {
    // Passes every argument through unchanged, so any validation of these dependencies belongs to
    // the view model constructor.
    return new ParentInvestForKidsWelcomeViewModel(investContentfulRepository, identityProvider, featureToggleProvider, investRepositoryInterface, savedStateHandle, accountManagementRepository, analytics, investRewardsEligibilityCheck, investFeatureToggleRegistrar);
  }
}
