/*
 * Builds the ApolloClient from a LearnNetworkModule and a Networking value. get first pulls
 * Networking from the held Provider, then passes it to the static provideApolloClient, which lets
 * the module build the client. Nothing is cached here, so each get call fetches Networking and
 * asks the module again.
 */
package me.greenlight.learn.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

public final class LearnNetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final LearnNetworkModule module;

  private final Provider<Networking> networkProvider;

  public LearnNetworkModule_ProvideApolloClientFactory(LearnNetworkModule module,
      Provider<Networking> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(module, networkProvider.get());
  }

  public static LearnNetworkModule_ProvideApolloClientFactory create(LearnNetworkModule module,
      Provider<Networking> networkProvider) {
    return new LearnNetworkModule_ProvideApolloClientFactory(module, networkProvider);
  }

  public static ApolloClient provideApolloClient(LearnNetworkModule instance,
      Networking network) {
    // A null client from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(network));
  }
}
