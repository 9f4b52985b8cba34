/*
 * Builds CachedDismissPayments instances for Dagger from a Settings provider and a GsonBuilder
 * provider. get() resolves both providers and forwards them to newInstance, which calls the
 * constructor with settings first and gsonBuilder second.
 */
package me.greenlight.p2p;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;

public final class CachedDismissPayments_Factory implements Factory<CachedDismissPayments> {
  private final Provider<Settings> settingsProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public CachedDismissPayments_Factory(Provider<Settings> settingsProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.settingsProvider = settingsProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public CachedDismissPayments get() {
    // Makes a new CachedDismissPayments on each call; the factory caches nothing, so any sharing
    // comes from the component's scoping.
    return newInstance(settingsProvider.get(), gsonBuilderProvider.get());
  }

  public static CachedDismissPayments_Factory create(Provider<Settings> settingsProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new CachedDismissPayments_Factory(settingsProvider, gsonBuilderProvider);
  }

  public static CachedDismissPayments newInstance(Settings settings, GsonBuilder gsonBuilder) {
    return new CachedDismissPayments(settings, gsonBuilder);
  }
}
