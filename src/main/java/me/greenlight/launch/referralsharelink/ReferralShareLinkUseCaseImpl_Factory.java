/*
 * Builds ReferralShareLinkUseCaseImpl objects from two providers: create wraps the providers in a
 * factory, get asks each provider for a value and hands both to newInstance, and newInstance calls
 * the constructor. Nothing is resolved until get runs.
 */
package me.greenlight.launch.referralsharelink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.referrals.ReferralRepository;

public final class ReferralShareLinkUseCaseImpl_Factory implements Factory<ReferralShareLinkUseCaseImpl> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ReferralShareLinkUseCaseImpl_Factory(
      Provider<ReferralRepository> referralRepositoryProvider, Provider<Context> contextProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReferralShareLinkUseCaseImpl get() {
    return newInstance(referralRepositoryProvider.get(), contextProvider.get());
  }

  public static ReferralShareLinkUseCaseImpl_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider, Provider<Context> contextProvider) {
    return new ReferralShareLinkUseCaseImpl_Factory(referralRepositoryProvider, contextProvider);
  }

  public static ReferralShareLinkUseCaseImpl newInstance(ReferralRepository referralRepository,
      Context context) {
    return new ReferralShareLinkUseCaseImpl(referralRepository, context);
  }
}
