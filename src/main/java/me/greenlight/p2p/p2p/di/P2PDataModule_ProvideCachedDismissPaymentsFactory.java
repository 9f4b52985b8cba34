/*
 * Produces a CachedDismissPaymentsUseCase by passing Settings and a GsonBuilder from their
 * providers to P2PDataModule.provideCachedDismissPayments. get() resolves both providers and hands
 * off to the static method, which a caller already holding instances can call directly. Nothing is
 * cached here, so every get() calls the module again; the component wraps this factory in
 * DoubleCheck to keep one instance.
 */
package me.greenlight.p2p.p2p.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.ui.domain.CachedDismissPaymentsUseCase;
import me.greenlight.platform.arch.settings.Settings;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class P2PDataModule_ProvideCachedDismissPaymentsFactory implements Factory<CachedDismissPaymentsUseCase> {
  private final P2PDataModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public P2PDataModule_ProvideCachedDismissPaymentsFactory(P2PDataModule module,
      Provider<Settings> settingsProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public CachedDismissPaymentsUseCase get() {
    return provideCachedDismissPayments(module, settingsProvider.get(), gsonBuilderProvider.get());
  }

  public static P2PDataModule_ProvideCachedDismissPaymentsFactory create(P2PDataModule module,
      Provider<Settings> settingsProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    return new P2PDataModule_ProvideCachedDismissPaymentsFactory(module, settingsProvider, gsonBuilderProvider);
  }

  public static CachedDismissPaymentsUseCase provideCachedDismissPayments(P2PDataModule module,
      Settings settings, GsonBuilder gsonBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCachedDismissPayments(settings, gsonBuilder));
  }
}
