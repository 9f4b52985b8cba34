/*
 * Yields the PlansApi binding for Dagger. get() reads a Gson, a base URL string and a Networking
 * instance from three providers and passes them to the companion's providePlansApi. The result is
 * null-checked before it is returned, and every call goes back to the module method rather than
 * reusing an earlier result.
 */
package me.greenlight.upgrades.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;
import me.greenlight.upgrades.data.api.PlansApi;

public final class PlansDashboardModule_Companion_ProvidePlansApiFactory implements Factory<PlansApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Networking> networkingProvider;

  public PlansDashboardModule_Companion_ProvidePlansApiFactory(Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider, Provider<Networking> networkingProvider) {
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public PlansApi get() {
    // Providers are read in argument order: gson, then baseUrl, then networking. If any of them
    // throws, the module method is never called.
    return providePlansApi(gsonProvider.get(), baseUrlProvider.get(), networkingProvider.get());
  }

  public static PlansDashboardModule_Companion_ProvidePlansApiFactory create(
      Provider<Gson> gsonProvider, Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider) {
    return new PlansDashboardModule_Companion_ProvidePlansApiFactory(gsonProvider, baseUrlProvider, networkingProvider);
  }

  public static PlansApi providePlansApi(Gson gson, String baseUrl, Networking networking) {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null PlansApi
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(PlansDashboardModule.Companion.providePlansApi(gson, baseUrl, networking));
  }
}
