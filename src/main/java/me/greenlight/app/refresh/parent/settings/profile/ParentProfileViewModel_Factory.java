/*
 * Builds ParentProfileViewModel instances from a schedulers provider and a
 * RefreshParentProfileUseCase provider. get resolves both providers on every call and passes them
 * to newInstance, so each call returns a new view model.
 */
package me.greenlight.app.refresh.parent.settings.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ParentProfileViewModel_Factory implements Factory<ParentProfileViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RefreshParentProfileUseCase> useCaseProvider;

  public ParentProfileViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RefreshParentProfileUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The providers are read in constructor-argument order: schedulers first, then the use case.
   */
  @Override
  public ParentProfileViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ParentProfileViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RefreshParentProfileUseCase> useCaseProvider) {
    return new ParentProfileViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Lets a caller that already holds both objects build the view model without providers.
   */
  public static ParentProfileViewModel newInstance(SchedulersProvider schedulersProvider,
      RefreshParentProfileUseCase useCase) {
    return new ParentProfileViewModel(schedulersProvider, useCase);
  }
}
