/*
 * Turns a LevelUpFreeUseCase into the LevelUpFreeAuth type from the platform refresh package by
 * calling the provide method on the singleton OnboardingLevelUpFreeModule through its INSTANCE
 * field. get resolves the use case on each call and passes it straight through. The factory holds
 * no state beyond the provider.
 */
package me.greenlight.launch.levelupfree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.levelupfree.LevelUpFreeAuth;

public final class OnboardingLevelUpFreeModule_ProvideLevelUpFreeAuthFactory implements Factory<LevelUpFreeAuth> {
  private final Provider<LevelUpFreeUseCase> levelUpFreeUseCaseProvider;

  public OnboardingLevelUpFreeModule_ProvideLevelUpFreeAuthFactory(
      Provider<LevelUpFreeUseCase> levelUpFreeUseCaseProvider) {
    this.levelUpFreeUseCaseProvider = levelUpFreeUseCaseProvider;
  }

  @Override
  public LevelUpFreeAuth get() {
    return provideLevelUpFreeAuth(levelUpFreeUseCaseProvider.get());
  }

  public static OnboardingLevelUpFreeModule_ProvideLevelUpFreeAuthFactory create(
      Provider<LevelUpFreeUseCase> levelUpFreeUseCaseProvider) {
    return new OnboardingLevelUpFreeModule_ProvideLevelUpFreeAuthFactory(levelUpFreeUseCaseProvider);
  }

  public static LevelUpFreeAuth provideLevelUpFreeAuth(LevelUpFreeUseCase levelUpFreeUseCase) {
    // Raises an exception here if the module returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingLevelUpFreeModule.INSTANCE.provideLevelUpFreeAuth(levelUpFreeUseCase));
  }
}
