/*
 * Supplies a SpendApi by passing a networking object and a base URL, both read from providers, to
 * SpendModule.INSTANCE.provideSpendApi. No result is stored, so each get repeats that call.
 */
package me.greenlight.ssg.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;
import me.greenlight.ssg.spend.SpendApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpendModule_ProvideSpendApiFactory implements Factory<SpendApi> {
  private final Provider<Networking> networkingProvider;

  private final Provider<String> baseUrlProvider;

  public SpendModule_ProvideSpendApiFactory(Provider<Networking> networkingProvider,
      Provider<String> baseUrlProvider) {
    this.networkingProvider = networkingProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SpendApi get() {
    return provideSpendApi(networkingProvider.get(), baseUrlProvider.get());
  }

  public static SpendModule_ProvideSpendApiFactory create(Provider<Networking> networkingProvider,
      Provider<String> baseUrlProvider) {
    return new SpendModule_ProvideSpendApiFactory(networkingProvider, baseUrlProvider);
  }

  // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
  // null is never returned.
  public static SpendApi provideSpendApi(Networking networking, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(SpendModule.INSTANCE.provideSpendApi(networking, baseUrl));
  }
}
