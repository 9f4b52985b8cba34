/*
 * Dagger members injector that sets the configs map on a BaseMainFragment from its provider.
 * Subclass injectors for NewFeaturesFragment and PlaidSDKFragment call the static injectConfigs,
 * so the base field is written in one place.
 */
package me.greenlight.app.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.arch.ApplicationConfig;

public final class BaseMainFragment_MembersInjector implements MembersInjector<BaseMainFragment> {
  /**
   * Provides a map from a class to its ApplicationConfig. The map is fetched once per
   * injectMembers call.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  public BaseMainFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider) {
    this.configsProvider = configsProvider;
  }

  public static MembersInjector<BaseMainFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider) {
    return new BaseMainFragment_MembersInjector(configsProvider);
  }

  @Override
  public void injectMembers(BaseMainFragment instance) {
    injectConfigs(instance, configsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.main.BaseMainFragment.configs")
  public static void injectConfigs(BaseMainFragment instance,
      Map<Class<?>, ApplicationConfig> configs) {
    instance.configs = configs;
  }
}
