/*
 * Provides Networking from a LearnModule. Every get call goes through the static network method
 * and so calls the module again, with nothing cached in this factory.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class LearnModule_NetworkFactory implements Factory<Networking> {
  private final LearnModule module;

  public LearnModule_NetworkFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return network(module);
  }

  public static LearnModule_NetworkFactory create(LearnModule module) {
    return new LearnModule_NetworkFactory(module);
  }

  public static Networking network(LearnModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.network());
  }
}
