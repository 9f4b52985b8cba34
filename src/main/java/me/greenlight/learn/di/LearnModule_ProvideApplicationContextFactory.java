/*
 * Provides an Android Context from a LearnModule. get forwards to the static
 * provideApplicationContext, which asks the module on each call.
 */
package me.greenlight.learn.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final LearnModule module;

  public LearnModule_ProvideApplicationContextFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static LearnModule_ProvideApplicationContextFactory create(LearnModule module) {
    return new LearnModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(LearnModule instance) {
    // A null Context from the module fails here with a NullPointerException instead of reaching
    // the objects that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
