/*
 * Fills the toaster and toolbarController fields of a FirstAppOpenInvestIntroScreenFragment after
 * the fragment exists. injectMembers draws one value from each provider and assigns it through the
 * static helpers, toaster first. The helpers can also set a single field without a provider.
 */
package me.greenlight.domain.firstappopen;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class FirstAppOpenInvestIntroScreenFragment_MembersInjector implements MembersInjector<FirstAppOpenInvestIntroScreenFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public FirstAppOpenInvestIntroScreenFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<FirstAppOpenInvestIntroScreenFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new FirstAppOpenInvestIntroScreenFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(FirstAppOpenInvestIntroScreenFragment instance) {
    // The helpers write directly to the fields, so the fields cannot be private. Until this runs,
    // the fields keep their default values, which is null for object fields.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes, tying the helper to that
   * field.
   */
  @InjectedFieldSignature("me.greenlight.domain.firstappopen.FirstAppOpenInvestIntroScreenFragment.toaster")
  public static void injectToaster(FirstAppOpenInvestIntroScreenFragment instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.domain.firstappopen.FirstAppOpenInvestIntroScreenFragment.toolbarController")
  public static void injectToolbarController(FirstAppOpenInvestIntroScreenFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
