/*
 * Binds the factory of a subcomponent dedicated to IdentityProtectionFragment into Dagger
 * Android's map of injector factories, keyed by the fragment class. The dispatching injector uses
 * that key to create the subcomponent and inject the fragment.
 */
package me.greenlight.app.refresh.parent.settings.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment;

@dagger.Module(
    subcomponents = ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent.class
)
public abstract class ParentSettingsModule_ContributeIdentityProtectionFragment {
  private ParentSettingsModule_ContributeIdentityProtectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IdentityProtectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IdentityProtectionFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent a single inject method for
   * IdentityProtectionFragment.
   */
  @Subcomponent
  public interface IdentityProtectionFragmentSubcomponent extends AndroidInjector<IdentityProtectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IdentityProtectionFragment> {}
  }
}
