/*
 * Builds InviteParentCoppaViewModel objects from a schedulers provider and a provider of the
 * InviteParentCoppaUseCase interface. The constructor and create only store the providers. get
 * reads both and calls newInstance, which passes the schedulers first and the use case second to
 * the view model's constructor.
 */
package me.greenlight.app.onboarding.inviteparentcoppa;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class InviteParentCoppaViewModel_Factory implements Factory<InviteParentCoppaViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InviteParentCoppaUseCase> useCaseProvider;

  public InviteParentCoppaViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InviteParentCoppaUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call runs both providers and constructs a separate view model, so repeated calls never
   * share an instance through this factory.
   */
  @Override
  public InviteParentCoppaViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static InviteParentCoppaViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InviteParentCoppaUseCase> useCaseProvider) {
    return new InviteParentCoppaViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static InviteParentCoppaViewModel newInstance(SchedulersProvider schedulers,
      InviteParentCoppaUseCase ipcuc) {
    return new InviteParentCoppaViewModel(schedulers, ipcuc);
  }
}
