/*
 * Builds a new push notification receiver implementation from an Android context each time get()
 * runs. Which context arrives depends only on the bound provider; this factory passes it through
 * unchanged, and create and newInstance are the static routes to the two constructors.
 */
package me.greenlight.domain.invest.v2.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushNotificationReceiverInterfaceImpl_Factory implements Factory<PushNotificationReceiverInterfaceImpl> {
  private final Provider<Context> contextProvider;

  public PushNotificationReceiverInterfaceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationReceiverInterfaceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PushNotificationReceiverInterfaceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PushNotificationReceiverInterfaceImpl_Factory(contextProvider);
  }

  public static PushNotificationReceiverInterfaceImpl newInstance(Context context) {
    return new PushNotificationReceiverInterfaceImpl(context);
  }
}
