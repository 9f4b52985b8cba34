/*
 * Fills the injected fields of a ChangePasswordFragment from four providers held since
 * construction. injectMembers asks each provider for a value only when it runs. It hands the
 * configs map to the BaseMainFragment injector and sets the other three fields through static
 * helpers, which can also be called one at a time.
 */
package me.greenlight.app.main.user.auth.change;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.platform.arch.ApplicationConfig;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Supplies the class-to-ApplicationConfig map. This class never writes that field itself; it
   * passes the map to the base-fragment injector.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.configsProvider = configsProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Works the same as the constructor. The providers are only stored, so no dependency is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new ChangePasswordFragment_MembersInjector(
        configsProvider, schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The base-class field is set before this class's own fields. Every get() runs once per
    // injection, so a provider that is not scoped may hand each fragment a fresh object.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each helper assigns one fragment field directly, so it must live in the fragment's package;
   * the annotation records which field it writes.
   */
  @InjectedFieldSignature("me.greenlight.app.main.user.auth.change.ChangePasswordFragment.schedulers")
  public static void injectSchedulers(ChangePasswordFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.main.user.auth.change.ChangePasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.main.user.auth.change.ChangePasswordFragment.analytics")
  public static void injectAnalytics(ChangePasswordFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
