/*
 * Supplies the Braintree ClientTokenProvider for Dagger by delegating to an instance of
 * ClientTokenProviderModule. get() takes the current Fragment and the FundingSourcesRepository
 * from their providers and passes them, with the held module, to provideClientTokenProvider. That
 * method calls the module and rejects a null result. Unlike the FundingSourcesModule factories,
 * which call a shared INSTANCE, this factory is handed its module instance at construction.
 */
package me.greenlight.fundingsources.di;

import androidx.fragment.app.Fragment;

import com.braintreepayments.api.ClientTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesRepository;

public final class ClientTokenProviderModule_ProvideClientTokenProviderFactory implements Factory<ClientTokenProvider> {
  private final ClientTokenProviderModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<FundingSourcesRepository> repositoryProvider;

  public ClientTokenProviderModule_ProvideClientTokenProviderFactory(
      ClientTokenProviderModule module, Provider<Fragment> fragmentProvider,
      Provider<FundingSourcesRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientTokenProvider get() {
    return provideClientTokenProvider(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static ClientTokenProviderModule_ProvideClientTokenProviderFactory create(
      ClientTokenProviderModule module, Provider<Fragment> fragmentProvider,
      Provider<FundingSourcesRepository> repositoryProvider) {
    return new ClientTokenProviderModule_ProvideClientTokenProviderFactory(module, fragmentProvider, repositoryProvider);
  }

  public static ClientTokenProvider provideClientTokenProvider(ClientTokenProviderModule instance,
      Fragment fragment, FundingSourcesRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null token provider from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideClientTokenProvider(fragment, repository));
  }
}
