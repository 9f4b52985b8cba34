package me.greenlight.settings.parent.approver.add;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new view model on every get(), fetching the use case from its provider each time.
 */
public final class AddApproverViewModel_Factory implements Factory<AddApproverViewModel> {
  private final Provider<AddApproverUseCase> useCaseProvider;

  public AddApproverViewModel_Factory(Provider<AddApproverUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddApproverViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static AddApproverViewModel_Factory create(
      Provider<AddApproverUseCase> useCaseProvider) {
    return new AddApproverViewModel_Factory(useCaseProvider);
  }

  public static AddApproverViewModel newInstance(AddApproverUseCase useCase) {
    return new AddApproverViewModel(useCase);
  }
}
