/*
 * Creates ViewApproverViewModel instances from a schedulers provider and a ViewApproverUseCase
 * provider. Each get pulls one value from each provider and passes them to newInstance, so every
 * call yields a new view model.
 */
package me.greenlight.app.refresh.parent.settings.approver.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ViewApproverViewModel_Factory implements Factory<ViewApproverViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed to the ViewApproverUseCase interface, so which implementation the view model receives
   * depends on the component's binding for that interface.
   */
  private final Provider<ViewApproverUseCase> useCaseProvider;

  public ViewApproverViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewApproverUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ViewApproverViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ViewApproverViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewApproverUseCase> useCaseProvider) {
    return new ViewApproverViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ViewApproverViewModel newInstance(SchedulersProvider schedulersProvider,
      ViewApproverUseCase useCase) {
    return new ViewApproverViewModel(schedulersProvider, useCase);
  }
}
