/*
 * Builds AddApproverViewModel objects from a schedulers provider and an AddApproverUseCase,
 * resolving both on each get and handing them to newInstance.
 */
package me.greenlight.app.refresh.parent.settings.approver.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AddApproverViewModel_Factory implements Factory<AddApproverViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Requested by interface type, so the view model receives whatever AddApproverUseCase
   * implementation the graph binds.
   */
  private final Provider<AddApproverUseCase> useCaseProvider;

  public AddApproverViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AddApproverUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddApproverViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static AddApproverViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AddApproverUseCase> useCaseProvider) {
    return new AddApproverViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Each call constructs a new view model; nothing is cached here.
   */
  public static AddApproverViewModel newInstance(SchedulersProvider schedulers,
      AddApproverUseCase useCase) {
    return new AddApproverViewModel(schedulers, useCase);
  }
}
