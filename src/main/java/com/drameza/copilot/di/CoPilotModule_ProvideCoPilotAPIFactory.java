/*
 * Supplies the CoPilotAPI binding by delegating to the CoPilotModule singleton: get resolves a
 * CoPilotConfig from its provider and hands it to provideCoPilotAPI, which calls the module's
 * method.
 */
package com.drameza.copilot.di;

import com.drameza.copilot.data.CoPilotAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoPilotModule_ProvideCoPilotAPIFactory implements Factory<CoPilotAPI> {
  private final Provider<CoPilotConfig> configProvider;

  public CoPilotModule_ProvideCoPilotAPIFactory(Provider<CoPilotConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CoPilotAPI get() {
    return provideCoPilotAPI(configProvider.get());
  }

  public static CoPilotModule_ProvideCoPilotAPIFactory create(
      Provider<CoPilotConfig> configProvider) {
    return new CoPilotModule_ProvideCoPilotAPIFactory(configProvider);
  }

  public static CoPilotAPI provideCoPilotAPI(CoPilotConfig config) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API fails here instead of later where the API is used.
    return Preconditions.checkNotNullFromProvides(CoPilotModule.INSTANCE.provideCoPilotAPI(config));
  }
}
