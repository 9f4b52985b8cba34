/*
 * Produces BackupFundingMenuViewModel instances for Dagger from eight dependencies: schedulers,
 * family manager, resources, saved state, the invest, dashboard and move-funds repositories, and
 * feature toggles. The constructor and create only store the Providers; nothing is resolved until
 * get runs, which pulls one object from each Provider and hands them to newInstance in a fixed
 * order. Because newInstance takes plain objects, its eight parameters must line up position by
 * position with the ViewModel constructor.
 */
package me.greenlight.domain.invest.backup_funding_menu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.DashboardRepository;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.movemoney.v1.MoveFundsRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class BackupFundingMenuViewModel_Factory implements Factory<BackupFundingMenuViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The SavedStateHandle is resolved on each get call, so each ViewModel receives whatever handle
   * the Provider yields at that moment rather than one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public BackupFundingMenuViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public BackupFundingMenuViewModel get() {
    // Argument order mirrors newInstance's parameter list and is also the order in which the
    // dependencies are requested. Since all eight types differ, swapping two arguments would not
    // compile.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), resourceProvider.get(), savedStateHandleProvider.get(), investRepositoryProvider.get(), dashboardRepositoryProvider.get(), moveFundsRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static BackupFundingMenuViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // Equivalent to the public constructor and performs no checks, so a null Provider only shows
    // up as a NullPointerException when get dereferences it.
    return new BackupFundingMenuViewModel_Factory(schedulersProvider, familyManagerProvider, resourceProvider, savedStateHandleProvider, investRepositoryProvider, dashboardRepositoryProvider, moveFundsRepositoryProvider, featureToggleProvider);
  }

  /**
   * Builds the ViewModel straight from already-resolved objects, letting a caller that holds all
   * eight skip the Providers entirely.
   */
  public static BackupFundingMenuViewModel newInstance(SchedulersProvider schedulers,
      FamilyManager familyManager, ResourceProvider resource, SavedStateHandle state,
      InvestRepository investRepository, DashboardRepository dashboardRepository,
      MoveFundsRepository moveFundsRepository, FeatureToggleProvider featureToggle) {
    return new BackupFundingMenuViewModel(schedulers, familyManager, resource, state, investRepository, dashboardRepository, moveFundsRepository, featureToggle);
  }
}
