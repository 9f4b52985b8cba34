/*
 * Fills the injected fields of a WebRegFragment that already exists. injectMembers takes one value
 * from each of four providers and writes them in turn. The toaster goes in first through the base
 * fragment's injector, then schedulers, registrationHandler and bindingExtensions through the
 * static inject methods below. Those methods assign the fields directly, so the fields must stay
 * visible to this package and not final.
 */
package me.greenlight.onboarding.webreg;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.analytics.RegistrationHandler;

public final class WebRegFragment_MembersInjector implements MembersInjector<WebRegFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationHandler> registrationHandlerProvider;

  private final Provider<Set<WebRegBindingExt>> bindingExtensionsProvider;

  public WebRegFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<Set<WebRegBindingExt>> bindingExtensionsProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.registrationHandlerProvider = registrationHandlerProvider;
    this.bindingExtensionsProvider = bindingExtensionsProvider;
  }

  public static MembersInjector<WebRegFragment> create(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<Set<WebRegBindingExt>> bindingExtensionsProvider) {
    return new WebRegFragment_MembersInjector(toasterProvider, schedulersProvider, registrationHandlerProvider, bindingExtensionsProvider);
  }

  @Override
  public void injectMembers(WebRegFragment instance) {
    // The toaster field belongs to the base onboarding fragment, so that class's own injector sets
    // it; the base and subclass fields are filled in one pass.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectRegistrationHandler(instance, registrationHandlerProvider.get());
    injectBindingExtensions(instance, bindingExtensionsProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.webreg.WebRegFragment.schedulers")
  public static void injectSchedulers(WebRegFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.webreg.WebRegFragment.registrationHandler")
  public static void injectRegistrationHandler(WebRegFragment instance,
      RegistrationHandler registrationHandler) {
    instance.registrationHandler = registrationHandler;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.webreg.WebRegFragment.bindingExtensions")
  public static void injectBindingExtensions(WebRegFragment instance,
      Set<WebRegBindingExt> bindingExtensions) {
    // The set is stored exactly as the provider returned it; an empty set is stored as is.
    instance.bindingExtensions = bindingExtensions;
  }
}
