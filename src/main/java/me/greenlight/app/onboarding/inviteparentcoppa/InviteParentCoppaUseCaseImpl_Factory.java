/*
 * Builds InviteParentCoppaUseCaseImpl objects whose only dependency is a schedulers provider,
 * whereas the InviteParentUseCaseImpl factory also supplies a registration repository. get fetches
 * the schedulers and hands them to newInstance, which calls the constructor.
 */
package me.greenlight.app.onboarding.inviteparentcoppa;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class InviteParentCoppaUseCaseImpl_Factory implements Factory<InviteParentCoppaUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public InviteParentCoppaUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a new instance on every call and caches nothing.
   */
  @Override
  public InviteParentCoppaUseCaseImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static InviteParentCoppaUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new InviteParentCoppaUseCaseImpl_Factory(schedulersProvider);
  }

  public static InviteParentCoppaUseCaseImpl newInstance(SchedulersProvider schedulers) {
    return new InviteParentCoppaUseCaseImpl(schedulers);
  }
}
