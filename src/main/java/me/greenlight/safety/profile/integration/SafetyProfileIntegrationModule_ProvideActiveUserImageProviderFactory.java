/*
 * Adapts the provideActiveUserImageProvider method of SafetyProfileIntegrationModule into a Dagger
 * factory for ActiveUserImageProvider. It keeps the module instance and three providers. get
 * resolves an IdentityProvider, a Context and a UserRepository, in that order, and forwards them
 * with the module to the static helper. The helper calls the module method and rejects a null
 * result, so a null from the binding fails at injection time.
 */
package me.greenlight.safety.profile.integration;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.safety.core.providers.ActiveUserImageProvider;

public final class SafetyProfileIntegrationModule_ProvideActiveUserImageProviderFactory implements Factory<ActiveUserImageProvider> {
  /**
   * The module object is kept because its provide method is called on the instance, not
   * statically.
   */
  private final SafetyProfileIntegrationModule module;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SafetyProfileIntegrationModule_ProvideActiveUserImageProviderFactory(
      SafetyProfileIntegrationModule module, Provider<IdentityProvider> identityProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.identityProvider = identityProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ActiveUserImageProvider get() {
    return provideActiveUserImageProvider(module, identityProvider.get(), contextProvider.get(), userRepositoryProvider.get());
  }

  public static SafetyProfileIntegrationModule_ProvideActiveUserImageProviderFactory create(
      SafetyProfileIntegrationModule module, Provider<IdentityProvider> identityProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SafetyProfileIntegrationModule_ProvideActiveUserImageProviderFactory(module, identityProvider, contextProvider, userRepositoryProvider);
  }

  public static ActiveUserImageProvider provideActiveUserImageProvider(
      SafetyProfileIntegrationModule module, IdentityProvider identityProvider, Context context,
      UserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, because
    // this binding does not allow null.
    return Preconditions.checkNotNullFromProvides(module.provideActiveUserImageProvider(identityProvider, context, userRepository));
  }
}
