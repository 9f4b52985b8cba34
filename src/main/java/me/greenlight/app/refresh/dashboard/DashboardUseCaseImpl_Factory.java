/*
 * Builds DashboardUseCaseImpl objects for the Dagger object graph from eighteen javax.inject
 * providers, one per dependency type. The constructor and the static create method only store the
 * providers, so no dependency is resolved until get is called. Each get call asks every provider
 * for a value and hands the values in a fixed positional order to newInstance, which calls the
 * DashboardUseCaseImpl constructor. The UserActionFeaturesRepository provider is read twice per
 * get, because newInstance and the constructor take two parameters of that type while the factory
 * holds only one provider for it.
 */
package me.greenlight.app.refresh.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.Analytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AccountManagementRepository;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.ChoresRepository;
import me.greenlight.data.repository.DashboardRepository;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.GiftRepository;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.data.repository.OptimizelyRepository;
import me.greenlight.data.repository.RulesRepository;
import me.greenlight.data.repository.UserActionFeaturesRepository;
import me.greenlight.data.repository.UserActionsRepository;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.data.settings.Settings;

/**
 * Implementing Dagger's Factory lets the graph call get whenever it needs a DashboardUseCaseImpl;
 * the class keeps no state beyond its providers, which are set once at construction.
 */
public final class DashboardUseCaseImpl_Factory implements Factory<DashboardUseCaseImpl> {
  /**
   * Each provider field is final and assigned only in the constructor; whether a provider returns
   * the same object on repeated get calls depends on its own binding, not on this class.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<ChoresRepository> choresRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserActionsRepository> userActionsRepositoryProvider;

  /**
   * This one provider backs two parameters of newInstance, the ninth and the sixteenth, which is
   * why there are eighteen provider fields for nineteen constructor arguments.
   */
  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryAndUserActionRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GreenlightApplication> greenlightApplicationProvider;

  /**
   * Stores the providers without calling get on any of them, so the factory can be wired before
   * its dependencies can be built; the parameter order matches create and must stay in step with
   * it.
   */
  public DashboardUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryAndUserActionRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<GiftRepository> giftRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GreenlightApplication> greenlightApplicationProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userActionsRepositoryProvider = userActionsRepositoryProvider;
    this.userActionFeaturesRepositoryAndUserActionRepositoryProvider = userActionFeaturesRepositoryAndUserActionRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.greenlightApplicationProvider = greenlightApplicationProvider;
  }

  /**
   * Builds a new DashboardUseCaseImpl on every call, since newInstance always uses new and this
   * factory caches nothing.
   */
  @Override
  public DashboardUseCaseImpl get() {
    // Java evaluates arguments left to right, so providers are queried in this order and the
    // UserActionFeaturesRepository provider is queried twice, for the ninth and sixteenth
    // arguments; those two are the same object only if that provider returns the same object on
    // both calls. If any provider throws, the exception leaves get and no instance is built.
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), rulesRepositoryProvider.get(), investRepositoryProvider.get(), dashboardRepositoryProvider.get(), choresRepositoryProvider.get(), userRepositoryProvider.get(), userActionsRepositoryProvider.get(), userActionFeaturesRepositoryAndUserActionRepositoryProvider.get(), fundingRepositoryProvider.get(), accountManagementRepositoryProvider.get(), activeParentProvider.get(), activeChildProvider.get(), giftRepositoryProvider.get(), settingsProvider.get(), userActionFeaturesRepositoryAndUserActionRepositoryProvider.get(), optimizelyRepositoryProvider.get(), analyticsProvider.get(), greenlightApplicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same eighteen providers in the
   * same order and likewise resolves none of them.
   */
  public static DashboardUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryAndUserActionRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<GiftRepository> giftRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GreenlightApplication> greenlightApplicationProvider) {
    return new DashboardUseCaseImpl_Factory(schedulersProvider, cardRepositoryProvider, rulesRepositoryProvider, investRepositoryProvider, dashboardRepositoryProvider, choresRepositoryProvider, userRepositoryProvider, userActionsRepositoryProvider, userActionFeaturesRepositoryAndUserActionRepositoryProvider, fundingRepositoryProvider, accountManagementRepositoryProvider, activeParentProvider, activeChildProvider, giftRepositoryProvider, settingsProvider, optimizelyRepositoryProvider, analyticsProvider, greenlightApplicationProvider);
  }

  /**
   * Builds a DashboardUseCaseImpl from dependencies that are already resolved, with no provider
   * involved; the two UserActionFeaturesRepository parameters are received separately, so the
   * caller decides whether they are the same object.
   */
  public static DashboardUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      CardRepository cardRepository, RulesRepository rulesRepository,
      InvestRepository investRepository, DashboardRepository dashboardRepository,
      ChoresRepository choresRepository, UserRepository userRepository,
      UserActionsRepository userActionsRepository,
      UserActionFeaturesRepository userActionFeaturesRepository,
      FundingRepository fundingRepository,
      AccountManagementRepository accountManagementRepository, ActiveParent activeParent,
      ActiveChild activeChild, GiftRepository giftRepository, Settings settings,
      UserActionFeaturesRepository userActionFeaturesRepositoryAndUserAction,
      OptimizelyRepository optimizelyRepository, Analytics analytics,
      GreenlightApplication greenlightApplication) {
    // The nineteen arguments go to the constructor in exactly the order received, with the two
    // UserActionFeaturesRepository values kept in the ninth and sixteenth positions.
    return new DashboardUseCaseImpl(schedulersProvider, cardRepository, rulesRepository, investRepository, dashboardRepository, choresRepository, userRepository, userActionsRepository, userActionFeaturesRepository, fundingRepository, accountManagementRepository, activeParent, activeChild, giftRepository, settings, userActionFeaturesRepositoryAndUserAction, optimizelyRepository, analytics, greenlightApplication);
  }
}
