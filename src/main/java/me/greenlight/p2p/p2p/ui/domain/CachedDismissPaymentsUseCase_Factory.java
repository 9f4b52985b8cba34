/*
 * Builds CachedDismissPaymentsUseCase objects for Dagger, which calls get() whenever the use case
 * is needed. get() asks the settings provider and then the Gson builder provider for a value and
 * passes both to newInstance, the one place that calls the constructor. Callers with providers use
 * create; callers that already hold a Settings and a GsonBuilder can call newInstance directly.
 */
package me.greenlight.p2p.p2p.ui.domain;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;

public final class CachedDismissPaymentsUseCase_Factory implements Factory<CachedDismissPaymentsUseCase> {
  private final Provider<Settings> settingsProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public CachedDismissPaymentsUseCase_Factory(Provider<Settings> settingsProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.settingsProvider = settingsProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public CachedDismissPaymentsUseCase get() {
    // Whether the Settings and GsonBuilder are shared or new on each call depends on each
    // provider's own scoping, not on this factory.
    return newInstance(settingsProvider.get(), gsonBuilderProvider.get());
  }

  public static CachedDismissPaymentsUseCase_Factory create(
      Provider<Settings> settingsProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    return new CachedDismissPaymentsUseCase_Factory(settingsProvider, gsonBuilderProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, settings first, with no null check
   * here.
   */
  public static CachedDismissPaymentsUseCase newInstance(Settings settings, GsonBuilder gsonBuilder) {
    return new CachedDismissPaymentsUseCase(settings, gsonBuilder);
  }
}
