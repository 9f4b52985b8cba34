/*
 * Creates HelpWebViewViewModel from a scheduler source and a HelpWebViewUseCase, looking both up
 * from providers on every get(), so each call yields a new view model.
 */
package me.greenlight.app.main.helpwebview;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class HelpWebViewViewModel_Factory implements Factory<HelpWebViewViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<HelpWebViewUseCase> useCaseProvider;

  public HelpWebViewViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<HelpWebViewUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HelpWebViewViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static HelpWebViewViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<HelpWebViewUseCase> useCaseProvider) {
    return new HelpWebViewViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static HelpWebViewViewModel newInstance(SchedulersProvider schedulers,
      HelpWebViewUseCase useCase) {
    // The use case arrives as its interface type, so the view model gets whatever object the
    // HelpWebViewUseCase binding supplies; schedulers come first, matching the constructor.
    return new HelpWebViewViewModel(schedulers, useCase);
  }
}
