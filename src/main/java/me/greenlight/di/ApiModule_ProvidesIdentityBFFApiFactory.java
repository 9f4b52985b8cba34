/*
 * Supplies IdentityBFFApi to a dependency graph. Unlike the Retrofit-based factories beside it, it
 * feeds ApiModule.providesIdentityBFFApi a base URL and a Networking object, both fetched from
 * providers each time get() runs.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.identitybff.IdentityBFFApi;
import me.greenlight.platform.foundation.Networking;

public final class ApiModule_ProvidesIdentityBFFApiFactory implements Factory<IdentityBFFApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  /**
   * Takes the place of the Retrofit.Builder provider used by the other factories in this package.
   * Its value is passed straight to the module method.
   */
  private final Provider<Networking> networkingProvider;

  public ApiModule_ProvidesIdentityBFFApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Networking> networkingProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public IdentityBFFApi get() {
    return providesIdentityBFFApi(module, baseUrlProvider.get(), networkingProvider.get());
  }

  public static ApiModule_ProvidesIdentityBFFApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Networking> networkingProvider) {
    return new ApiModule_ProvidesIdentityBFFApiFactory(module, baseUrlProvider, networkingProvider);
  }

  public static IdentityBFFApi providesIdentityBFFApi(ApiModule module, String baseUrl,
      Networking networking) {
    // A null IdentityBFFApi from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesIdentityBFFApi(baseUrl, networking));
  }
}
