/*
 * Builds CoPilotRepository instances for injection: get pulls a CoPilotAPI from the held provider
 * and passes it to newInstance, so each call to get constructs a new repository.
 */
package com.drameza.copilot.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoPilotRepository_Factory implements Factory<CoPilotRepository> {
  private final Provider<CoPilotAPI> apiProvider;

  public CoPilotRepository_Factory(Provider<CoPilotAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoPilotRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CoPilotRepository_Factory create(Provider<CoPilotAPI> apiProvider) {
    return new CoPilotRepository_Factory(apiProvider);
  }

  public static CoPilotRepository newInstance(CoPilotAPI api) {
    return new CoPilotRepository(api);
  }
}
