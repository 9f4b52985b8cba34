/*
 * Supplies CreditRewardsRepositoryImpl instances, which need three collaborators: the credit
 * rewards API, the invest API and the credit API error logger. Each arrives through its own
 * provider held as a field. get() resolves all three at call time and passes them to newInstance
 * in the constructor's order.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.rewards.CreditRewardsApi;
import me.greenlight.platform.core.data.invest.InvestApi;
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger;

public final class CreditRewardsRepositoryImpl_Factory implements Factory<CreditRewardsRepositoryImpl> {
  private final Provider<CreditRewardsApi> creditRewardsApiProvider;

  /**
   * Unlike the other credit repository factories here, rewards also needs the invest API, which is
   * resolved alongside the rewards API on every get().
   */
  private final Provider<InvestApi> investApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public CreditRewardsRepositoryImpl_Factory(
      Provider<CreditRewardsApi> creditRewardsApiProvider,
      Provider<InvestApi> investApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.creditRewardsApiProvider = creditRewardsApiProvider;
    this.investApiProvider = investApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public CreditRewardsRepositoryImpl get() {
    // A new repository is built per call, with the three providers read in the order the
    // constructor declares them.
    return newInstance(creditRewardsApiProvider.get(), investApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static CreditRewardsRepositoryImpl_Factory create(
      Provider<CreditRewardsApi> creditRewardsApiProvider, Provider<InvestApi> investApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new CreditRewardsRepositoryImpl_Factory(creditRewardsApiProvider, investApiProvider, creditApiErrorLoggerProvider);
  }

  public static CreditRewardsRepositoryImpl newInstance(CreditRewardsApi creditRewardsApi,
      InvestApi investApi, CreditApiErrorLogger creditApiErrorLogger) {
    return new CreditRewardsRepositoryImpl(creditRewardsApi, investApi, creditApiErrorLogger);
  }
}
