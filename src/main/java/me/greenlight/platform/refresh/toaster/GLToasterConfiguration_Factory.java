/*
 * Supplies GLToasterConfiguration objects that need no dependencies; create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance construct a new
 * configuration each time.
 */
package me.greenlight.platform.refresh.toaster;

import dagger.internal.Factory;

public final class GLToasterConfiguration_Factory implements Factory<GLToasterConfiguration> {
  @Override
  public GLToasterConfiguration get() {
    return newInstance();
  }

  public static GLToasterConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GLToasterConfiguration newInstance() {
    return new GLToasterConfiguration();
  }

  private static final class InstanceHolder {
    private static final GLToasterConfiguration_Factory INSTANCE = new GLToasterConfiguration_Factory();
  }
}
