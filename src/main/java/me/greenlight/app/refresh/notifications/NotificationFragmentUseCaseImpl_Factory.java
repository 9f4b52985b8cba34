/*
 * Builds NotificationFragmentUseCaseImpl objects from nine dependencies: a schedulers provider,
 * seven repositories and the active parent. The constructor stores the providers, and all nine are
 * resolved only when get is called. get then passes the values to newInstance, which hands them to
 * the use case constructor. create and the constructor are two ways to make the same factory.
 * newInstance skips providers entirely for callers that already hold the values.
 */
package me.greenlight.app.refresh.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.GiftRepository;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.data.repository.OptimizelyRepository;
import me.greenlight.data.repository.UserActionsRepository;
import me.greenlight.data.repository.UserRepository;

public final class NotificationFragmentUseCaseImpl_Factory implements Factory<NotificationFragmentUseCaseImpl> {
  /**
   * There is one provider for each constructor argument of the use case, declared in the same
   * order as its parameters, and get relies on that order when it passes the values on.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserActionsRepository> userActionsRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public NotificationFragmentUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<ActiveParent> activeParentProvider, Provider<GiftRepository> giftRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userActionsRepositoryProvider = userActionsRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.activeParentProvider = activeParentProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public NotificationFragmentUseCaseImpl get() {
    // Every provider's get is called on each call, in argument order, and a new use case is
    // returned each time. Whether repository instances are shared depends only on how the
    // providers are bound. If any get throws, no use case is built.
    return newInstance(schedulersProvider.get(), userActionsRepositoryProvider.get(), fundingRepositoryProvider.get(), userRepositoryProvider.get(), investRepositoryProvider.get(), optimizelyRepositoryProvider.get(), activeParentProvider.get(), giftRepositoryProvider.get(), cardRepositoryProvider.get());
  }

  public static NotificationFragmentUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<ActiveParent> activeParentProvider, Provider<GiftRepository> giftRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    // This gives the same result as the constructor, and lets wiring code obtain the factory
    // through a static method.
    return new NotificationFragmentUseCaseImpl_Factory(schedulersProvider, userActionsRepositoryProvider, fundingRepositoryProvider, userRepositoryProvider, investRepositoryProvider, optimizelyRepositoryProvider, activeParentProvider, giftRepositoryProvider, cardRepositoryProvider);
  }

  public static NotificationFragmentUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserActionsRepository userActionsRepository, FundingRepository fundingRepository,
      UserRepository userRepository, InvestRepository investRepository,
      OptimizelyRepository optimizelyRepository, ActiveParent activeParent,
      GiftRepository giftRepository, CardRepository cardRepository) {
    // Arguments are passed by position. Every parameter here has a distinct type, so a mismatched
    // order fails to compile rather than silently swapping values. Adding or removing a dependency
    // needs the same change in the fields, constructor, get, create and here.
    return new NotificationFragmentUseCaseImpl(schedulersProvider, userActionsRepository, fundingRepository, userRepository, investRepository, optimizelyRepository, activeParent, giftRepository, cardRepository);
  }
}
