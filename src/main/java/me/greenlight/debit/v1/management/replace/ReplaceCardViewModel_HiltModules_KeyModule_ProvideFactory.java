/*
 * Supplies the ReplaceCardViewModel key string as a Factory<String>. Both get() and the static
 * provide() delegate to KeyModule.provide() and pass the result through checkNotNullFromProvides,
 * which throws if that method returns null. create() returns one shared instance instead of
 * building a new one.
 */
package me.greenlight.debit.v1.management.replace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Adds the non-null check around KeyModule.provide(). With the current literal, this always
   * returns the ViewModel's class name.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReplaceCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first touches this holder, because the JVM initialises a
   * nested class on first use.
   */
  private static final class InstanceHolder {
    private static final ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
