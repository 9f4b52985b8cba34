/*
 * Builds a MoveMoneyUseCaseImpl for Dagger from ten dependencies: schedulers, the move-funds,
 * invest, wallet and funding repositories, the active child and parent, analytics, a feature
 * toggle and the application. The constructor and create only store Providers, and nothing is
 * resolved until get. get calls get on each Provider in field order and hands the values to
 * newInstance, the one place here that invokes the use case's constructor. Its argument order
 * mirrors that constructor, so a change to the use case's parameters has to be matched in
 * newInstance, create and the constructor below.
 */
package me.greenlight.app.refresh.movemoney;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.data.repository.MoveFundsRepository;
import me.greenlight.data.repository.WalletRepository;

public final class MoveMoneyUseCaseImpl_Factory implements Factory<MoveMoneyUseCaseImpl> {
  /**
   * Each field keeps a Provider rather than a value, so each get receives whatever instance the
   * graph supplies at that moment, fresh or shared.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<GreenlightApplication> applicationProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not construct
   * any dependency. This parameter order is the one create forwards and get follows.
   */
  public MoveMoneyUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<GreenlightApplication> applicationProvider) {
    this.schedulersProvider = schedulersProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.activeChildProvider = activeChildProvider;
    this.activeParentProvider = activeParentProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoveMoneyUseCaseImpl get() {
    // Each call resolves all ten Providers and returns a new MoveMoneyUseCaseImpl. Any reuse of
    // one instance across calls has to come from whatever wraps this factory.
    return newInstance(schedulersProvider.get(), moveFundsRepositoryProvider.get(), investRepositoryProvider.get(), activeChildProvider.get(), activeParentProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), walletRepositoryProvider.get(), fundingRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the ten Providers in a factory, forwarding them unchanged and in
   * the same order to the constructor.
   */
  public static MoveMoneyUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<GreenlightApplication> applicationProvider) {
    return new MoveMoneyUseCaseImpl_Factory(schedulersProvider, moveFundsRepositoryProvider, investRepositoryProvider, activeChildProvider, activeParentProvider, analyticsProvider, featureToggleProvider, walletRepositoryProvider, fundingRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the use case directly from values that are already resolved, so callers can skip
   * Providers. Unlike the module-backed factories, nothing here is checked for null.
   */
  public static MoveMoneyUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      MoveFundsRepository moveFundsRepository, InvestRepository investRepository,
      ActiveChild activeChild, ActiveParent activeParent, GLAnalytics analytics,
      FeatureToggle featureToggle, WalletRepository walletRepository,
      FundingRepository fundingRepository, GreenlightApplication application) {
    return new MoveMoneyUseCaseImpl(schedulersProvider, moveFundsRepository, investRepository, activeChild, activeParent, analytics, featureToggle, walletRepository, fundingRepository, application);
  }
}
