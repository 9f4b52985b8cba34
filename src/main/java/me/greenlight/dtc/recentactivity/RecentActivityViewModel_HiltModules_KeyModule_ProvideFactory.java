/*
 * Supplies the view model key string from KeyModule.provide through one shared factory object.
 * Both get and the static provide pass the value through Preconditions.checkNotNullFromProvides,
 * which throws if the module method returns null, so the key set never gets a null entry.
 */
package me.greenlight.dtc.recentactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, since this factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which makes the singleton lazy and thread-safe
     * through JVM class initialization.
     */
    private static final RecentActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
