/*
 * Creates HelpWebViewViewModel objects for Dagger. Each one is built from a HelpWebViewUseCase
 * fetched from the stored provider when get is called. newInstance builds one from a use case the
 * caller already holds.
 */
package me.greenlight.app.refresh.help;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpWebViewViewModel_Factory implements Factory<HelpWebViewViewModel> {
  private final Provider<HelpWebViewUseCase> useCaseProvider;

  public HelpWebViewViewModel_Factory(Provider<HelpWebViewUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HelpWebViewViewModel get() {
    // Every call builds a new view model. The use case may be new or shared, depending on how it
    // is bound.
    return new HelpWebViewViewModel(useCaseProvider.get());
  }

  public static HelpWebViewViewModel_Factory create(
      Provider<HelpWebViewUseCase> useCaseProvider) {
    return new HelpWebViewViewModel_Factory(useCaseProvider);
  }

  public static HelpWebViewViewModel newInstance(HelpWebViewUseCase useCase) {
    return new HelpWebViewViewModel(useCase);
  }
}
