/*
 * Creates a ForgotPasswordViewModel from a SchedulersProvider and a ForgotPasswordUseCase; get
 * reads both providers and runs the constructor on every call, giving a new view model each time,
 * while newInstance takes ready values.
 */
package me.greenlight.app.onboarding.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed as the use case interface, so the view model receives whatever implementation the graph
   * binds to it, not a fixed class.
   */
  private final Provider<ForgotPasswordUseCase> useCaseProvider;

  public ForgotPasswordViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ForgotPasswordUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return new ForgotPasswordViewModel(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ForgotPasswordUseCase> useCaseProvider) {
    return new ForgotPasswordViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ForgotPasswordViewModel newInstance(SchedulersProvider schedulersProvider,
      ForgotPasswordUseCase useCase) {
    return new ForgotPasswordViewModel(schedulersProvider, useCase);
  }
}
