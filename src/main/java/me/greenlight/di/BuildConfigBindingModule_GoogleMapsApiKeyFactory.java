/*
 * Supplies the Maps API key string bound in BuildConfigBindingModule; the stateless factory is
 * shared, and each get() delegates to the module's googleMapsApiKey.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_GoogleMapsApiKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return googleMapsApiKey();
  }

  public static BuildConfigBindingModule_GoogleMapsApiKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String googleMapsApiKey() {
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.googleMapsApiKey());
  }

  /**
   * The JVM initializes this holder, and so the shared factory, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_GoogleMapsApiKeyFactory INSTANCE = new BuildConfigBindingModule_GoogleMapsApiKeyFactory();
  }
}
