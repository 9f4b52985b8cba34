/*
 * Supplies CreditInvestRepository instances built from an InvestApi obtained through a provider.
 * get() resolves the API on each call and passes it to newInstance. newInstance is the only place
 * here that invokes the repository's constructor, so the two must change together.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.invest.InvestApi;

public final class CreditInvestRepository_Factory implements Factory<CreditInvestRepository> {
  private final Provider<InvestApi> investApiProvider;

  public CreditInvestRepository_Factory(Provider<InvestApi> investApiProvider) {
    this.investApiProvider = investApiProvider;
  }

  @Override
  public CreditInvestRepository get() {
    return newInstance(investApiProvider.get());
  }

  public static CreditInvestRepository_Factory create(Provider<InvestApi> investApiProvider) {
    return new CreditInvestRepository_Factory(investApiProvider);
  }

  public static CreditInvestRepository newInstance(InvestApi investApi) {
    return new CreditInvestRepository(investApi);
  }
}
