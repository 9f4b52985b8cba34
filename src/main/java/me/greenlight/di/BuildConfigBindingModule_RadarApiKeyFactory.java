/*
 * Supplies the Radar API key string from BuildConfigBindingModule's shared INSTANCE; each get()
 * reads it from the module again.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_RadarApiKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return radarApiKey();
  }

  public static BuildConfigBindingModule_RadarApiKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String radarApiKey() {
    // A null from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.radarApiKey());
  }

  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_RadarApiKeyFactory INSTANCE = new BuildConfigBindingModule_RadarApiKeyFactory();
  }
}
