/*
 * Wraps the platform Settings in a CardManagementHubSettings, resolving the Settings provider on
 * each get(); the result is the hub-settings dependency that CardManagementHubDataProvider_Factory
 * receives.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;

public final class CardManagementHubSettings_Factory implements Factory<CardManagementHubSettings> {
  private final Provider<Settings> settingsProvider;

  public CardManagementHubSettings_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CardManagementHubSettings get() {
    // A new settings wrapper is built per call.
    return newInstance(settingsProvider.get());
  }

  public static CardManagementHubSettings_Factory create(Provider<Settings> settingsProvider) {
    return new CardManagementHubSettings_Factory(settingsProvider);
  }

  public static CardManagementHubSettings newInstance(Settings settings) {
    return new CardManagementHubSettings(settings);
  }
}
