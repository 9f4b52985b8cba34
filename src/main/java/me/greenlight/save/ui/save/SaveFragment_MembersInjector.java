/*
 * Fills five fields of a SaveFragment from javax.inject providers captured at construction:
 * toolbar controller, view-model factory, toaster, settings and app-review provider. injectMembers
 * asks each provider for one value per call and routes it to a matching static setter that assigns
 * the field directly, which requires those fields to be visible within this package. The static
 * setters take plain values, so a single field can be set without going through the providers.
 */
package me.greenlight.save.ui.save;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.save.di.ViewModelFactory;

public final class SaveFragment_MembersInjector implements MembersInjector<SaveFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Unlike the other fields, this one's name lacks a Provider suffix for the wrapper. It still
   * holds the Provider, and get on it yields the AppReviewProvider that lands in the fragment's
   * field.
   */
  private final Provider<AppReviewProvider> appReviewProvider;

  public SaveFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<Settings> settingsProvider, Provider<AppReviewProvider> appReviewProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.settingsProvider = settingsProvider;
    this.appReviewProvider = appReviewProvider;
  }

  public static MembersInjector<SaveFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<Settings> settingsProvider, Provider<AppReviewProvider> appReviewProvider) {
    // Equivalent to calling the constructor, with the same argument order.
    return new SaveFragment_MembersInjector(toolbarControllerProvider, viewModelFactoryProvider, toasterProvider, settingsProvider, appReviewProvider);
  }

  @Override
  public void injectMembers(SaveFragment instance) {
    // Assignment follows this fixed order. If any get throws, fields set before it keep their new
    // values and those after it keep whatever they held.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAppReviewProvider(instance, appReviewProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.save.ui.save.SaveFragment.toolbarController")
  public static void injectToolbarController(SaveFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.save.SaveFragment.viewModelFactory")
  public static void injectViewModelFactory(SaveFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.save.SaveFragment.toaster")
  public static void injectToaster(SaveFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.save.SaveFragment.settings")
  public static void injectSettings(SaveFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.save.SaveFragment.appReviewProvider")
  public static void injectAppReviewProvider(SaveFragment instance,
      AppReviewProvider appReviewProvider) {
    instance.appReviewProvider = appReviewProvider;
  }
}
