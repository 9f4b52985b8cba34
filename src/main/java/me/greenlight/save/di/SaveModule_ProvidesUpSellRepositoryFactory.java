/*
 * Supplies an UpsellRepository by delegating each get call to SaveModule.providesUpSellRepository;
 * the module is the only stored state.
 */
package me.greenlight.save.di;

import com.drameza.upsells.repository.UpsellRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveModule_ProvidesUpSellRepositoryFactory implements Factory<UpsellRepository> {
  private final SaveModule module;

  public SaveModule_ProvidesUpSellRepositoryFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public UpsellRepository get() {
    return providesUpSellRepository(module);
  }

  public static SaveModule_ProvidesUpSellRepositoryFactory create(SaveModule module) {
    return new SaveModule_ProvidesUpSellRepositoryFactory(module);
  }

  public static UpsellRepository providesUpSellRepository(SaveModule module) {
    // A null repository from the module triggers a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providesUpSellRepository());
  }
}
