/*
 * Builds ChoosePlanViewModel instances from a schedulers provider and a ChoosePlanUseCase
 * provider. get() resolves both and passes them to newInstance, which calls the constructor.
 * create builds the factory without resolving either provider.
 */
package me.greenlight.app.onboarding.chooseplan;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChoosePlanViewModel_Factory implements Factory<ChoosePlanViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChoosePlanUseCase> useCaseProvider;

  public ChoosePlanViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChoosePlanUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call builds a new view model with freshly resolved dependencies. Any reuse across calls
   * depends on the caller, not on this factory.
   */
  @Override
  public ChoosePlanViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChoosePlanViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChoosePlanUseCase> useCaseProvider) {
    return new ChoosePlanViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The use case is passed as the interface type ChoosePlanUseCase. Any binding of that interface,
   * such as ChoosePlanUseCaseImpl, can be supplied.
   */
  public static ChoosePlanViewModel newInstance(SchedulersProvider schedulers,
      ChoosePlanUseCase cpuc) {
    return new ChoosePlanViewModel(schedulers, cpuc);
  }
}
