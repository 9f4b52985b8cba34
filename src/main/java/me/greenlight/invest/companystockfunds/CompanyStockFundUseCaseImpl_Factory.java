/*
 * Builds CompanyStockFundUseCaseImpl objects for Dagger from eight dependencies. The instance
 * keeps one Provider per constructor argument. get() pulls a value from each provider and passes
 * them through newInstance to the constructor, so dependencies are resolved at each get() call,
 * not when the factory is made. create and the public constructor build the factory the same way,
 * while newInstance skips the providers for callers that already hold the dependencies.
 */
package me.greenlight.invest.companystockfunds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.invest.recurring.GetAutoInvestmentsUseCase;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

/**
 * Holds no instance of its own, so every get() call produces a new CompanyStockFundUseCaseImpl;
 * whether the dependencies inside it are shared depends on how each Provider is scoped.
 */
public final class CompanyStockFundUseCaseImpl_Factory implements Factory<CompanyStockFundUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved or created until get() runs;
   * a null provider would only fail at that point, with a NullPointerException.
   */
  public CompanyStockFundUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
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
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // schedulers first and the auto-investments use case last; if any provider throws, no use case
    // is built.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), familyManagerProvider.get(), investAccountIdStoreProvider.get(), resourceProvider.get(), getAutoInvestmentsUseCaseProvider.get());
  }

  public static CompanyStockFundUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider) {
    return new CompanyStockFundUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, settingsProvider, analyticsProvider, familyManagerProvider, investAccountIdStoreProvider, resourceProvider, getAutoInvestmentsUseCaseProvider);
  }

  /**
   * Passes the eight values in the order the constructor declares them; keep this call in step
   * with that constructor whenever either one changes.
   */
  public static CompanyStockFundUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepositoryInterface investRepository, Settings settings, Analytics analytics,
      FamilyManagerInterface familyManager, InvestAccountIdStoreInterface investAccountIdStore,
      ResourceProvider resources, GetAutoInvestmentsUseCase getAutoInvestmentsUseCase) {
    return new CompanyStockFundUseCaseImpl(schedulers, investRepository, settings, analytics, familyManager, investAccountIdStore, resources, getAutoInvestmentsUseCase);
  }
}
