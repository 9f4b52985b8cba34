/*
 * Binds InvestAccountIdStoreInterface by wrapping an InvestAccountIdStore. get() resolves the
 * store through its provider and passes it to InvestIntegrationModule.INSTANCE. It returns the
 * result only if that result is non-null.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface;
import me.greenlight.platform.refresh.InvestAccountIdStore;

public final class InvestIntegrationModule_ProvidesInvestAccountIdStoreInterfaceFactory implements Factory<InvestAccountIdStoreInterface> {
  /**
   * Held as a Provider so the store is looked up on each get() rather than once at construction.
   */
  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  public InvestIntegrationModule_ProvidesInvestAccountIdStoreInterfaceFactory(
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  @Override
  public InvestAccountIdStoreInterface get() {
    return providesInvestAccountIdStoreInterface(investAccountIdStoreProvider.get());
  }

  public static InvestIntegrationModule_ProvidesInvestAccountIdStoreInterfaceFactory create(
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    return new InvestIntegrationModule_ProvidesInvestAccountIdStoreInterfaceFactory(investAccountIdStoreProvider);
  }

  public static InvestAccountIdStoreInterface providesInvestAccountIdStoreInterface(
      InvestAccountIdStore investAccountIdStore) {
    // Also usable directly when a store is already at hand; a null module result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesInvestAccountIdStoreInterface(investAccountIdStore));
  }
}
