/*
 * Dagger factory for RegistrationCompleteBundleFactory, which takes no dependencies. create always
 * returns the one shared factory held in InstanceHolder, while get and newInstance build a new
 * RegistrationCompleteBundleFactory on every call.
 */
package me.greenlight.onboarding.registrationcomplete.base;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationCompleteBundleFactory_Factory implements Factory<RegistrationCompleteBundleFactory> {
  @Override
  public RegistrationCompleteBundleFactory get() {
    return newInstance();
  }

  public static RegistrationCompleteBundleFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationCompleteBundleFactory newInstance() {
    return new RegistrationCompleteBundleFactory();
  }

  private static final class InstanceHolder {
    private static final RegistrationCompleteBundleFactory_Factory INSTANCE = new RegistrationCompleteBundleFactory_Factory();
  }
}
