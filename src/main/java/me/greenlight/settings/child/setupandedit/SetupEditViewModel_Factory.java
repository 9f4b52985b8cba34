/*
 * Builds a SetupEditViewModel from a single use-case provider. get() fetches the use case and
 * passes it to newInstance, so each call constructs a new view model.
 */
package me.greenlight.settings.child.setupandedit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupEditViewModel_Factory implements Factory<SetupEditViewModel> {
  /**
   * Typed to the interface, so the view model receives whichever use-case implementation is bound.
   */
  private final Provider<SetupEditUseCase> useCaseProvider;

  public SetupEditViewModel_Factory(Provider<SetupEditUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SetupEditViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SetupEditViewModel_Factory create(Provider<SetupEditUseCase> useCaseProvider) {
    return new SetupEditViewModel_Factory(useCaseProvider);
  }

  public static SetupEditViewModel newInstance(SetupEditUseCase useCase) {
    return new SetupEditViewModel(useCase);
  }
}
