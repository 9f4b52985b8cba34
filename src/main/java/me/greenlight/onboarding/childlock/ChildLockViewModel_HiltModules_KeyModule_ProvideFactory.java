/*
 * Exposes ChildLockViewModel's key string as a Dagger Factory. get() and the static provide() both
 * read KeyModule.provide(), and create() returns one shared stateless instance.
 */
package me.greenlight.onboarding.childlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildLockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method returns null, so a null key fails
    // here.
    return Preconditions.checkNotNullFromProvides(ChildLockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialised on the first create() call, which gives a lazy singleton that is
     * thread-safe under Java class-initialisation rules.
     */
    private static final ChildLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildLockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
