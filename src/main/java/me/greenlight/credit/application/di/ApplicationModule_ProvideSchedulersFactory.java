/*
 * Turns ApplicationModule.provideSchedulers() into a Factory<SchedulersProvider>. The factory
 * keeps one module instance, and every get() calls the module method again without storing the
 * result. A null result makes checkNotNullFromProvides throw instead of passing null on.
 */
package me.greenlight.credit.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class ApplicationModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static ApplicationModule_ProvideSchedulersFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulersFactory(module);
  }

  public static SchedulersProvider provideSchedulers(ApplicationModule instance) {
    // Both get() and direct callers go through this null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
