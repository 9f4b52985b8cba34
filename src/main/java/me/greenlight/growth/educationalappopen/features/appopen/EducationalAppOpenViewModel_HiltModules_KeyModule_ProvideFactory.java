/*
 * Exposes KeyModule.provide as a Factory. create returns one shared instance, and get forwards to
 * provide, which returns the view model's key string.
 */
package me.greenlight.growth.educationalappopen.features.appopen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EducationalAppOpenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EducationalAppOpenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(EducationalAppOpenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EducationalAppOpenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EducationalAppOpenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
