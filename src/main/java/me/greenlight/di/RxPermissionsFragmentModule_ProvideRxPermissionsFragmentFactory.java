/*
 * Supplies an RxPermissions object to Dagger by asking a RxPermissionsFragmentModule instance to
 * build it from a Fragment. get() pulls a Fragment from the provider on each call and passes both
 * to the static helper, which delegates to the module and throws instead of returning null.
 */
package me.greenlight.di;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFragmentModule_ProvideRxPermissionsFragmentFactory implements Factory<RxPermissions> {
  private final RxPermissionsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public RxPermissionsFragmentModule_ProvideRxPermissionsFragmentFactory(
      RxPermissionsFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    // The Fragment is resolved here, at each get(), not when the factory is built, and the result
    // is not stored.
    return provideRxPermissionsFragment(module, fragmentProvider.get());
  }

  public static RxPermissionsFragmentModule_ProvideRxPermissionsFragmentFactory create(
      RxPermissionsFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new RxPermissionsFragmentModule_ProvideRxPermissionsFragmentFactory(
        module, fragmentProvider);
  }

  public static RxPermissions provideRxPermissionsFragment(RxPermissionsFragmentModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissionsFragment(fragment));
  }
}
