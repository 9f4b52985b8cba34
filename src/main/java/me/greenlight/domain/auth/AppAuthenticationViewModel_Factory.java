/*
 * Creates an AppAuthenticationViewModel from a single AppAuthenticationUseCase Provider. get()
 * resolves the use case, and newInstance passes it to the view model's constructor, giving a new
 * view model on every call.
 */
package me.greenlight.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAuthenticationViewModel_Factory implements Factory<AppAuthenticationViewModel> {
  private final Provider<AppAuthenticationUseCase> useCaseProvider;

  public AppAuthenticationViewModel_Factory(Provider<AppAuthenticationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppAuthenticationViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static AppAuthenticationViewModel_Factory create(
      Provider<AppAuthenticationUseCase> useCaseProvider) {
    return new AppAuthenticationViewModel_Factory(useCaseProvider);
  }

  public static AppAuthenticationViewModel newInstance(AppAuthenticationUseCase useCase) {
    return new AppAuthenticationViewModel(useCase);
  }
}
