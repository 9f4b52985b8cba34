/*
 * Supplies the webRegUrl string from BuildConfigBindingModule's shared INSTANCE through a
 * stateless factory kept once in a nested holder.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_WebRegUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return webRegUrl();
  }

  public static BuildConfigBindingModule_WebRegUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String webRegUrl() {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.webRegUrl());
  }

  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_WebRegUrlFactory INSTANCE = new BuildConfigBindingModule_WebRegUrlFactory();
  }
}
