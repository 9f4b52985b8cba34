/*
 * Builds InviteParentViewModel objects from a schedulers provider and a provider of the
 * InviteParentUseCase interface, so the view model never sees which implementation it gets. get
 * fetches both values and forwards them to newInstance, which passes them to the constructor in
 * schedulers-then-use-case order.
 */
package me.greenlight.app.onboarding.inviteparent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class InviteParentViewModel_Factory implements Factory<InviteParentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InviteParentUseCase> useCaseProvider;

  public InviteParentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InviteParentUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call constructs a fresh view model, since nothing is cached here.
   */
  @Override
  public InviteParentViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static InviteParentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InviteParentUseCase> useCaseProvider) {
    return new InviteParentViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static InviteParentViewModel newInstance(SchedulersProvider schedulers,
      InviteParentUseCase ipuc) {
    return new InviteParentViewModel(schedulers, ipuc);
  }
}
