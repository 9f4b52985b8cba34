/*
 * Supplies AddChildViewModel instances. get builds each one from a single AddChildUseCase pulled
 * from the stored Provider, and newInstance builds one from a use case the caller already has.
 */
package me.greenlight.settings.parent.addchild;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddChildViewModel_Factory implements Factory<AddChildViewModel> {
  private final Provider<AddChildUseCase> useCaseProvider;

  public AddChildViewModel_Factory(Provider<AddChildUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Returns a new view model on each call, and asks the use case Provider for a value each time as
   * well.
   */
  @Override
  public AddChildViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static AddChildViewModel_Factory create(Provider<AddChildUseCase> useCaseProvider) {
    return new AddChildViewModel_Factory(useCaseProvider);
  }

  public static AddChildViewModel newInstance(AddChildUseCase useCase) {
    return new AddChildViewModel(useCase);
  }
}
