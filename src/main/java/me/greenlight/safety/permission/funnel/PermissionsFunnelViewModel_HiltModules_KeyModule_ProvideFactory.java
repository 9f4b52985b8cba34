/*
 * Exposes the key string from KeyModule.provide as a Factory. One shared factory lives in a nested
 * holder class, which is loaded the first time create is called. checkNotNullFromProvides makes a
 * null result from the module fail at once rather than later.
 */
package me.greenlight.safety.permission.funnel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsFunnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermissionsFunnelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PermissionsFunnelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PermissionsFunnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionsFunnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
