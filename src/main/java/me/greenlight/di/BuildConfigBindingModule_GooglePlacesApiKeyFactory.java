/*
 * Supplies the Places API key string from BuildConfigBindingModule's shared INSTANCE, with
 * create() returning a single stateless factory kept in a nested holder.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_GooglePlacesApiKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return googlePlacesApiKey();
  }

  public static BuildConfigBindingModule_GooglePlacesApiKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String googlePlacesApiKey() {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.googlePlacesApiKey());
  }

  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_GooglePlacesApiKeyFactory INSTANCE = new BuildConfigBindingModule_GooglePlacesApiKeyFactory();
  }
}
