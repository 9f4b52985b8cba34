/*
 * Builds SetCardPinUseCaseImpl objects for dependency injection by pulling a SchedulersProvider
 * and a CardRepository from two stored providers and passing them to its constructor.
 */
package me.greenlight.app.refresh.child.card.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;

public final class SetCardPinUseCaseImpl_Factory implements Factory<SetCardPinUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public SetCardPinUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  /**
   * Each call fetches both dependencies again and returns a new use-case object; nothing is cached
   * here.
   */
  @Override
  public SetCardPinUseCaseImpl get() {
    return new SetCardPinUseCaseImpl(schedulersProvider.get(), cardRepositoryProvider.get());
  }

  public static SetCardPinUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new SetCardPinUseCaseImpl_Factory(schedulersProvider, cardRepositoryProvider);
  }

  /**
   * Builds the use case from objects the caller already has, without using the providers.
   */
  public static SetCardPinUseCaseImpl newInstance(SchedulersProvider schedulers,
      CardRepository cardRepository) {
    return new SetCardPinUseCaseImpl(schedulers, cardRepository);
  }
}
