/*
 * Builds ActivateCardUseCaseImpl objects for the dependency graph. get() resolves four providers
 * in order (schedulers, card repository, active parent, active child) and passes them to
 * newInstance, which calls the constructor in the same order. Because newInstance always uses new,
 * each get() call returns a separate use case object, even if the providers hand back shared
 * dependencies.
 */
package me.greenlight.app.refresh.child.card.activate;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;

public final class ActivateCardUseCaseImpl_Factory implements Factory<ActivateCardUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ActivateCardUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * A provider that throws stops the build before the constructor runs, and the later providers
   * are not called.
   */
  @Override
  public ActivateCardUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), activeParentProvider.get(), activeChildProvider.get());
  }

  public static ActivateCardUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider) {
    return new ActivateCardUseCaseImpl_Factory(schedulersProvider, cardRepositoryProvider, activeParentProvider, activeChildProvider);
  }

  /**
   * Lets callers that already hold the four values skip the providers; it adds no checks of its
   * own.
   */
  public static ActivateCardUseCaseImpl newInstance(SchedulersProvider schedulers,
      CardRepository cardRepository, ActiveParent activeParent, ActiveChild activeChild) {
    return new ActivateCardUseCaseImpl(schedulers, cardRepository, activeParent, activeChild);
  }
}
