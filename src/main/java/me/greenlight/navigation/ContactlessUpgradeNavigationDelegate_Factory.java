/*
 * Builds ContactlessUpgradeNavigationDelegate objects with no dependencies; all callers of create
 * share a single stateless factory.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

public final class ContactlessUpgradeNavigationDelegate_Factory implements Factory<ContactlessUpgradeNavigationDelegate> {
  @Override
  public ContactlessUpgradeNavigationDelegate get() {
    // A new delegate is made on every get; only the factory is shared.
    return newInstance();
  }

  public static ContactlessUpgradeNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactlessUpgradeNavigationDelegate newInstance() {
    return new ContactlessUpgradeNavigationDelegate();
  }

  /**
   * The JVM initialises this holder on first access from create, so the single factory is built
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ContactlessUpgradeNavigationDelegate_Factory INSTANCE = new ContactlessUpgradeNavigationDelegate_Factory();
  }
}
