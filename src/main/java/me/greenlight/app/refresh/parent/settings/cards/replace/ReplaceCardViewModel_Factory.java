/*
 * Creates a ReplaceCardViewModel for Dagger from a ReplaceCardUseCase provider. Each get resolves
 * the provider and builds a new view model through newInstance; create is a static equivalent of
 * the constructor.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceCardViewModel_Factory implements Factory<ReplaceCardViewModel> {
  private final Provider<ReplaceCardUseCase> useCaseProvider;

  public ReplaceCardViewModel_Factory(Provider<ReplaceCardUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReplaceCardViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ReplaceCardViewModel_Factory create(Provider<ReplaceCardUseCase> useCaseProvider) {
    return new ReplaceCardViewModel_Factory(useCaseProvider);
  }

  public static ReplaceCardViewModel newInstance(ReplaceCardUseCase useCase) {
    return new ReplaceCardViewModel(useCase);
  }
}
