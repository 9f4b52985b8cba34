/*
 * Supplies the SelectToCoreEntryViewModel key string through a Factory. create() returns one
 * shared instance held in a nested class, and get() and provide() both lead to
 * KeyModule.provide().
 */
package me.greenlight.plan.v2.selecttocore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectToCoreEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectToCoreEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null is never passed on.
    return Preconditions.checkNotNullFromProvides(SelectToCoreEntryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder.
     */
    private static final SelectToCoreEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectToCoreEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
