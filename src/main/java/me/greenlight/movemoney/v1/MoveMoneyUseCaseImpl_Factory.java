/*
 * Assembles a MoveMoneyUseCaseImpl from seventeen collaborators, each held as a Provider and
 * resolved only when get runs. They cover scheduling, the move-funds repository, family, wallet,
 * funding, Plaid, spend-policy and auto-funding data, settings, feature toggles, invest profile
 * config, the V1 integration and invest use case, the API error handler and environment error
 * messages. The constructor, create, get and newInstance all list the same seventeen types in the
 * same order. Adding or removing a collaborator therefore means editing all four lists together
 * with the MoveMoneyUseCaseImpl constructor.
 */
package me.greenlight.movemoney.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.EnvironmentErrorMessage;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.invest.InvestProfileConfig;
import me.greenlight.platform.refresh.plaid.PlaidRepository;
import me.greenlight.platform.refresh.repository.AutoFundingRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.SpendPolicyRepository;
import me.greenlight.platform.refresh.repository.WalletRepository;

public final class MoveMoneyUseCaseImpl_Factory implements Factory<MoveMoneyUseCaseImpl> {
  /**
   * Despite its name, this field holds a Provider of SchedulersProvider; get resolves it to the
   * value passed as the first constructor argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed as the MoveFundsRepository interface, so the implementation delivered here depends on
   * how the graph binds that interface.
   */
  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  /**
   * A Provider whose get returns a ResourceProvider; like featureToggleProvider below, the field
   * name omits the usual Provider suffix.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SpendPolicyRepository> spendPolicyRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<AutoFundingRepository> autoFundingRepositoryProvider;

  private final Provider<InvestProfileConfig> investProfileConfigProvider;

  /**
   * The last four collaborators are the V1 integration, the V1 invest use case, the
   * MoveMoneyApiErrorHandler (also buildable by its own factory in this package) and the
   * environment error message source.
   */
  private final Provider<MoveMoneyV1Integration> moveMoneyV1IntegrationProvider;

  private final Provider<MoveMoneyV1InvestUseCase> moveMoneyV1InvestUseCaseProvider;

  private final Provider<MoveMoneyApiErrorHandler> moveMoneyApiErrorHandlerProvider;

  private final Provider<EnvironmentErrorMessage> environmentErrorMessageProvider;

  public MoveMoneyUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SpendPolicyRepository> spendPolicyRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider,
      Provider<InvestProfileConfig> investProfileConfigProvider,
      Provider<MoveMoneyV1Integration> moveMoneyV1IntegrationProvider,
      Provider<MoveMoneyV1InvestUseCase> moveMoneyV1InvestUseCaseProvider,
      Provider<MoveMoneyApiErrorHandler> moveMoneyApiErrorHandlerProvider,
      Provider<EnvironmentErrorMessage> environmentErrorMessageProvider) {
    // Only stores the providers; nothing is resolved here, so a provider that fails will fail
    // inside get, not while the factory is built.
    this.schedulersProvider = schedulersProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.spendPolicyRepositoryProvider = spendPolicyRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.autoFundingRepositoryProvider = autoFundingRepositoryProvider;
    this.investProfileConfigProvider = investProfileConfigProvider;
    this.moveMoneyV1IntegrationProvider = moveMoneyV1IntegrationProvider;
    this.moveMoneyV1InvestUseCaseProvider = moveMoneyV1InvestUseCaseProvider;
    this.moveMoneyApiErrorHandlerProvider = moveMoneyApiErrorHandlerProvider;
    this.environmentErrorMessageProvider = environmentErrorMessageProvider;
  }

  @Override
  public MoveMoneyUseCaseImpl get() {
    // Resolves the providers left to right in constructor order, once each per call. If any get
    // throws, the providers after it are not queried and no use case is built. Two calls produce
    // two separate use cases, though they may share collaborators when the providers are scoped.
    return newInstance(schedulersProvider.get(), moveFundsRepositoryProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), walletRepositoryProvider.get(), fundingRepositoryProvider.get(), plaidRepositoryProvider.get(), resourceProvider.get(), spendPolicyRepositoryProvider.get(), settingsProvider.get(), featureToggleProvider.get(), autoFundingRepositoryProvider.get(), investProfileConfigProvider.get(), moveMoneyV1IntegrationProvider.get(), moveMoneyV1InvestUseCaseProvider.get(), moveMoneyApiErrorHandlerProvider.get(), environmentErrorMessageProvider.get());
  }

  public static MoveMoneyUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SpendPolicyRepository> spendPolicyRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider,
      Provider<InvestProfileConfig> investProfileConfigProvider,
      Provider<MoveMoneyV1Integration> moveMoneyV1IntegrationProvider,
      Provider<MoveMoneyV1InvestUseCase> moveMoneyV1InvestUseCaseProvider,
      Provider<MoveMoneyApiErrorHandler> moveMoneyApiErrorHandlerProvider,
      Provider<EnvironmentErrorMessage> environmentErrorMessageProvider) {
    // Static entry point for wiring code; it does the same as the public constructor and keeps the
    // same argument order.
    return new MoveMoneyUseCaseImpl_Factory(schedulersProvider, moveFundsRepositoryProvider, familyManagerProvider, analyticsProvider, walletRepositoryProvider, fundingRepositoryProvider, plaidRepositoryProvider, resourceProvider, spendPolicyRepositoryProvider, settingsProvider, featureToggleProvider, autoFundingRepositoryProvider, investProfileConfigProvider, moveMoneyV1IntegrationProvider, moveMoneyV1InvestUseCaseProvider, moveMoneyApiErrorHandlerProvider, environmentErrorMessageProvider);
  }

  public static MoveMoneyUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      MoveFundsRepository moveFundsRepository, FamilyManager familyManager, Analytics analytics,
      WalletRepository walletRepository, FundingRepository fundingRepository,
      PlaidRepository plaidRepository, ResourceProvider resourceProvider,
      SpendPolicyRepository spendPolicyRepository, Settings settings,
      FeatureToggleProvider featureToggleProvider, AutoFundingRepository autoFundingRepository,
      InvestProfileConfig investProfileConfig, MoveMoneyV1Integration moveMoneyV1Integration,
      MoveMoneyV1InvestUseCase moveMoneyV1InvestUseCase,
      MoveMoneyApiErrorHandler moveMoneyApiErrorHandler,
      EnvironmentErrorMessage environmentErrorMessage) {
    // The construction path get uses after resolving providers; a caller can also use it to pass
    // ready objects directly.
    return new MoveMoneyUseCaseImpl(schedulersProvider, moveFundsRepository, familyManager, analytics, walletRepository, fundingRepository, plaidRepository, resourceProvider, spendPolicyRepository, settings, featureToggleProvider, autoFundingRepository, investProfileConfig, moveMoneyV1Integration, moveMoneyV1InvestUseCase, moveMoneyApiErrorHandler, environmentErrorMessage);
  }
}
