/*
 * Builds FLSRadarRepositoryImpl, which takes no dependencies, so the factory itself holds no
 * state.
 */
package me.greenlight.safety.familylocationsharing.radar;

import dagger.internal.Factory;

public final class FLSRadarRepositoryImpl_Factory implements Factory<FLSRadarRepositoryImpl> {
  @Override
  public FLSRadarRepositoryImpl get() {
    return newInstance();
  }

  public static FLSRadarRepositoryImpl_Factory create() {
    // Returns the one holder instance, which is created on first access of InstanceHolder; sharing
    // it is possible because the factory is stateless, while get still makes a new repository on
    // each call.
    return InstanceHolder.INSTANCE;
  }

  public static FLSRadarRepositoryImpl newInstance() {
    return new FLSRadarRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final FLSRadarRepositoryImpl_Factory INSTANCE = new FLSRadarRepositoryImpl_Factory();
  }
}
