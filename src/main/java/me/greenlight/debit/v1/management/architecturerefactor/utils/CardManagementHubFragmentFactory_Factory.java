/*
 * Creates CardManagementHubFragmentFactory objects from the platform Settings, which a single
 * provider supplies when get() is called. create() wraps an existing provider, and newInstance()
 * builds from a Settings value directly.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;

public final class CardManagementHubFragmentFactory_Factory implements Factory<CardManagementHubFragmentFactory> {
  private final Provider<Settings> settingsProvider;

  public CardManagementHubFragmentFactory_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CardManagementHubFragmentFactory get() {
    // A new fragment factory is built on each call.
    return newInstance(settingsProvider.get());
  }

  public static CardManagementHubFragmentFactory_Factory create(Provider<Settings> settingsProvider) {
    return new CardManagementHubFragmentFactory_Factory(settingsProvider);
  }

  public static CardManagementHubFragmentFactory newInstance(Settings settings) {
    return new CardManagementHubFragmentFactory(settings);
  }
}
