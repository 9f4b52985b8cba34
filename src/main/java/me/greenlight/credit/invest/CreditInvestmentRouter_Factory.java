/*
 * Creates CreditInvestmentRouter instances for Dagger from four Providers: a FamilyManager, a
 * CreditInvestRepository, a CreditRewardsRepository and a SchedulersProvider. The constructor only
 * stores the Providers. get fetches one value from each and passes them in constructor order to
 * newInstance, which builds the router. create returns a new factory wrapping the given Providers,
 * and newInstance serves callers that already hold the four dependencies.
 */
package me.greenlight.credit.invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditInvestRepository;
import me.greenlight.credit.CreditRewardsRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CreditInvestmentRouter_Factory implements Factory<CreditInvestmentRouter> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CreditInvestRepository> creditInvestRepositoryProvider;

  private final Provider<CreditRewardsRepository> creditRewardsRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditInvestmentRouter_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<CreditInvestRepository> creditInvestRepositoryProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.creditInvestRepositoryProvider = creditInvestRepositoryProvider;
    this.creditRewardsRepositoryProvider = creditRewardsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditInvestmentRouter get() {
    // Values are fetched in field order on every call. If a Provider throws, the router is not
    // built and the exception reaches the caller.
    return newInstance(familyManagerProvider.get(), creditInvestRepositoryProvider.get(), creditRewardsRepositoryProvider.get(), schedulersProvider.get());
  }

  public static CreditInvestmentRouter_Factory create(Provider<FamilyManager> familyManagerProvider,
      Provider<CreditInvestRepository> creditInvestRepositoryProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditInvestmentRouter_Factory(familyManagerProvider, creditInvestRepositoryProvider, creditRewardsRepositoryProvider, schedulersProvider);
  }

  public static CreditInvestmentRouter newInstance(FamilyManager familyManager,
      CreditInvestRepository creditInvestRepository,
      CreditRewardsRepository creditRewardsRepository, SchedulersProvider schedulersProvider) {
    // Argument order follows the CreditInvestmentRouter constructor, because get passes its values
    // by position.
    return new CreditInvestmentRouter(familyManager, creditInvestRepository, creditRewardsRepository, schedulersProvider);
  }
}
