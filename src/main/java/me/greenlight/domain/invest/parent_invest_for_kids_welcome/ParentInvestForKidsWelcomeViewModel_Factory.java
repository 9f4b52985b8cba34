/*
 * Builds ParentInvestForKidsWelcomeViewModel instances for Dagger from nine providers: content,
 * identity, feature toggles, the invest and account-management repositories, a SavedStateHandle,
 * analytics, rewards eligibility and a coroutine dispatcher. The constructor only stores the
 * providers, and nothing is fetched until get. get pulls one value from each and hands all nine to
 * newInstance. create wraps the constructor and newInstance wraps the view model's constructor, so
 * both paths end in the same call. The nine arguments keep one fixed order in every method here.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.domain.invest.InvestWelcomeAnalytics;
import me.greenlight.domain.invest.repository.InvestContentfulRepository;
import me.greenlight.domain.invest.reward.InvestRewardsEligibilityCheck;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

public final class ParentInvestForKidsWelcomeViewModel_Factory implements Factory<ParentInvestForKidsWelcomeViewModel> {
  /**
   * Held as a provider rather than a value, so the repository is not requested until get runs.
   */
  private final Provider<InvestContentfulRepository> investContentfulRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  /**
   * Read at get time, so each view model built receives whatever handle the provider returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<InvestWelcomeAnalytics> analyticsProvider;

  private final Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider;

  /**
   * Dispatcher passed to the view model; which dispatcher is bound is decided by the component,
   * not here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores each provider without calling it, so building the factory never requests any
   * dependency.
   */
  public ParentInvestForKidsWelcomeViewModel_Factory(
      Provider<InvestContentfulRepository> investContentfulRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<InvestWelcomeAnalytics> analyticsProvider,
      Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.investContentfulRepositoryProvider = investContentfulRepositoryProvider;
    this.identityProvider = identityProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.investRewardsEligibilityCheckProvider = investRewardsEligibilityCheckProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ParentInvestForKidsWelcomeViewModel get() {
    // Each call fetches all nine values left to right in parameter order, content repository first
    // and dispatcher last; if one provider throws, later providers are not asked and no view model
    // is built.
    return newInstance(investContentfulRepositoryProvider.get(), identityProvider.get(), featureToggleProvider.get(), investRepositoryProvider.get(), savedStateHandleProvider.get(), accountManagementRepositoryProvider.get(), analyticsProvider.get(), investRewardsEligibilityCheckProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method taking the providers in the same nine-slot
   * order.
   */
  public static ParentInvestForKidsWelcomeViewModel_Factory create(
      Provider<InvestContentfulRepository> investContentfulRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<InvestWelcomeAnalytics> analyticsProvider,
      Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ParentInvestForKidsWelcomeViewModel_Factory(investContentfulRepositoryProvider, identityProvider, featureToggleProvider, investRepositoryProvider, savedStateHandleProvider, accountManagementRepositoryProvider, analyticsProvider, investRewardsEligibilityCheckProvider, dispatcherProvider);
  }

  /**
   * Takes nine already-resolved values and passes them unchanged, in the same order, to the view
   * model constructor; no null checks happen here.
   */
  public static ParentInvestForKidsWelcomeViewModel newInstance(
      InvestContentfulRepository investContentfulRepository, IdentityProvider identityProvider,
      FeatureToggleProvider featureToggleProvider, InvestRepository investRepository,
      SavedStateHandle savedStateHandle,
      AccountManagementRepository accountManagementRepository,
      InvestWelcomeAnalytics analytics, InvestRewardsEligibilityCheck investRewardsEligibilityCheck,
      CoroutineDispatcher dispatcher) {
    return new ParentInvestForKidsWelcomeViewModel(investContentfulRepository, identityProvider, featureToggleProvider, investRepository, savedStateHandle, accountManagementRepository, analytics, investRewardsEligibilityCheck, dispatcher);
  }
}
