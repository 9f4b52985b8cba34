/*
 * Creates a ParentProfileViewModel from a ParentProfileUseCase provider, asking that provider for
 * a use case on every get call.
 */
package me.greenlight.settings.parent.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentProfileViewModel_Factory implements Factory<ParentProfileViewModel> {
  private final Provider<ParentProfileUseCase> useCaseProvider;

  public ParentProfileViewModel_Factory(Provider<ParentProfileUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentProfileViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static ParentProfileViewModel_Factory create(
      Provider<ParentProfileUseCase> useCaseProvider) {
    return new ParentProfileViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model from a use case already in hand, bypassing the provider.
   */
  public static ParentProfileViewModel newInstance(ParentProfileUseCase useCase) {
    return new ParentProfileViewModel(useCase);
  }
}
