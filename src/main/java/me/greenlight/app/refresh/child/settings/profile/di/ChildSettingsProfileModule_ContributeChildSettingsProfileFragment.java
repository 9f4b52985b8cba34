/*
 * Puts the factory of ChildSettingsProfileFragment's injector subcomponent into a map keyed by
 * ChildSettingsProfileFragment.class. dagger.android finds that fragment's injector by its class
 * and builds the subcomponent, which fills the fragment's fields.
 */
package me.greenlight.app.refresh.child.settings.profile.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment;

@dagger.Module(
    subcomponents = ChildSettingsProfileModule_ContributeChildSettingsProfileFragment.ChildSettingsProfileFragmentSubcomponent.class
)
public abstract class ChildSettingsProfileModule_ContributeChildSettingsProfileFragment {
  private ChildSettingsProfileModule_ContributeChildSettingsProfileFragment() {}

  /**
   * Binds the subcomponent Factory under the fragment's class key. A second binding for the same
   * key would be a duplicate map key, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildSettingsProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildSettingsProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildSettingsProfileFragmentSubcomponent extends AndroidInjector<ChildSettingsProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildSettingsProfileFragment> {
    }
  }
}
