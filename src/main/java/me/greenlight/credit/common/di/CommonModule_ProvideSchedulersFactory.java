/*
 * Adapts CommonModule's schedulers provision to Dagger's Factory interface: get() passes the
 * module stored at construction to the static provideSchedulers, which calls the module and checks
 * its result for null.
 */
package me.greenlight.credit.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class CommonModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final CommonModule module;

  public CommonModule_ProvideSchedulersFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static CommonModule_ProvideSchedulersFactory create(CommonModule module) {
    return new CommonModule_ProvideSchedulersFactory(module);
  }

  /**
   * A null from the module throws here rather than reaching the class being injected, and the
   * module is asked again on every call.
   */
  public static SchedulersProvider provideSchedulers(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
