/*
 * Registers a factory for IdentityProtectionWebFragment injection with dagger-android. The nested
 * subcomponent's Factory is bound into a map of AndroidInjector.Factory keyed by the fragment's
 * class, so a lookup by IdentityProtectionWebFragment.class finds it.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionWebFragment;

@dagger.Module(
    subcomponents = IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent.class
)
public abstract class IdentityProtectionModule_ContributeIdentityProtectionWebFragment {
  /**
   * The private constructor keeps this module from being instantiated; it only carries binding
   * declarations.
   */
  private IdentityProtectionModule_ContributeIdentityProtectionWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IdentityProtectionWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IdentityProtectionWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IdentityProtectionWebFragmentSubcomponent extends AndroidInjector<IdentityProtectionWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IdentityProtectionWebFragment> {
    }
  }
}
