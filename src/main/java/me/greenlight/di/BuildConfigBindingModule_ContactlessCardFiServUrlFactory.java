/*
 * Supplies a URL string bound in BuildConfigBindingModule, read through the module's shared
 * INSTANCE on every get(), with no caching in this factory.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_ContactlessCardFiServUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return contactlessCardFiServUrl();
  }

  public static BuildConfigBindingModule_ContactlessCardFiServUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String contactlessCardFiServUrl() {
    // Throws NullPointerException if the module yields null, so dependents can treat the URL as
    // present.
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.contactlessCardFiServUrl());
  }

  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_ContactlessCardFiServUrlFactory INSTANCE = new BuildConfigBindingModule_ContactlessCardFiServUrlFactory();
  }
}
