/*
 * Provides a LessonOutroBottomNavArgumentWrapper from a LearnModule. get and the static
 * provideLessonOutroArgumentWrapper share one path, and since nothing is stored here, each call
 * reaches the module.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.learn.ui.segment.outro.di.LessonOutroBottomNavArgumentWrapper;

public final class LearnModule_ProvideLessonOutroArgumentWrapperFactory implements Factory<LessonOutroBottomNavArgumentWrapper> {
  private final LearnModule module;

  public LearnModule_ProvideLessonOutroArgumentWrapperFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public LessonOutroBottomNavArgumentWrapper get() {
    return provideLessonOutroArgumentWrapper(module);
  }

  public static LearnModule_ProvideLessonOutroArgumentWrapperFactory create(LearnModule module) {
    return new LearnModule_ProvideLessonOutroArgumentWrapperFactory(module);
  }

  public static LessonOutroBottomNavArgumentWrapper provideLessonOutroArgumentWrapper(
      LearnModule instance) {
    // Any null returned by the module becomes a NullPointerException at this point, before it can
    // be injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideLessonOutroArgumentWrapper());
  }
}
