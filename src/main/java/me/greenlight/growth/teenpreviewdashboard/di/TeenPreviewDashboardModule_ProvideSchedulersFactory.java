/*
 * Hands Dagger the SchedulersProvider that TeenPreviewDashboardModule supplies; get delegates to
 * the static provideSchedulers, so callers with or without a factory object get identical
 * behaviour.
 */
package me.greenlight.growth.teenpreviewdashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class TeenPreviewDashboardModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final TeenPreviewDashboardModule module;

  public TeenPreviewDashboardModule_ProvideSchedulersFactory(TeenPreviewDashboardModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static TeenPreviewDashboardModule_ProvideSchedulersFactory create(
      TeenPreviewDashboardModule module) {
    return new TeenPreviewDashboardModule_ProvideSchedulersFactory(module);
  }

  /**
   * Each call asks the module again and nothing is cached here; a null result throws a
   * NullPointerException instead of being injected.
   */
  public static SchedulersProvider provideSchedulers(TeenPreviewDashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
