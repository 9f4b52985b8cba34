/*
 * Supplies StatementsRepositoryImpl instances from a provider of StatementsApi. The factory stores
 * the provider and touches it only in get(), which builds a new repository on every call. create()
 * and newInstance are static shortcuts for wrapping a provider or for constructing directly from
 * an API.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.statement.StatementsApi;

public final class StatementsRepositoryImpl_Factory implements Factory<StatementsRepositoryImpl> {
  private final Provider<StatementsApi> statementsApiProvider;

  public StatementsRepositoryImpl_Factory(Provider<StatementsApi> statementsApiProvider) {
    this.statementsApiProvider = statementsApiProvider;
  }

  @Override
  public StatementsRepositoryImpl get() {
    return newInstance(statementsApiProvider.get());
  }

  public static StatementsRepositoryImpl_Factory create(
      Provider<StatementsApi> statementsApiProvider) {
    return new StatementsRepositoryImpl_Factory(statementsApiProvider);
  }

  public static StatementsRepositoryImpl newInstance(StatementsApi statementsApi) {
    return new StatementsRepositoryImpl(statementsApi);
  }
}
