/*
 * Dagger members injector for NewFeaturesFragment. injectMembers first sets the inherited configs
 * field through BaseMainFragment_MembersInjector.injectConfigs, then sets the fragment's own
 * settings field. Each value comes from its own provider.
 */
package me.greenlight.app.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.arch.ApplicationConfig;
import me.greenlight.data.settings.SettingsImpl;

public final class NewFeaturesFragment_MembersInjector implements MembersInjector<NewFeaturesFragment> {
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<SettingsImpl> settingsProvider;

  public NewFeaturesFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SettingsImpl> settingsProvider) {
    this.configsProvider = configsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<NewFeaturesFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new NewFeaturesFragment_MembersInjector(configsProvider, settingsProvider);
  }

  @Override
  public void injectMembers(NewFeaturesFragment instance) {
    // The superclass field is filled first. Reusing the base injector's static method keeps that
    // field written the same way for every subclass.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the settings field directly, so the field must be visible to this package.
   */
  @InjectedFieldSignature("me.greenlight.app.main.NewFeaturesFragment.settings")
  public static void injectSettings(NewFeaturesFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
