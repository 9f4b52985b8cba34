/*
 * Supplies an int container id, boxed as Integer, from
 * RefreshActivityModule.provideRefreshContainerId; the module is the only input.
 */
package me.greenlight.di;

import dagger.internal.Factory;

public final class RefreshActivityModule_ProvideRefreshContainerIdFactory implements Factory<Integer> {
  private final RefreshActivityModule module;

  public RefreshActivityModule_ProvideRefreshContainerIdFactory(RefreshActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from the static method is autoboxed to Integer to satisfy Factory<Integer>.
    return provideRefreshContainerId(module);
  }

  public static RefreshActivityModule_ProvideRefreshContainerIdFactory create(
      RefreshActivityModule module) {
    return new RefreshActivityModule_ProvideRefreshContainerIdFactory(module);
  }

  /**
   * No null check is needed because the module returns a primitive int, which cannot be null.
   */
  public static int provideRefreshContainerId(RefreshActivityModule module) {
    return module.provideRefreshContainerId();
  }
}
