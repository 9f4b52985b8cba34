/*
 * Supplies the provisioning API version string from BuildConfigBindingModule; get() simply
 * forwards to the static helper, which makes the module call and its null check.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_ProvisioningApiVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provisioningApiVersion();
  }

  /**
   * One shared factory serves every request because it carries no dependencies of its own.
   */
  public static BuildConfigBindingModule_ProvisioningApiVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provisioningApiVersion() {
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.provisioningApiVersion());
  }

  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_ProvisioningApiVersionFactory INSTANCE = new BuildConfigBindingModule_ProvisioningApiVersionFactory();
  }
}
