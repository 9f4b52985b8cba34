/*
 * Builds BackupFundingMenuViewModel for Dagger from ten dependencies: scheduling, resources, saved
 * state, family manager, three repositories, feature toggles and a move-money helper. The
 * constructor and static create only store the ten Providers, and nothing is resolved until get.
 * That method reads every Provider once and passes the results to newInstance, the one place the
 * view model constructor is called. Because each get resolves everything afresh and returns a new
 * view model, lifetime and sharing are left to whoever calls get.
 */
package me.greenlight.invest.backupfunding.menu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.DashboardRepositoryInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class BackupFundingMenuViewModel_Factory implements Factory<BackupFundingMenuViewModel> {
  /**
   * This is a Provider of a SchedulersProvider, not of schedulers: get yields the
   * SchedulersProvider object that the view model receives.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The SavedStateHandle is read on each get call, so each view model receives whatever handle
   * this Provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<DashboardRepositoryInterface> dashboardRepositoryProvider;

  private final Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider;

  /**
   * Like schedulersProvider and resourceProvider, this holds a Provider whose value is itself a
   * provider type, here a FeatureToggleProvider.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  /**
   * Supplies the MoveMoneyHelperInterface that newInstance names helper.
   */
  private final Provider<MoveMoneyHelperInterface> helperProvider;

  /**
   * Parameter order here must line up with create and get. All ten Provider types differ, so a
   * swapped argument fails to compile rather than silently crossing dependencies.
   */
  public BackupFundingMenuViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<DashboardRepositoryInterface> dashboardRepositoryProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider,
      Provider<MoveMoneyHelperInterface> helperProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BackupFundingMenuViewModel get() {
    // Providers are read left to right in constructor order. A Provider that throws stops
    // construction before any later Provider is touched.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), resourceProvider.get(), savedStateHandleProvider.get(), investRepositoryProvider.get(), dashboardRepositoryProvider.get(), moveFundsRepositoryProvider.get(), featureToggleProvider.get(), investFeatureToggleRegistrarInterfaceProvider.get(), helperProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can build the factory through a static method.
   */
  public static BackupFundingMenuViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<DashboardRepositoryInterface> dashboardRepositoryProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider,
      Provider<MoveMoneyHelperInterface> helperProvider) {
    return new BackupFundingMenuViewModel_Factory(schedulersProvider, familyManagerProvider, resourceProvider, savedStateHandleProvider, investRepositoryProvider, dashboardRepositoryProvider, moveFundsRepositoryProvider, featureToggleProvider, investFeatureToggleRegistrarInterfaceProvider, helperProvider);
  }

  /**
   * Takes already-resolved dependencies, so other code can build the view model without any
   * Providers. No null checks are done here.
   */
  public static BackupFundingMenuViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManagerInterface familyManager, ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle, InvestRepositoryInterface investRepository,
      DashboardRepositoryInterface dashboardRepository,
      MoveFundsRepositoryInterface moveFundsRepository, FeatureToggleProvider featureToggleProvider,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrarInterface,
      MoveMoneyHelperInterface helper) {
    return new BackupFundingMenuViewModel(schedulersProvider, familyManager, resourceProvider, savedStateHandle, investRepository, dashboardRepository, moveFundsRepository, featureToggleProvider, investFeatureToggleRegistrarInterface, helper);
  }
}
