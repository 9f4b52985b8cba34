/*
 * Provides a RootViewNotifier through the LearnModule method provideLearnBottomNavigationCallback.
 * get forwards to the static method of the same name, so each get calls the module again.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnModule_ProvideLearnBottomNavigationCallbackFactory implements Factory<RootViewNotifier> {
  private final LearnModule module;

  public LearnModule_ProvideLearnBottomNavigationCallbackFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public RootViewNotifier get() {
    return provideLearnBottomNavigationCallback(module);
  }

  public static LearnModule_ProvideLearnBottomNavigationCallbackFactory create(LearnModule module) {
    return new LearnModule_ProvideLearnBottomNavigationCallbackFactory(module);
  }

  public static RootViewNotifier provideLearnBottomNavigationCallback(
      LearnModule instance) {
    // A null from the module ends here in a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLearnBottomNavigationCallback());
  }
}
