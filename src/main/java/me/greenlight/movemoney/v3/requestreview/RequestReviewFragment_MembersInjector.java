/*
 * Fills the two injected fields of a RequestReviewFragment, its toaster and its toolbar
 * controller, from Dagger providers. A caller builds one injector with create or the constructor
 * and then calls injectMembers on each fragment. The static inject methods each write one field
 * and can also be called directly with a value already at hand.
 */
package me.greenlight.movemoney.v3.requestreview;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class RequestReviewFragment_MembersInjector implements MembersInjector<RequestReviewFragment> {
  /**
   * Only the providers are stored, and get is called on each one at every injectMembers call, so
   * the fragment receives whatever instance the binding's scope hands out at that moment.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public RequestReviewFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<RequestReviewFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new RequestReviewFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(RequestReviewFragment instance) {
    // The toaster is assigned before the toolbar controller, and each provider is asked exactly
    // once per fragment.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v3.requestreview.RequestReviewFragment.toaster")
  public static void injectToaster(RequestReviewFragment instance, Toaster toaster) {
    // Writes the field directly from another class, so the field in RequestReviewFragment must not
    // be private; the annotation records the field's full name.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v3.requestreview.RequestReviewFragment.toolbarController")
  public static void injectToolbarController(RequestReviewFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
