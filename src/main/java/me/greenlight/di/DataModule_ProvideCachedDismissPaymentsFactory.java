/*
 * Supplies a CachedDismissPayments by handing Settings and a GsonBuilder, resolved from providers
 * on each get(), to the stored DataModule instance's provideCachedDismissPayments. No result is
 * kept, so each get() returns whatever the module creates for that call, after a null check.
 */
package me.greenlight.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.p2p.CachedDismissPayments;
import me.greenlight.platform.arch.settings.Settings;

public final class DataModule_ProvideCachedDismissPaymentsFactory implements Factory<CachedDismissPayments> {
  private final DataModule module;

  private final Provider<Settings> settingsProvider;

  /**
   * The GsonBuilder comes from its own provider, so the module receives a builder rather than a
   * finished Gson.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public DataModule_ProvideCachedDismissPaymentsFactory(DataModule module,
      Provider<Settings> settingsProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public CachedDismissPayments get() {
    return provideCachedDismissPayments(module, settingsProvider.get(), gsonBuilderProvider.get());
  }

  public static DataModule_ProvideCachedDismissPaymentsFactory create(DataModule module,
      Provider<Settings> settingsProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    return new DataModule_ProvideCachedDismissPaymentsFactory(module, settingsProvider, gsonBuilderProvider);
  }

  public static CachedDismissPayments provideCachedDismissPayments(DataModule instance,
      Settings settings, GsonBuilder gsonBuilder) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideCachedDismissPayments(settings, gsonBuilder));
  }
}
