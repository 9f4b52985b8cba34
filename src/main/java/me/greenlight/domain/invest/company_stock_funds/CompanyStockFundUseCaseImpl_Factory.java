/*
 * Builds CompanyStockFundUseCaseImpl from eight providers. In order they are schedulers, invest
 * repository, settings, analytics, family manager, invest account id store, resource provider and
 * the auto-investments use case. get() reads every provider once, in that order, and passes the
 * values to newInstance, which calls the constructor with the same argument order. create() only
 * stores the providers, so nothing is fetched until get() runs.
 */
package me.greenlight.domain.invest.company_stock_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.domain.invest.recurring.GetAutoInvestmentsUseCase;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CompanyStockFundUseCaseImpl_Factory implements Factory<CompanyStockFundUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  /**
   * Despite its name, this field is a Provider of ResourceProvider. Calling resourceProvider.get()
   * yields a ResourceProvider value, not another Provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Another use case, GetAutoInvestmentsUseCase, is one of this use case's inputs.
   */
  private final Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider;

  /**
   * The constructor only records the eight providers, in the same order as create() and
   * newInstance.
   */
  public CompanyStockFundUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.resourceProvider = resourceProvider;
    this.getAutoInvestmentsUseCaseProvider = getAutoInvestmentsUseCaseProvider;
  }

  @Override
  public CompanyStockFundUseCaseImpl get() {
    // Each call builds a new use case object. Arguments are evaluated left to right, so if one
    // provider throws, the later ones are never read and no instance is returned.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), familyManagerProvider.get(), investAccountIdStoreProvider.get(), resourceProvider.get(), getAutoInvestmentsUseCaseProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only wraps the
   * providers.
   */
  public static CompanyStockFundUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider) {
    return new CompanyStockFundUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, settingsProvider, analyticsProvider, familyManagerProvider, investAccountIdStoreProvider, resourceProvider, getAutoInvestmentsUseCaseProvider);
  }

  /**
   * Builds the use case from ready values. Here resourceProvider is a plain ResourceProvider, and
   * the argument order must match the CompanyStockFundUseCaseImpl constructor.
   */
  public static CompanyStockFundUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository, Settings settings, Analytics analytics,
      FamilyManager familyManager, InvestAccountIdStore investAccountIdStore,
      ResourceProvider resourceProvider, GetAutoInvestmentsUseCase getAutoInvestmentsUseCase) {
    return new CompanyStockFundUseCaseImpl(schedulers, investRepository, settings, analytics, familyManager, investAccountIdStore, resourceProvider, getAutoInvestmentsUseCase);
  }
}
