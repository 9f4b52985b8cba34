/*
 * Turns an AutoFundingApi into an AutoFundingRepositoryInterface through InterfaceModule.INSTANCE.
 * The factory holds the one Provider given to create or the constructor. get() resolves it each
 * time and delegates to the static providesAutoFundingRepositoryInterface, which needs no factory
 * object.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.AutoFundingRepositoryInterface;
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingApi;

public final class InterfaceModule_ProvidesAutoFundingRepositoryInterfaceFactory implements Factory<AutoFundingRepositoryInterface> {
  private final Provider<AutoFundingApi> autoFundingApiProvider;

  public InterfaceModule_ProvidesAutoFundingRepositoryInterfaceFactory(
      Provider<AutoFundingApi> autoFundingApiProvider) {
    this.autoFundingApiProvider = autoFundingApiProvider;
  }

  @Override
  public AutoFundingRepositoryInterface get() {
    // No result is cached here, so whether callers share a repository depends on what the module
    // returns or how this factory is used.
    return providesAutoFundingRepositoryInterface(autoFundingApiProvider.get());
  }

  public static InterfaceModule_ProvidesAutoFundingRepositoryInterfaceFactory create(
      Provider<AutoFundingApi> autoFundingApiProvider) {
    return new InterfaceModule_ProvidesAutoFundingRepositoryInterfaceFactory(autoFundingApiProvider);
  }

  public static AutoFundingRepositoryInterface providesAutoFundingRepositoryInterface(
      AutoFundingApi api) {
    // Null from the module ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesAutoFundingRepositoryInterface(api));
  }
}
