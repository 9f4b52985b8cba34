/*
 * Supplies a MoveMoneyV1Integration to Dagger by passing SharedPreferences to the module's provide
 * method. get() resolves the preferences and goes through the static helper, which calls the
 * module singleton and rejects a null result.
 */
package me.greenlight.domain.movemoney;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.v1.MoveMoneyV1Integration;

public final class MoveMoneyV1IntegrationModule_ProvideMoveMoneyV1IntegrationFactory implements Factory<MoveMoneyV1Integration> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MoveMoneyV1IntegrationModule_ProvideMoveMoneyV1IntegrationFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MoveMoneyV1Integration get() {
    // The preferences are fetched anew on each call, and each call asks the module for a new
    // integration.
    return provideMoveMoneyV1Integration(sharedPreferencesProvider.get());
  }

  public static MoveMoneyV1IntegrationModule_ProvideMoveMoneyV1IntegrationFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MoveMoneyV1IntegrationModule_ProvideMoveMoneyV1IntegrationFactory(sharedPreferencesProvider);
  }

  public static MoveMoneyV1Integration provideMoveMoneyV1Integration(
      SharedPreferences sharedPreferences) {
    // The module is reached through its INSTANCE singleton, so no module object is stored in this
    // factory; a null return raises NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MoveMoneyV1IntegrationModule.INSTANCE.provideMoveMoneyV1Integration(sharedPreferences));
  }
}
