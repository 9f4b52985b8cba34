/*
 * Builds P2PRepositoryImpl instances for dependency injection from five providers: several API
 * clients and a dismiss-payments use case. get pulls one value from each provider in constructor
 * order and hands them to newInstance, which calls the repository constructor. create is a static
 * way to build the factory itself.
 */
package me.greenlight.p2p.p2p.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.ui.domain.CachedDismissPaymentsUseCase;
import me.greenlight.platform.core.data.p2p.PeerToPeerApi;
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.core.data.user.UserApi;

public final class P2PRepositoryImpl_Factory implements Factory<P2PRepositoryImpl> {
  private final Provider<PeerToPeerApi> p2PApiProvider;

  private final Provider<CachedDismissPaymentsUseCase> cachedDismissPaymentsUseCaseProvider;

  private final Provider<RulesApi> rulesApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<P2PFamilyApi> p2pFamilyApiProvider;

  public P2PRepositoryImpl_Factory(Provider<PeerToPeerApi> p2PApiProvider,
      Provider<CachedDismissPaymentsUseCase> cachedDismissPaymentsUseCaseProvider,
      Provider<RulesApi> rulesApiProvider, Provider<UserApi> userApiProvider,
      Provider<P2PFamilyApi> p2pFamilyApiProvider) {
    this.p2PApiProvider = p2PApiProvider;
    this.cachedDismissPaymentsUseCaseProvider = cachedDismissPaymentsUseCaseProvider;
    this.rulesApiProvider = rulesApiProvider;
    this.userApiProvider = userApiProvider;
    this.p2pFamilyApiProvider = p2pFamilyApiProvider;
  }

  @Override
  public P2PRepositoryImpl get() {
    // Each call asks every provider again and constructs a new repository, so this factory caches
    // nothing itself; whether the dependencies are shared depends on the providers passed in.
    return newInstance(p2PApiProvider.get(), cachedDismissPaymentsUseCaseProvider.get(), rulesApiProvider.get(), userApiProvider.get(), p2pFamilyApiProvider.get());
  }

  /**
   * Returns a new factory on each call and does the same as the constructor.
   */
  public static P2PRepositoryImpl_Factory create(Provider<PeerToPeerApi> p2PApiProvider,
      Provider<CachedDismissPaymentsUseCase> cachedDismissPaymentsUseCaseProvider,
      Provider<RulesApi> rulesApiProvider, Provider<UserApi> userApiProvider,
      Provider<P2PFamilyApi> p2pFamilyApiProvider) {
    return new P2PRepositoryImpl_Factory(p2PApiProvider, cachedDismissPaymentsUseCaseProvider, rulesApiProvider, userApiProvider, p2pFamilyApiProvider);
  }

  /**
   * Builds the repository directly from ready values, without providers, keeping the argument
   * order of the repository constructor.
   */
  public static P2PRepositoryImpl newInstance(PeerToPeerApi p2PApi,
      CachedDismissPaymentsUseCase cachedDismissPaymentsUseCase, RulesApi rulesApi,
      UserApi userApi, P2PFamilyApi p2pFamilyApi) {
    return new P2PRepositoryImpl(p2PApi, cachedDismissPaymentsUseCase, rulesApi, userApi, p2pFamilyApi);
  }
}
