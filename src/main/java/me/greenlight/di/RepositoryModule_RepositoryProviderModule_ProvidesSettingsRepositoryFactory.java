/*
 * Supplies a SettingsRepository to Dagger from a CardApi, an InvestApi and a DeeplinkApi. get()
 * resolves all three from their providers and calls providesSettingsRepository on
 * RepositoryModule.RepositoryProviderModule.INSTANCE, so no module object is stored or passed to
 * create(). The static method performs that call directly for callers that already hold the APIs.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.card.CardApi;
import me.greenlight.platform.core.data.deeplink.DeeplinkApi;
import me.greenlight.platform.core.data.invest.InvestApi;
import me.greenlight.settings.SettingsRepository;

public final class RepositoryModule_RepositoryProviderModule_ProvidesSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<CardApi> cardApiProvider;

  /**
   * The same InvestApi type that the PlanRepository factory takes; whether both repositories
   * receive one shared instance depends on how this provider is scoped.
   */
  private final Provider<InvestApi> investApiProvider;

  private final Provider<DeeplinkApi> deeplinkApiProvider;

  public RepositoryModule_RepositoryProviderModule_ProvidesSettingsRepositoryFactory(
      Provider<CardApi> cardApiProvider, Provider<InvestApi> investApiProvider,
      Provider<DeeplinkApi> deeplinkApiProvider) {
    this.cardApiProvider = cardApiProvider;
    this.investApiProvider = investApiProvider;
    this.deeplinkApiProvider = deeplinkApiProvider;
  }

  @Override
  public SettingsRepository get() {
    // Providers are called left to right: card, invest, then deeplink; an exception in an earlier
    // one means the later ones are never resolved.
    return providesSettingsRepository(cardApiProvider.get(), investApiProvider.get(), deeplinkApiProvider.get());
  }

  public static RepositoryModule_RepositoryProviderModule_ProvidesSettingsRepositoryFactory create(
      Provider<CardApi> cardApiProvider, Provider<InvestApi> investApiProvider,
      Provider<DeeplinkApi> deeplinkApiProvider) {
    return new RepositoryModule_RepositoryProviderModule_ProvidesSettingsRepositoryFactory(cardApiProvider, investApiProvider, deeplinkApiProvider);
  }

  public static SettingsRepository providesSettingsRepository(CardApi cardApi, InvestApi investApi,
      DeeplinkApi deeplinkApi) {
    // The module is reached through its static INSTANCE field; checkNotNullFromProvides throws a
    // NullPointerException if the method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.RepositoryProviderModule.INSTANCE.providesSettingsRepository(cardApi, investApi, deeplinkApi));
  }
}
