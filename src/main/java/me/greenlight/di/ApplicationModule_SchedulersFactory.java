/*
 * Supplies a SchedulersProvider directly from the module's schedulers method, with no other
 * inputs. Each get() call invokes that method again.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class ApplicationModule_SchedulersFactory implements Factory<SchedulersProvider> {
  private final ApplicationModule module;

  public ApplicationModule_SchedulersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return schedulers(module);
  }

  public static ApplicationModule_SchedulersFactory create(ApplicationModule module) {
    return new ApplicationModule_SchedulersFactory(module);
  }

  public static SchedulersProvider schedulers(ApplicationModule instance) {
    // Rejects a null return from the module with a NullPointerException so callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.schedulers());
  }
}
