/*
 * Supplies the RoundUpsSettingsRepository to Dagger by calling the module's
 * providesRoundUpSettingsRepository() through the static method below. In DaggerRoundUpsComponent
 * this provider is memoized and then shared by all three ViewModel factories, so they work against
 * the same repository.
 */
package me.greenlight.ssg.save.roundups.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class ExternalDependenciesModule_ProvidesRoundUpSettingsRepositoryFactory implements Factory<RoundUpsSettingsRepository> {
  private final ExternalDependenciesModule module;

  public ExternalDependenciesModule_ProvidesRoundUpSettingsRepositoryFactory(
      ExternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public RoundUpsSettingsRepository get() {
    return providesRoundUpSettingsRepository(module);
  }

  public static ExternalDependenciesModule_ProvidesRoundUpSettingsRepositoryFactory create(
      ExternalDependenciesModule module) {
    return new ExternalDependenciesModule_ProvidesRoundUpSettingsRepositoryFactory(module);
  }

  public static RoundUpsSettingsRepository providesRoundUpSettingsRepository(
      ExternalDependenciesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, stopping
    // a null repository from reaching any ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providesRoundUpSettingsRepository());
  }
}
