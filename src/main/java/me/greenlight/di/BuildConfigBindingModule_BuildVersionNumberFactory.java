/*
 * Supplies the build version number string from BuildConfigBindingModule's shared INSTANCE; the
 * factory holds no state, so create() hands back one shared factory.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_BuildVersionNumberFactory implements Factory<String> {
  @Override
  public String get() {
    return buildVersionNumber();
  }

  public static BuildConfigBindingModule_BuildVersionNumberFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String buildVersionNumber() {
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.buildVersionNumber());
  }

  /**
   * The nested holder makes the JVM build the shared factory once, on the first use of create().
   */
  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_BuildVersionNumberFactory INSTANCE = new BuildConfigBindingModule_BuildVersionNumberFactory();
  }
}
