/*
 * Supplies EducationalAppOpenBundleFactory objects, which need no dependencies. create returns one
 * shared factory, while get and newInstance build a new EducationalAppOpenBundleFactory on every
 * call.
 */
package me.greenlight.growth.educationalappopen.features.appopen;

import dagger.internal.Factory;

public final class EducationalAppOpenBundleFactory_Factory implements Factory<EducationalAppOpenBundleFactory> {
  @Override
  public EducationalAppOpenBundleFactory get() {
    return newInstance();
  }

  public static EducationalAppOpenBundleFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EducationalAppOpenBundleFactory newInstance() {
    return new EducationalAppOpenBundleFactory();
  }

  /**
   * The holder class is initialized once, on first use in create, so INSTANCE is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final EducationalAppOpenBundleFactory_Factory INSTANCE = new EducationalAppOpenBundleFactory_Factory();
  }
}
