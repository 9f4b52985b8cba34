/*
 * Creates InviteChildViewModel instances for Dagger. It holds a provider for InviteChildUseCase,
 * and on each get() it resolves that provider and passes the result to the view model's
 * constructor through newInstance.
 */
package me.greenlight.settings.child.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteChildViewModel_Factory implements Factory<InviteChildViewModel> {
  private final Provider<InviteChildUseCase> useCaseProvider;

  public InviteChildViewModel_Factory(Provider<InviteChildUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Returns a fresh view model on every call, each built with a use case resolved at that moment.
   */
  @Override
  public InviteChildViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static InviteChildViewModel_Factory create(Provider<InviteChildUseCase> useCaseProvider) {
    return new InviteChildViewModel_Factory(useCaseProvider);
  }

  public static InviteChildViewModel newInstance(InviteChildUseCase useCase) {
    return new InviteChildViewModel(useCase);
  }
}
