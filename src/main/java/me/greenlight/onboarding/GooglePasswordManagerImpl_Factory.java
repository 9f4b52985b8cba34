/*
 * Supplies instances of the password manager implementation, which has no dependencies. get
 * delegates to newInstance, which builds a new object every time. create returns one shared
 * factory that the holder class creates on first access.
 */
package me.greenlight.onboarding;

import dagger.internal.Factory;

public final class GooglePasswordManagerImpl_Factory implements Factory<GooglePasswordManagerImpl> {
  @Override
  public GooglePasswordManagerImpl get() {
    return newInstance();
  }

  public static GooglePasswordManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePasswordManagerImpl newInstance() {
    return new GooglePasswordManagerImpl();
  }

  private static final class InstanceHolder {
    private static final GooglePasswordManagerImpl_Factory INSTANCE = new GooglePasswordManagerImpl_Factory();
  }
}
