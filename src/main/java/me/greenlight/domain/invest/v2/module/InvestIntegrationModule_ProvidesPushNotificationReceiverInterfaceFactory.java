/*
 * Builds PushNotificationReceiverInterface from an Android Context. get() takes the Context from
 * its provider, passes it to InvestIntegrationModule.INSTANCE, then checks the result for null.
 */
package me.greenlight.domain.invest.v2.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.PushNotificationReceiverInterface;

public final class InvestIntegrationModule_ProvidesPushNotificationReceiverInterfaceFactory implements Factory<PushNotificationReceiverInterface> {
  /**
   * The Context is the only input; the factory keeps no other state, and it asks for the Context
   * afresh on each get().
   */
  private final Provider<Context> contextProvider;

  public InvestIntegrationModule_ProvidesPushNotificationReceiverInterfaceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationReceiverInterface get() {
    return providesPushNotificationReceiverInterface(contextProvider.get());
  }

  public static InvestIntegrationModule_ProvidesPushNotificationReceiverInterfaceFactory create(
      Provider<Context> contextProvider) {
    return new InvestIntegrationModule_ProvidesPushNotificationReceiverInterfaceFactory(contextProvider);
  }

  public static PushNotificationReceiverInterface providesPushNotificationReceiverInterface(
      Context context) {
    // Throws a NullPointerException if the module returns null for the given Context.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesPushNotificationReceiverInterface(context));
  }
}
