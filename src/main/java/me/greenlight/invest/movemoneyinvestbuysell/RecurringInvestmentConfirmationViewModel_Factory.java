/*
 * Builds RecurringInvestmentConfirmationViewModel objects for Dagger from twelve providers. They
 * cover the family manager, resources, three repositories, settings, saved state, a feature
 * toggle, the account id store, buy analytics, the move-money helper and schedulers. create stores
 * the providers. get() asks each once, in field order, and passes the twelve values to
 * newInstance, which calls the view model constructor in the same order. Nothing is cached, so
 * each get() builds a new view model.
 */
package me.greenlight.invest.movemoneyinvestbuysell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.AutoFundingRepositoryInterface;
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;

public final class RecurringInvestmentConfirmationViewModel_Factory implements Factory<RecurringInvestmentConfirmationViewModel> {
  /**
   * Each field holds a provider instead of its value, so lookups wait until get() and follow
   * whatever scope each binding has.
   */
  private final Provider<FamilyManagerInterface> familyManagerProvider;

  /**
   * Named resourceProvider but holds a Provider of ResourceProvider. In newInstance the same name
   * refers to the ResourceProvider value itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Read at get() time like the other dependencies, so each view model built receives the handle
   * the graph supplies for that build.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<AutoFundingRepositoryInterface> autoFundingRepositoryProvider;

  private final Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider;

  /**
   * Supplies InvestBuyAnalytics, the type that InvestBuyAnalytics_Factory in this package
   * constructs. Only buy analytics is passed to this view model, not sell analytics.
   */
  private final Provider<InvestBuyAnalytics> buyAnalyticsProvider;

  private final Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider;

  /**
   * Holds a Provider of SchedulersProvider. The newInstance parameter with the same name is the
   * unwrapped SchedulersProvider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public RecurringInvestmentConfirmationViewModel_Factory(
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<AutoFundingRepositoryInterface> autoFundingRepositoryProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<InvestBuyAnalytics> buyAnalyticsProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Only assignments happen here. No provider is called, so no dependency is created until
    // get().
    this.familyManagerProvider = familyManagerProvider;
    this.resourceProvider = resourceProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.autoFundingRepositoryProvider = autoFundingRepositoryProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.buyAnalyticsProvider = buyAnalyticsProvider;
    this.moveMoneyHelperInterfaceProvider = moveMoneyHelperInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RecurringInvestmentConfirmationViewModel get() {
    // The twelve get() calls run left to right before the constructor. If one throws, later
    // providers are not asked and no view model is made.
    return newInstance(familyManagerProvider.get(), resourceProvider.get(), investRepositoryProvider.get(), moveFundsRepositoryProvider.get(), settingsProvider.get(), savedStateHandleProvider.get(), investFeatureToggleProvider.get(), autoFundingRepositoryProvider.get(), investAccountIdStoreProvider.get(), buyAnalyticsProvider.get(), moveMoneyHelperInterfaceProvider.get(), schedulersProvider.get());
  }

  public static RecurringInvestmentConfirmationViewModel_Factory create(
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<AutoFundingRepositoryInterface> autoFundingRepositoryProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<InvestBuyAnalytics> buyAnalyticsProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Passes the providers by position, so this list must keep the constructor's parameter order.
    return new RecurringInvestmentConfirmationViewModel_Factory(familyManagerProvider, resourceProvider, investRepositoryProvider, moveFundsRepositoryProvider, settingsProvider, savedStateHandleProvider, investFeatureToggleProvider, autoFundingRepositoryProvider, investAccountIdStoreProvider, buyAnalyticsProvider, moveMoneyHelperInterfaceProvider, schedulersProvider);
  }

  /**
   * Takes plain values instead of providers, so a caller can build the view model without a
   * dependency graph.
   */
  public static RecurringInvestmentConfirmationViewModel newInstance(FamilyManagerInterface familyManager,
      ResourceProvider resourceProvider, InvestRepositoryInterface investRepository,
      MoveFundsRepositoryInterface moveFundsRepository, Settings settings,
      SavedStateHandle savedStateHandle, InvestFeatureToggle investFeatureToggle,
      AutoFundingRepositoryInterface autoFundingRepository,
      InvestAccountIdStoreInterface investAccountIdStore, InvestBuyAnalytics buyAnalytics,
      MoveMoneyHelperInterface moveMoneyHelper, SchedulersProvider schedulersProvider) {
    // Forwards the twelve values by position to the view model constructor without null checks, so
    // this order must match that constructor's parameters.
    return new RecurringInvestmentConfirmationViewModel(familyManager, resourceProvider, investRepository, moveFundsRepository, settings, savedStateHandle, investFeatureToggle, autoFundingRepository, investAccountIdStore, buyAnalytics, moveMoneyHelper, schedulersProvider);
  }
}
