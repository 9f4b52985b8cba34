/*
 * Creates WebRegViewModel instances from a schedulers provider and a WebRegUseCase provider. get
 * resolves both and calls newInstance, so each get yields a new view model.
 */
package me.greenlight.app.onboarding.webreg;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class WebRegViewModel_Factory implements Factory<WebRegViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The provider is typed by the WebRegUseCase interface, so any binding for that interface, such
   * as WebRegUseCaseImpl, can supply it.
   */
  private final Provider<WebRegUseCase> useCaseProvider;

  public WebRegViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<WebRegUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WebRegViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static WebRegViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<WebRegUseCase> useCaseProvider) {
    return new WebRegViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Both values go straight into the constructor with no null check.
   */
  public static WebRegViewModel newInstance(SchedulersProvider schedulers, WebRegUseCase useCase) {
    return new WebRegViewModel(schedulers, useCase);
  }
}
