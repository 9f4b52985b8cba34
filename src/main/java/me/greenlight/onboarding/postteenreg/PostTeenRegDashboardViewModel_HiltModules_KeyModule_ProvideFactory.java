/*
 * Supplies the view model's key string to the key set by delegating to KeyModule.provide. The
 * factory holds no state, so create always returns one shared instance.
 */
package me.greenlight.onboarding.postteenreg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostTeenRegDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostTeenRegDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, which creates the instance lazily and safely
    // across threads without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(PostTeenRegDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostTeenRegDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostTeenRegDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
