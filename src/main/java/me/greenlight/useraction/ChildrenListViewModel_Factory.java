/*
 * Creates ChildrenListViewModel objects for Dagger. It takes a ChildrenListUseCase from the
 * injected provider on each get() and passes it to newInstance, which calls the constructor.
 */
package me.greenlight.useraction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildrenListViewModel_Factory implements Factory<ChildrenListViewModel> {
  private final Provider<ChildrenListUseCase> useCaseProvider;

  public ChildrenListViewModel_Factory(Provider<ChildrenListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildrenListViewModel get() {
    // One use-case lookup for each view model built.
    return newInstance(useCaseProvider.get());
  }

  public static ChildrenListViewModel_Factory create(
      Provider<ChildrenListUseCase> useCaseProvider) {
    return new ChildrenListViewModel_Factory(useCaseProvider);
  }

  public static ChildrenListViewModel newInstance(ChildrenListUseCase useCase) {
    return new ChildrenListViewModel(useCase);
  }
}
