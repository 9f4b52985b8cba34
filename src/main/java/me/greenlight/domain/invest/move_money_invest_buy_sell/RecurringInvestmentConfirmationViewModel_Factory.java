/*
 * Builds RecurringInvestmentConfirmationViewModel for Dagger from twelve providers. They cover
 * family data, resources, invest and move-funds repositories, settings, a SavedStateHandle,
 * feature toggles, auto-funding, the invest account id store, buy analytics and schedulers. create
 * stores the providers, and each get() resolves every one and passes the values through
 * newInstance into the constructor. The factory keeps no state beyond the providers, so repeated
 * get() calls build separate view models sharing only what the providers themselves share.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.movemoney.v1.InvestBuyAnalytics;
import me.greenlight.movemoney.v1.MoveFundsRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AutoFundingRepository;

public final class RecurringInvestmentConfirmationViewModel_Factory implements Factory<RecurringInvestmentConfirmationViewModel> {
  /**
   * Each field is a Provider rather than an instance, so dependencies are looked up when get()
   * runs, not when the factory is created.
   */
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<AutoFundingRepository> autoFundingRepositoryProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  /**
   * The field is named buyAnalyticsProvider while the matching newInstance parameter is
   * buyAnalytics. Field names follow the constructor's parameters, not the types.
   */
  private final Provider<InvestBuyAnalytics> buyAnalyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Last in every parameter list. newInstance names it schedulers, matching the constructor
   * parameter rather than this field.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The parameter order here, in create and in newInstance is the same and must stay so, because
   * get() passes the resolved values by position.
   */
  public RecurringInvestmentConfirmationViewModel_Factory(
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<InvestBuyAnalytics> buyAnalyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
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
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RecurringInvestmentConfirmationViewModel get() {
    // Resolves all twelve providers in constructor order, one get() each, evaluated left to right
    // as Java does for arguments. A provider that throws stops construction before any view model
    // exists.
    return newInstance(familyManagerProvider.get(), resourceProvider.get(), investRepositoryProvider.get(), moveFundsRepositoryProvider.get(), settingsProvider.get(), savedStateHandleProvider.get(), investFeatureToggleProvider.get(), autoFundingRepositoryProvider.get(), investAccountIdStoreProvider.get(), buyAnalyticsProvider.get(), featureToggleProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point for generated component code. It only wraps the providers and resolves none
   * of them.
   */
  public static RecurringInvestmentConfirmationViewModel_Factory create(
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<InvestBuyAnalytics> buyAnalyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new RecurringInvestmentConfirmationViewModel_Factory(familyManagerProvider, resourceProvider, investRepositoryProvider, moveFundsRepositoryProvider, settingsProvider, savedStateHandleProvider, investFeatureToggleProvider, autoFundingRepositoryProvider, investAccountIdStoreProvider, buyAnalyticsProvider, featureToggleProvider, schedulersProvider);
  }

  /**
   * Takes already-resolved dependencies, so code holding instances rather than providers can build
   * the view model. Every argument goes straight to the constructor in the same position.
   */
  public static RecurringInvestmentConfirmationViewModel newInstance(FamilyManager familyManager,
      ResourceProvider resourceProvider, InvestRepository investRepository,
      MoveFundsRepository moveFundsRepository, Settings settings,
      SavedStateHandle savedStateHandle, InvestFeatureToggle investFeatureToggle,
      AutoFundingRepository autoFundingRepository, InvestAccountIdStore investAccountIdStore,
      InvestBuyAnalytics buyAnalytics, FeatureToggleProvider featureToggleProvider,
      SchedulersProvider schedulers) {
    return new RecurringInvestmentConfirmationViewModel(familyManager, resourceProvider, investRepository, moveFundsRepository, settings, savedStateHandle, investFeatureToggle, autoFundingRepository, investAccountIdStore, buyAnalytics, featureToggleProvider, schedulers);
  }
}
