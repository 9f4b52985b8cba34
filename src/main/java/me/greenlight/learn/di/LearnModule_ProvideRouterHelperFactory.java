/*
 * Provides a RouterHelper from a LearnModule. get forwards to the static provideRouterHelper,
 * which asks the module afresh on every call, so sharing one helper is up to the module.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.learn.util.router.RouterHelper;

public final class LearnModule_ProvideRouterHelperFactory implements Factory<RouterHelper> {
  private final LearnModule module;

  public LearnModule_ProvideRouterHelperFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public RouterHelper get() {
    return provideRouterHelper(module);
  }

  public static LearnModule_ProvideRouterHelperFactory create(LearnModule module) {
    return new LearnModule_ProvideRouterHelperFactory(module);
  }

  public static RouterHelper provideRouterHelper(LearnModule instance) {
    // A null RouterHelper from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterHelper());
  }
}
