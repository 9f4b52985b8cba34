/*
 * Provides a LessonBottomNavArgumentWrapper from a LearnModule. get forwards to the static
 * provideLessonBottomNavArgumentWrapper, which calls the module on every request. Whether callers
 * share one wrapper therefore depends on the module, not on this factory.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.learn.ui.segment.wrapper.di.LessonBottomNavArgumentWrapper;

public final class LearnModule_ProvideLessonBottomNavArgumentWrapperFactory implements Factory<LessonBottomNavArgumentWrapper> {
  private final LearnModule module;

  public LearnModule_ProvideLessonBottomNavArgumentWrapperFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public LessonBottomNavArgumentWrapper get() {
    return provideLessonBottomNavArgumentWrapper(module);
  }

  public static LearnModule_ProvideLessonBottomNavArgumentWrapperFactory create(
      LearnModule module) {
    return new LearnModule_ProvideLessonBottomNavArgumentWrapperFactory(module);
  }

  public static LessonBottomNavArgumentWrapper provideLessonBottomNavArgumentWrapper(
      LearnModule instance) {
    // Fails fast with a NullPointerException if the module hands back null, so injected wrappers
    // are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLessonBottomNavArgumentWrapper());
  }
}
