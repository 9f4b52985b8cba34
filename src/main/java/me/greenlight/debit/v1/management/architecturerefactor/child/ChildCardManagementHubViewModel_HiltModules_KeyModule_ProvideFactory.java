/*
 * Supplies the child hub view model's key string as a Factory: get() and the static provide both
 * call KeyModule.provide, and Preconditions rejects a null result. create returns one shared
 * instance from a nested holder class, which the JVM initializes once, on first use.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildCardManagementHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildCardManagementHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildCardManagementHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChildCardManagementHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildCardManagementHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
