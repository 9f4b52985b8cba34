/*
 * Sets the pushNotificationReceiverInterface field of a PushNotificationReceiver, using a value
 * pulled from a Provider each time injectMembers runs. The static setter writes the same field
 * from a value the caller already holds, with no Provider involved.
 */
package me.greenlight.invest.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.PushNotificationReceiverInterface;

public final class PushNotificationReceiver_MembersInjector implements MembersInjector<PushNotificationReceiver> {
  /**
   * Stored by the constructor but not called until injectMembers, so building this injector
   * resolves nothing.
   */
  private final Provider<PushNotificationReceiverInterface> pushNotificationReceiverInterfaceProvider;

  public PushNotificationReceiver_MembersInjector(
      Provider<PushNotificationReceiverInterface> pushNotificationReceiverInterfaceProvider) {
    this.pushNotificationReceiverInterfaceProvider = pushNotificationReceiverInterfaceProvider;
  }

  public static MembersInjector<PushNotificationReceiver> create(
      Provider<PushNotificationReceiverInterface> pushNotificationReceiverInterfaceProvider) {
    return new PushNotificationReceiver_MembersInjector(pushNotificationReceiverInterfaceProvider);
  }

  @Override
  public void injectMembers(PushNotificationReceiver instance) {
    injectPushNotificationReceiverInterface(instance, pushNotificationReceiverInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.base.PushNotificationReceiver.pushNotificationReceiverInterface")
  public static void injectPushNotificationReceiverInterface(
      PushNotificationReceiver instance,
      PushNotificationReceiverInterface pushNotificationReceiverInterface) {
    // Assigns the field directly, so the field cannot be private; no null check is made, and a
    // null argument is stored as given.
    instance.pushNotificationReceiverInterface = pushNotificationReceiverInterface;
  }
}
