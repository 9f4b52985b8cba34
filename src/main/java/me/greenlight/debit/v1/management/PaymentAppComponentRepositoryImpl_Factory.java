/*
 * Builds PaymentAppComponentRepositoryImpl objects for injection: get() takes a
 * PaymentAppComponentApi from the stored provider and hands it to the static newInstance, which
 * calls the constructor. Each get() call therefore makes a new repository, while create only wraps
 * a provider in a new factory.
 */
package me.greenlight.debit.v1.management;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.card.PaymentAppComponentApi;

public final class PaymentAppComponentRepositoryImpl_Factory implements Factory<PaymentAppComponentRepositoryImpl> {
  private final Provider<PaymentAppComponentApi> apiProvider;

  public PaymentAppComponentRepositoryImpl_Factory(Provider<PaymentAppComponentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentAppComponentRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentAppComponentRepositoryImpl_Factory create(
      Provider<PaymentAppComponentApi> apiProvider) {
    return new PaymentAppComponentRepositoryImpl_Factory(apiProvider);
  }

  public static PaymentAppComponentRepositoryImpl newInstance(PaymentAppComponentApi api) {
    return new PaymentAppComponentRepositoryImpl(api);
  }
}
