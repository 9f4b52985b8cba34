/*
 * Builds a P2PRepository from the peer-to-peer, rules, user and family APIs plus the cached
 * dismiss payments use case, by delegating to P2PDataModule.provideP2PRepository. get() pulls one
 * value from each of the five providers in parameter order and passes them to the static method.
 * The static method alone serves callers that already hold the instances, as the component's
 * p2PRepository() does. Nothing is cached, so each get() calls the module method again.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.data.repository.P2PRepository;
import me.greenlight.p2p.p2p.ui.domain.CachedDismissPaymentsUseCase;
import me.greenlight.platform.core.data.p2p.PeerToPeerApi;
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.core.data.user.UserApi;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class P2PDataModule_ProvideP2PRepositoryFactory implements Factory<P2PRepository> {
  private final P2PDataModule module;

  private final Provider<PeerToPeerApi> p2PApiProvider;

  private final Provider<CachedDismissPaymentsUseCase> cachedDismissPaymentsUseCaseProvider;

  private final Provider<RulesApi> rulesApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<P2PFamilyApi> p2pFamilyApiProvider;

  public P2PDataModule_ProvideP2PRepositoryFactory(P2PDataModule module,
      Provider<PeerToPeerApi> p2PApiProvider,
      Provider<CachedDismissPaymentsUseCase> cachedDismissPaymentsUseCaseProvider,
      Provider<RulesApi> rulesApiProvider, Provider<UserApi> userApiProvider,
      Provider<P2PFamilyApi> p2pFamilyApiProvider) {
    this.module = module;
    this.p2PApiProvider = p2PApiProvider;
    this.cachedDismissPaymentsUseCaseProvider = cachedDismissPaymentsUseCaseProvider;
    this.rulesApiProvider = rulesApiProvider;
    this.userApiProvider = userApiProvider;
    this.p2pFamilyApiProvider = p2pFamilyApiProvider;
  }

  // The providers are resolved here rather than in the constructor, so a memoized provider hands
  // over its shared instance and an unscoped one is asked again on every call.
  @Override
  public P2PRepository get() {
    return provideP2PRepository(module, p2PApiProvider.get(), cachedDismissPaymentsUseCaseProvider.get(), rulesApiProvider.get(), userApiProvider.get(), p2pFamilyApiProvider.get());
  }

  // Equivalent to the constructor; the component uses this form when wiring its graph.
  public static P2PDataModule_ProvideP2PRepositoryFactory create(P2PDataModule module,
      Provider<PeerToPeerApi> p2PApiProvider,
      Provider<CachedDismissPaymentsUseCase> cachedDismissPaymentsUseCaseProvider,
      Provider<RulesApi> rulesApiProvider, Provider<UserApi> userApiProvider,
      Provider<P2PFamilyApi> p2pFamilyApiProvider) {
    return new P2PDataModule_ProvideP2PRepositoryFactory(module, p2PApiProvider, cachedDismissPaymentsUseCaseProvider, rulesApiProvider, userApiProvider, p2pFamilyApiProvider);
  }

  public static P2PRepository provideP2PRepository(P2PDataModule module, PeerToPeerApi p2PApi,
      CachedDismissPaymentsUseCase cachedDismissPaymentsUseCase, RulesApi rulesApi, UserApi userApi,
      P2PFamilyApi p2pFamilyApi) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(module.provideP2PRepository(p2PApi, cachedDismissPaymentsUseCase, rulesApi, userApi, p2pFamilyApi));
  }
}
