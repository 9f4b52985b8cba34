/*
 * Dagger factory for CardsManagementAPI. Each get() reads a DebitModuleConfig from its provider
 * and hands it to the singleton Api object's provide method. This class does no caching, so
 * scoping, if any, comes from whoever wraps the factory.
 */
package me.greenlight.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.debit.data.remote.api.CardsManagementAPI;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebitManagementModule_Api_ProvideCardsManagementAPIFactory implements Factory<CardsManagementAPI> {
  private final Provider<DebitModuleConfig> configProvider;

  public DebitManagementModule_Api_ProvideCardsManagementAPIFactory(
      Provider<DebitModuleConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CardsManagementAPI get() {
    return provideCardsManagementAPI(configProvider.get());
  }

  public static DebitManagementModule_Api_ProvideCardsManagementAPIFactory create(
      Provider<DebitModuleConfig> configProvider) {
    return new DebitManagementModule_Api_ProvideCardsManagementAPIFactory(configProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // consumers never receive a null API.
  public static CardsManagementAPI provideCardsManagementAPI(DebitModuleConfig config) {
    return Preconditions.checkNotNullFromProvides(DebitManagementModule.Api.INSTANCE.provideCardsManagementAPI(config));
  }
}
