/*
 * Dagger factory that supplies the ApplicationModule's Settings object, calling the module on
 * every get().
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.data.settings.Settings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_SettingFactory implements Factory<Settings> {
  private final ApplicationModule module;

  public ApplicationModule_SettingFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    return setting(module);
  }

  public static ApplicationModule_SettingFactory create(ApplicationModule module) {
    return new ApplicationModule_SettingFactory(module);
  }

  public static Settings setting(ApplicationModule instance) {
    // A null Settings from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.setting(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
