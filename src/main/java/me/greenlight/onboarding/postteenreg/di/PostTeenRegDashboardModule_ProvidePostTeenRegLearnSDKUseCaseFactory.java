/*
 * Supplies the learn-SDK use case from a held module instance. get() forwards to the static
 * provide method, which calls the module and rejects a null result. No other dependencies are
 * needed.
 */
package me.greenlight.onboarding.postteenreg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegLearnSDKUseCase;

public final class PostTeenRegDashboardModule_ProvidePostTeenRegLearnSDKUseCaseFactory implements Factory<PostTeenRegLearnSDKUseCase> {
  private final PostTeenRegDashboardModule module;

  public PostTeenRegDashboardModule_ProvidePostTeenRegLearnSDKUseCaseFactory(
      PostTeenRegDashboardModule module) {
    this.module = module;
  }

  @Override
  public PostTeenRegLearnSDKUseCase get() {
    // Each call reaches the module again, so whether callers share one use case is decided by the
    // module method or by any scoping applied above this factory.
    return providePostTeenRegLearnSDKUseCase(module);
  }

  public static PostTeenRegDashboardModule_ProvidePostTeenRegLearnSDKUseCaseFactory create(
      PostTeenRegDashboardModule module) {
    return new PostTeenRegDashboardModule_ProvidePostTeenRegLearnSDKUseCaseFactory(module);
  }

  public static PostTeenRegLearnSDKUseCase providePostTeenRegLearnSDKUseCase(
      PostTeenRegDashboardModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePostTeenRegLearnSDKUseCase());
  }
}
