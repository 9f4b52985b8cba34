/*
 * Builds ReferralUseCaseImpl instances for Dagger. get pulls a SchedulersProvider and then an
 * ExtoleRepository from the stored providers and passes both to newInstance, which calls the
 * constructor. create is the static entry that wraps the two providers.
 */
package me.greenlight.app.refresh.parent.settings.referral;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.ExtoleRepository;

public final class ReferralUseCaseImpl_Factory implements Factory<ReferralUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ExtoleRepository> extoleRepositoryProvider;

  public ReferralUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ExtoleRepository> extoleRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.extoleRepositoryProvider = extoleRepositoryProvider;
  }

  @Override
  public ReferralUseCaseImpl get() {
    // Each call asks both providers again and constructs a new use case. Any sharing of one
    // instance must come from scoping applied outside this factory.
    return newInstance(schedulersProvider.get(), extoleRepositoryProvider.get());
  }

  public static ReferralUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ExtoleRepository> extoleRepositoryProvider) {
    return new ReferralUseCaseImpl_Factory(schedulersProvider, extoleRepositoryProvider);
  }

  public static ReferralUseCaseImpl newInstance(SchedulersProvider schedulers,
      ExtoleRepository extoleRepository) {
    return new ReferralUseCaseImpl(schedulers, extoleRepository);
  }
}
