/*
 * Builds PeerToPeerViewModel for Dagger from a single provider of PeerToPeerUseCase. It resolves
 * that provider on each get and passes the result to newInstance, so each view model gets whatever
 * use case the provider returns at that call.
 */
package me.greenlight.p2p.paylink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeerToPeerViewModel_Factory implements Factory<PeerToPeerViewModel> {
  private final Provider<PeerToPeerUseCase> useCaseProvider;

  public PeerToPeerViewModel_Factory(Provider<PeerToPeerUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PeerToPeerViewModel get() {
    // A new view model is returned on every call; this factory keeps no instance.
    return newInstance(useCaseProvider.get());
  }

  public static PeerToPeerViewModel_Factory create(Provider<PeerToPeerUseCase> useCaseProvider) {
    return new PeerToPeerViewModel_Factory(useCaseProvider);
  }

  public static PeerToPeerViewModel newInstance(PeerToPeerUseCase useCase) {
    return new PeerToPeerViewModel(useCase);
  }
}
