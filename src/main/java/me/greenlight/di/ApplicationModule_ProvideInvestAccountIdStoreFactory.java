/*
 * Supplies an InvestAccountIdStore by calling the no-argument
 * ApplicationModule.provideInvestAccountIdStore. Each get() repeats the module call, and this
 * class keeps no result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.refresh.InvestAccountIdStore;

public final class ApplicationModule_ProvideInvestAccountIdStoreFactory implements Factory<InvestAccountIdStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideInvestAccountIdStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public InvestAccountIdStore get() {
    // The stored module is the only input, and no provider is read.
    return provideInvestAccountIdStore(module);
  }

  public static ApplicationModule_ProvideInvestAccountIdStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideInvestAccountIdStoreFactory(module);
  }

  public static InvestAccountIdStore provideInvestAccountIdStore(ApplicationModule instance) {
    // checkNotNullFromProvides rejects a null store from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestAccountIdStore());
  }
}
