/*
 * Fills the injectable fields of a HelpWebViewFragment that already exists: configs, declared on
 * the base fragment, plus schedulers and viewModelFactory, declared on the fragment itself.
 * injectMembers resolves each provider once per call and assigns the results. The static inject
 * methods let a single field be set from a ready value.
 */
package me.greenlight.app.main.helpwebview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.platform.arch.ApplicationConfig;

public final class HelpWebViewFragment_MembersInjector implements MembersInjector<HelpWebViewFragment> {
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HelpWebViewFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.configsProvider = configsProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpWebViewFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HelpWebViewFragment_MembersInjector(configsProvider, schedulersProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpWebViewFragment instance) {
    // The inherited configs field is set through BaseMainFragment's injector before the fragment's
    // own fields, so the base state is in place first.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field this method writes; the assignment is direct, so the field must
   * stay non-private and keep this name.
   */
  @InjectedFieldSignature("me.greenlight.app.main.helpwebview.HelpWebViewFragment.schedulers")
  public static void injectSchedulers(HelpWebViewFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.main.helpwebview.HelpWebViewFragment.viewModelFactory")
  public static void injectViewModelFactory(HelpWebViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, so calling injectMembers a second time swaps in newly provided
    // objects.
    instance.viewModelFactory = viewModelFactory;
  }
}
