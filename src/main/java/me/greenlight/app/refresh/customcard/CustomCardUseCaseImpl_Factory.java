/*
 * Builds CustomCardUseCaseImpl objects from five providers: schedulers, user, funding and card
 * repositories, and an OptimizelyRepository. The constructor only stores the providers. Each get
 * call resolves all five in that order and passes them to newInstance. newInstance calls the use
 * case constructor with the values in the same order.
 */
package me.greenlight.app.refresh.customcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.OptimizelyRepository;
import me.greenlight.data.repository.UserRepository;

public final class CustomCardUseCaseImpl_Factory implements Factory<CustomCardUseCaseImpl> {
  /**
   * Only provider references are held, so building this factory resolves no repository; resolution
   * is deferred to every get call.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  public CustomCardUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
  }

  @Override
  public CustomCardUseCaseImpl get() {
    // Every call builds a new use case, because newInstance always uses new. If any provider
    // throws, the providers after it are not queried.
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), fundingRepositoryProvider.get(), cardRepositoryProvider.get(), optimizelyRepositoryProvider.get());
  }

  public static CustomCardUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    return new CustomCardUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, fundingRepositoryProvider, cardRepositoryProvider, optimizelyRepositoryProvider);
  }

  /**
   * Can be called directly with ready values, bypassing providers entirely; the argument order
   * must match the CustomCardUseCaseImpl constructor exactly.
   */
  public static CustomCardUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository, FundingRepository fundingRepository,
      CardRepository cardRepository, OptimizelyRepository optimizelyRepository) {
    return new CustomCardUseCaseImpl(schedulersProvider, userRepository, fundingRepository, cardRepository, optimizelyRepository);
  }
}
