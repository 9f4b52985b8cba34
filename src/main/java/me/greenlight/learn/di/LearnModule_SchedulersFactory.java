/*
 * Provides a SchedulersProvider from a LearnModule. get forwards to the static schedulers method,
 * which calls the module each time, with nothing cached in this class.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class LearnModule_SchedulersFactory implements Factory<SchedulersProvider> {
  private final LearnModule module;

  public LearnModule_SchedulersFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return schedulers(module);
  }

  public static LearnModule_SchedulersFactory create(LearnModule module) {
    return new LearnModule_SchedulersFactory(module);
  }

  public static SchedulersProvider schedulers(LearnModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.schedulers());
  }
}
