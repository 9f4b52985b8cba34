/*
 * Supplies the parent hub view model's key string as a Factory: get() and the static provide both
 * call KeyModule.provide, and Preconditions rejects a null result. create returns one shared
 * instance from a nested holder class, which the JVM initializes once, on first use.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentCardManagementHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentCardManagementHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentCardManagementHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParentCardManagementHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentCardManagementHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
