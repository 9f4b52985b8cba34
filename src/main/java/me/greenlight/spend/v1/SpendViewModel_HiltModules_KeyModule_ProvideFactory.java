/*
 * Supplies the SpendViewModel key string from SpendViewModel_HiltModules.KeyModule as a Dagger
 * factory. create returns one shared instance held in a nested holder class. get() delegates to
 * provide(), which throws if the module's method returns null.
 */
package me.greenlight.spend.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpendViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on first access to INSTANCE, so Java class initialization
  // creates the single instance lazily and exactly once, even across threads.
  private static final class InstanceHolder {
    private static final SpendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
