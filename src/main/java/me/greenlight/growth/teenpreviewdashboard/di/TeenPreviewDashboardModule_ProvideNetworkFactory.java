/*
 * Hands Dagger a Networking instance by asking the TeenPreviewDashboardModule for one; the
 * instance method get and the static provideNetwork share one path, so both apply the same
 * non-null check.
 */
package me.greenlight.growth.teenpreviewdashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class TeenPreviewDashboardModule_ProvideNetworkFactory implements Factory<Networking> {
  private final TeenPreviewDashboardModule module;

  public TeenPreviewDashboardModule_ProvideNetworkFactory(TeenPreviewDashboardModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static TeenPreviewDashboardModule_ProvideNetworkFactory create(
      TeenPreviewDashboardModule module) {
    return new TeenPreviewDashboardModule_ProvideNetworkFactory(module);
  }

  /**
   * If the module returns null, a NullPointerException is thrown here, at injection time, rather
   * than later at first use.
   */
  public static Networking provideNetwork(TeenPreviewDashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
