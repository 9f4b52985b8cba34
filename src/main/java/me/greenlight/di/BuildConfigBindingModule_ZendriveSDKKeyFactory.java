/*
 * Supplies the zendriveSDKKey string from BuildConfigBindingModule's shared INSTANCE; the factory
 * is stateless, and create() returns the one instance kept by InstanceHolder.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_ZendriveSDKKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return zendriveSDKKey();
  }

  public static BuildConfigBindingModule_ZendriveSDKKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String zendriveSDKKey() {
    // Each call reads the module again; no value is cached in this factory.
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.zendriveSDKKey());
  }

  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_ZendriveSDKKeyFactory INSTANCE = new BuildConfigBindingModule_ZendriveSDKKeyFactory();
  }
}
