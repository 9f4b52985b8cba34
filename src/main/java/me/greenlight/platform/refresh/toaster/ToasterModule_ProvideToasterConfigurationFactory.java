/*
 * Exposes the toaster configuration from ToasterModule's provides method, unlike
 * GLToasterConfiguration_Factory, which calls the constructor directly. A single stateless factory
 * instance is shared, and each get asks the module singleton and rejects a null result via
 * checkNotNullFromProvides.
 */
package me.greenlight.platform.refresh.toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToasterModule_ProvideToasterConfigurationFactory implements Factory<GLToasterConfiguration> {
  @Override
  public GLToasterConfiguration get() {
    return provideToasterConfiguration();
  }

  public static ToasterModule_ProvideToasterConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GLToasterConfiguration provideToasterConfiguration() {
    return Preconditions.checkNotNullFromProvides(ToasterModule.INSTANCE.provideToasterConfiguration());
  }

  private static final class InstanceHolder {
    private static final ToasterModule_ProvideToasterConfigurationFactory INSTANCE = new ToasterModule_ProvideToasterConfigurationFactory();
  }
}
