/*
 * Fills five fields of a JobsFragment: a ViewModelFactory, a ToolbarController, a Toaster, a
 * JobsHelper and an EarnSharedPreferences. injectMembers resolves each stored provider and hands
 * the value to a matching static setter. Each setter assigns the fragment field directly and can
 * be called on its own. The fragment's fields therefore have to be reachable from this package.
 */
package me.greenlight.earn.features.jobs.ui.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.earn.features.jobs.data.JobsHelper;
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class JobsFragment_MembersInjector implements MembersInjector<JobsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Supplies a JobsHelper, stored under the jobTextFormatter name and written by
   * injectJobTextFormatter into the fragment field of that name.
   */
  private final Provider<JobsHelper> jobTextFormatterProvider;

  private final Provider<EarnSharedPreferences> earnSharedPreferencesProvider;

  public JobsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<JobsHelper> jobTextFormatterProvider,
      Provider<EarnSharedPreferences> earnSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.jobTextFormatterProvider = jobTextFormatterProvider;
    this.earnSharedPreferencesProvider = earnSharedPreferencesProvider;
  }

  public static MembersInjector<JobsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<JobsHelper> jobTextFormatterProvider,
      Provider<EarnSharedPreferences> earnSharedPreferencesProvider) {
    return new JobsFragment_MembersInjector(viewModelFactoryProvider, toolbarControllerProvider, toasterProvider, jobTextFormatterProvider, earnSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(JobsFragment instance) {
    // Resolution and assignment alternate field by field in this fixed order, so a provider that
    // throws leaves the fields before it set and those after it untouched. Calling injectMembers
    // again replaces all five fields with newly resolved values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectJobTextFormatter(instance, jobTextFormatterProvider.get());
    injectEarnSharedPreferences(instance, earnSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.earn.features.jobs.ui.list.JobsFragment.viewModelFactory")
  public static void injectViewModelFactory(JobsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.jobs.ui.list.JobsFragment.toolbarController")
  public static void injectToolbarController(JobsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.jobs.ui.list.JobsFragment.toaster")
  public static void injectToaster(JobsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * The field signature names jobTextFormatter, so renaming that fragment field means updating
   * this string and the setter's assignment together.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.jobs.ui.list.JobsFragment.jobTextFormatter")
  public static void injectJobTextFormatter(JobsFragment instance, JobsHelper jobTextFormatter) {
    instance.jobTextFormatter = jobTextFormatter;
  }

  /**
   * EarnSharedPreferences is injected into the fragment here and, per the view model factory in
   * this package, is also handed to JobsViewModel. Both can therefore reach the same preferences
   * object if the provider returns a shared one.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.jobs.ui.list.JobsFragment.earnSharedPreferences")
  public static void injectEarnSharedPreferences(JobsFragment instance,
      EarnSharedPreferences earnSharedPreferences) {
    instance.earnSharedPreferences = earnSharedPreferences;
  }
}
