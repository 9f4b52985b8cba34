/*
 * Builds BillingRepositoryImpl instances from a BillingApi provider. get pulls a BillingApi and
 * passes it to newInstance. The static create builds the factory itself, and newInstance builds
 * the repository directly for callers that already hold a BillingApi.
 */
package me.greenlight.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.billing.BillingApi;

public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider<BillingApi> billingApiProvider;

  public BillingRepositoryImpl_Factory(Provider<BillingApi> billingApiProvider) {
    this.billingApiProvider = billingApiProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    return newInstance(billingApiProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(Provider<BillingApi> billingApiProvider) {
    return new BillingRepositoryImpl_Factory(billingApiProvider);
  }

  public static BillingRepositoryImpl newInstance(BillingApi billingApi) {
    return new BillingRepositoryImpl(billingApi);
  }
}
