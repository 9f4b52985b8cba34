/*
 * Creates ParentLetsGetStartedViewModel for Dagger from a single Provider of the matching use
 * case. get() resolves that Provider on each call and hands the result to newInstance, which only
 * calls the constructor. Every call therefore returns a new view model, which may wrap a new or a
 * shared use case.
 */
package me.greenlight.domain.invest.parent_lets_get_started;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentLetsGetStartedViewModel_Factory implements Factory<ParentLetsGetStartedViewModel> {
  private final Provider<ParentLetsGetStartedUseCase> useCaseProvider;

  public ParentLetsGetStartedViewModel_Factory(Provider<ParentLetsGetStartedUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentLetsGetStartedViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ParentLetsGetStartedViewModel_Factory create(
      Provider<ParentLetsGetStartedUseCase> useCaseProvider) {
    return new ParentLetsGetStartedViewModel_Factory(useCaseProvider);
  }

  public static ParentLetsGetStartedViewModel newInstance(ParentLetsGetStartedUseCase plgsuc) {
    return new ParentLetsGetStartedViewModel(plgsuc);
  }
}
