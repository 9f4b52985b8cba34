/*
 * Builds ContactlessCardFlyUpManagerImpl objects with its no-argument constructor. The factory
 * itself is shared, while each get() makes a new manager.
 */
package me.greenlight.contactlesscardupgrade;

import dagger.internal.Factory;

public final class ContactlessCardFlyUpManagerImpl_Factory implements Factory<ContactlessCardFlyUpManagerImpl> {
  @Override
  public ContactlessCardFlyUpManagerImpl get() {
    // Not cached: two calls yield two separate managers.
    return newInstance();
  }

  public static ContactlessCardFlyUpManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactlessCardFlyUpManagerImpl newInstance() {
    return new ContactlessCardFlyUpManagerImpl();
  }

  /**
   * Holds the one shared factory, created by JVM class initialization when create() first touches
   * this holder.
   */
  private static final class InstanceHolder {
    private static final ContactlessCardFlyUpManagerImpl_Factory INSTANCE = new ContactlessCardFlyUpManagerImpl_Factory();
  }
}
