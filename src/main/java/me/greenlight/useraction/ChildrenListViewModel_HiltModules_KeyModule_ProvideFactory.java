/*
 * Exposes KeyModule's ChildrenListViewModel key as a Dagger Factory<String>. create() hands back
 * one lazily built shared instance, and get() delegates to provide(), which null-checks the
 * module's return value.
 */
package me.greenlight.useraction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildrenListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildrenListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module throws here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(ChildrenListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChildrenListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildrenListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
