/*
 * Supplies the RootViewNotifier from LearnSDKConfigurationModule with no dependencies, so create()
 * returns one shared factory held in the nested InstanceHolder. That holder is initialized only
 * when the holder class is first loaded. get() still calls the module each time and throws instead
 * of returning null.
 */
package me.greenlight.di.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.learn.di.RootViewNotifier;

public final class LearnSDKConfigurationModule_ProvideLearnBottomNavigationCallbackFactory implements Factory<RootViewNotifier> {
  @Override
  public RootViewNotifier get() {
    return provideLearnBottomNavigationCallback();
  }

  public static LearnSDKConfigurationModule_ProvideLearnBottomNavigationCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RootViewNotifier provideLearnBottomNavigationCallback() {
    return Preconditions.checkNotNullFromProvides(LearnSDKConfigurationModule.INSTANCE.provideLearnBottomNavigationCallback());
  }

  private static final class InstanceHolder {
    private static final LearnSDKConfigurationModule_ProvideLearnBottomNavigationCallbackFactory INSTANCE = new LearnSDKConfigurationModule_ProvideLearnBottomNavigationCallbackFactory();
  }
}
