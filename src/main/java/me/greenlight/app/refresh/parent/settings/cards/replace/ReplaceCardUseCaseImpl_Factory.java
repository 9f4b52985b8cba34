/*
 * Builds ReplaceCardUseCaseImpl objects for Dagger from four providers: schedulers, the card and
 * user repositories, and the active child. get resolves all four and passes them to newInstance,
 * which calls the constructor with new. Every get call therefore produces a separate use case
 * object.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.UserRepository;

public final class ReplaceCardUseCaseImpl_Factory implements Factory<ReplaceCardUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ReplaceCardUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.activeChildProvider = activeChildProvider;
  }

  @Override
  public ReplaceCardUseCaseImpl get() {
    // The providers are resolved here, in constructor argument order, each time get runs. An
    // exception from any of them aborts construction, and nothing is returned.
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), userRepositoryProvider.get(), activeChildProvider.get());
  }

  public static ReplaceCardUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ReplaceCardUseCaseImpl_Factory(schedulersProvider, cardRepositoryProvider, userRepositoryProvider, activeChildProvider);
  }

  /**
   * Takes already-resolved values, so a caller that holds instances rather than providers can
   * build the use case directly. The argument order must match the constructor.
   */
  public static ReplaceCardUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      CardRepository cardRepository, UserRepository userRepository, ActiveChild activeChild) {
    return new ReplaceCardUseCaseImpl(schedulersProvider, cardRepository, userRepository, activeChild);
  }
}
