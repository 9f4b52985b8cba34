/*
 * Fills the two injected fields of a SafetySendEmergencyEventFragment, a Toaster and a
 * SafetyContext, by taking one value from each held Provider and assigning it directly. The
 * constructor or create captures the providers. injectMembers then calls the two static setters in
 * order, and those setters can also be called on their own with a value already in hand.
 */
package me.greenlight.safety.sendemergencyevent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.safety.core.analytics.SafetyContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetySendEmergencyEventFragment_MembersInjector implements MembersInjector<SafetySendEmergencyEventFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  public SafetySendEmergencyEventFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SafetyContext> safetyContextProvider) {
    this.toasterProvider = toasterProvider;
    this.safetyContextProvider = safetyContextProvider;
  }

  public static MembersInjector<SafetySendEmergencyEventFragment> create(
      Provider<Toaster> toasterProvider, Provider<SafetyContext> safetyContextProvider) {
    return new SafetySendEmergencyEventFragment_MembersInjector(toasterProvider, safetyContextProvider);
  }

  @Override
  public void injectMembers(SafetySendEmergencyEventFragment instance) {
    // Each call takes a value from its provider through get() at injection time. Whether that is a
    // new or shared object depends on how the provider is scoped.
    injectToaster(instance, toasterProvider.get());
    injectSafetyContext(instance, safetyContextProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.sendemergencyevent.SafetySendEmergencyEventFragment.toaster")
  public static void injectToaster(SafetySendEmergencyEventFragment instance, Toaster toaster) {
    // Writes the field directly with no null check, so the field must be visible from this package
    // rather than private.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.safety.sendemergencyevent.SafetySendEmergencyEventFragment.safetyContext")
  public static void injectSafetyContext(SafetySendEmergencyEventFragment instance,
      SafetyContext safetyContext) {
    instance.safetyContext = safetyContext;
  }
}
