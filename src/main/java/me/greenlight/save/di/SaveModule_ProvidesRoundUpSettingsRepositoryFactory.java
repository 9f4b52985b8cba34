/*
 * Supplies a RoundUpsSettingsRepository by calling SaveModule.providesRoundUpSettingsRepository
 * with no inputs; get delegates to the static method each time, so this factory never caches the
 * repository.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class SaveModule_ProvidesRoundUpSettingsRepositoryFactory implements Factory<RoundUpsSettingsRepository> {
  private final SaveModule module;

  public SaveModule_ProvidesRoundUpSettingsRepositoryFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public RoundUpsSettingsRepository get() {
    return providesRoundUpSettingsRepository(module);
  }

  public static SaveModule_ProvidesRoundUpSettingsRepositoryFactory create(SaveModule module) {
    return new SaveModule_ProvidesRoundUpSettingsRepositoryFactory(module);
  }

  public static RoundUpsSettingsRepository providesRoundUpSettingsRepository(SaveModule module) {
    // Passing the result through checkNotNullFromProvides means a null from the module surfaces as
    // a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.providesRoundUpSettingsRepository());
  }
}
