/*
 * Builds a WebRegViewModel from a single WebRegUseCase, taking a value from the provider on each
 * get() call.
 */
package me.greenlight.onboarding.webreg;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRegViewModel_Factory implements Factory<WebRegViewModel> {
  private final Provider<WebRegUseCase> useCaseProvider;

  public WebRegViewModel_Factory(Provider<WebRegUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WebRegViewModel get() {
    // A new view model is created on every call; its lifetime is managed by whatever calls this
    // factory.
    return newInstance(useCaseProvider.get());
  }

  public static WebRegViewModel_Factory create(Provider<WebRegUseCase> useCaseProvider) {
    return new WebRegViewModel_Factory(useCaseProvider);
  }

  public static WebRegViewModel newInstance(WebRegUseCase useCase) {
    return new WebRegViewModel(useCase);
  }
}
