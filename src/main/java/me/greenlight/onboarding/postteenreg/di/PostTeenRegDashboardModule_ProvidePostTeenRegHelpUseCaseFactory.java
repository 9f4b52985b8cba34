/*
 * Supplies the help use case by calling providePostTeenRegHelpUseCase on a held module instance.
 * get() and the static method both go through that module, and a null result is rejected.
 */
package me.greenlight.onboarding.postteenreg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegHelpUseCase;

public final class PostTeenRegDashboardModule_ProvidePostTeenRegHelpUseCaseFactory implements Factory<PostTeenRegHelpUseCase> {
  /**
   * The module instance is kept for the factory's lifetime, so every get() calls the same module
   * object.
   */
  private final PostTeenRegDashboardModule module;

  public PostTeenRegDashboardModule_ProvidePostTeenRegHelpUseCaseFactory(
      PostTeenRegDashboardModule module) {
    this.module = module;
  }

  @Override
  public PostTeenRegHelpUseCase get() {
    return providePostTeenRegHelpUseCase(module);
  }

  public static PostTeenRegDashboardModule_ProvidePostTeenRegHelpUseCaseFactory create(
      PostTeenRegDashboardModule module) {
    return new PostTeenRegDashboardModule_ProvidePostTeenRegHelpUseCaseFactory(module);
  }

  public static PostTeenRegHelpUseCase providePostTeenRegHelpUseCase(
      PostTeenRegDashboardModule instance) {
    // checkNotNullFromProvides throws a NullPointerException instead of letting a null use case
    // spread into the view model.
    return Preconditions.checkNotNullFromProvides(instance.providePostTeenRegHelpUseCase());
  }
}
