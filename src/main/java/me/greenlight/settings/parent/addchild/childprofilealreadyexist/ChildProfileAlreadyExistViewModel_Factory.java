/*
 * Supplies ChildProfileAlreadyExistViewModel instances, each wrapping one
 * ChildProfileAlreadyExistUseCase. get pulls that use case from the stored Provider, and
 * newInstance takes a use case the caller already holds.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildProfileAlreadyExistViewModel_Factory implements Factory<ChildProfileAlreadyExistViewModel> {
  private final Provider<ChildProfileAlreadyExistUseCase> useCaseProvider;

  public ChildProfileAlreadyExistViewModel_Factory(
      Provider<ChildProfileAlreadyExistUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Returns a new view model on each call, and asks the Provider for a use case each time.
   */
  @Override
  public ChildProfileAlreadyExistViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChildProfileAlreadyExistViewModel_Factory create(
      Provider<ChildProfileAlreadyExistUseCase> useCaseProvider) {
    return new ChildProfileAlreadyExistViewModel_Factory(useCaseProvider);
  }

  /**
   * Adds no checks or caching; it passes the use case straight to the view model constructor.
   */
  public static ChildProfileAlreadyExistViewModel newInstance(
      ChildProfileAlreadyExistUseCase useCase) {
    return new ChildProfileAlreadyExistViewModel(useCase);
  }
}
