/*
 * Produces a new implementation object around the invest account id store on each get(). The
 * provider stays unread until get(), and its value goes straight to newInstance, which only calls
 * the constructor. Because nothing is cached, identity checks on the returned wrapper will see a
 * different object each time.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.refresh.InvestAccountIdStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InvestAccountIdStoreInterfaceImpl_Factory implements Factory<InvestAccountIdStoreInterfaceImpl> {
  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  public InvestAccountIdStoreInterfaceImpl_Factory(
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  @Override
  public InvestAccountIdStoreInterfaceImpl get() {
    return newInstance(investAccountIdStoreProvider.get());
  }

  public static InvestAccountIdStoreInterfaceImpl_Factory create(
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    return new InvestAccountIdStoreInterfaceImpl_Factory(investAccountIdStoreProvider);
  }

  public static InvestAccountIdStoreInterfaceImpl newInstance(
      InvestAccountIdStore investAccountIdStore) {
    return new InvestAccountIdStoreInterfaceImpl(investAccountIdStore);
  }
}
