/*
 * Serves the module's Settings instance to the graph, calling the module method once per get and
 * null-checking its result.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.settings.Settings;

public final class P2PModule_ProvideSettingsFactory implements Factory<Settings> {
  private final P2PModule module;

  public P2PModule_ProvideSettingsFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    return provideSettings(module);
  }

  public static P2PModule_ProvideSettingsFactory create(P2PModule module) {
    return new P2PModule_ProvideSettingsFactory(module);
  }

  /**
   * Static so other wiring code can get Settings from a module without creating this factory.
   */
  public static Settings provideSettings(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }
}
