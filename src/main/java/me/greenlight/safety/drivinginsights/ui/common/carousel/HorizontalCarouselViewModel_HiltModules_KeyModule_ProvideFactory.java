/*
 * Exposes KeyModule.provide to Dagger as a Factory of String. create always returns one shared
 * instance, held in InstanceHolder and built on first use. Every get() returns the class name
 * string after checkNotNullFromProvides rejects a null result from the module method.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HorizontalCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HorizontalCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HorizontalCarouselViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HorizontalCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HorizontalCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
