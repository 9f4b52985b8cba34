/*
 * Fills three injectable fields of a ParentChildSettingsProfileFragment: a toolbar controller, a
 * toaster and a refresh interface. The constructor or create() stores the providers.
 * injectMembers() then asks each provider for a value and passes it to the matching static setter,
 * which assigns the field directly from this package. Unlike the ChildSettingsFragment injector,
 * this one injects no RxPermissions.
 */
package me.greenlight.settings.parent.child.profile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class ParentChildSettingsProfileFragment_MembersInjector implements MembersInjector<ParentChildSettingsProfileFragment> {
  /**
   * Held as providers, so values are resolved only during injectMembers() and again on every call.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ParentChildSettingsProfileFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<ParentChildSettingsProfileFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ParentChildSettingsProfileFragment_MembersInjector(toolbarControllerProvider, toasterProvider, refreshInterfaceProvider);
  }

  /**
   * Makes one get() per provider per call, in the order toolbar, toaster, refresh. Repeating the
   * call overwrites all three fields.
   */
  @Override
  public void injectMembers(ParentChildSettingsProfileFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * Static setters let a caller assign one field without any provider. The annotation string names
   * the field that is written below.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileFragment.toolbarController")
  public static void injectToolbarController(ParentChildSettingsProfileFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileFragment.toaster")
  public static void injectToaster(ParentChildSettingsProfileFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileFragment.refreshInterface")
  public static void injectRefreshInterface(ParentChildSettingsProfileFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
