/*
 * Hands out FirebasePushNotificationTokenManager instances through one shared factory; every get()
 * builds a new manager with the no-argument constructor.
 */
package me.greenlight.push;

import dagger.internal.Factory;

public final class FirebasePushNotificationTokenManager_Factory implements Factory<FirebasePushNotificationTokenManager> {
  @Override
  public FirebasePushNotificationTokenManager get() {
    return newInstance();
  }

  public static FirebasePushNotificationTokenManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePushNotificationTokenManager newInstance() {
    return new FirebasePushNotificationTokenManager();
  }

  /**
   * The holder class delays creating the single factory until create() first runs, and class
   * initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final FirebasePushNotificationTokenManager_Factory INSTANCE = new FirebasePushNotificationTokenManager_Factory();
  }
}
