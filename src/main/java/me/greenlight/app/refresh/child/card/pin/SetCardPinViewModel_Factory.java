/*
 * Builds SetCardPinViewModel objects for dependency injection from a SchedulersProvider and a
 * SetCardPinUseCase, each taken from a stored provider when get() is called.
 */
package me.greenlight.app.refresh.child.card.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class SetCardPinViewModel_Factory implements Factory<SetCardPinViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SetCardPinUseCase> useCaseProvider;

  public SetCardPinViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SetCardPinUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Returns a new view model on every call; the use-case provider decides whether the use case
   * passed in is shared or new.
   */
  @Override
  public SetCardPinViewModel get() {
    return new SetCardPinViewModel(schedulersProvider.get(), useCaseProvider.get());
  }

  public static SetCardPinViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SetCardPinUseCase> useCaseProvider) {
    return new SetCardPinViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both arguments.
   */
  public static SetCardPinViewModel newInstance(SchedulersProvider schedulers,
      SetCardPinUseCase setCardPinUseCase) {
    return new SetCardPinViewModel(schedulers, setCardPinUseCase);
  }
}
