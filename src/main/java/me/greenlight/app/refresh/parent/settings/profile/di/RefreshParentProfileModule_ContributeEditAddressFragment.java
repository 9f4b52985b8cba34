/*
 * Adds an injector factory for EditAddressFragment to the class-keyed map of injector factories.
 * The factory's subcomponent fills the fragment's fields when the fragment asks for injection.
 */
package me.greenlight.app.refresh.parent.settings.profile.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.profile.edit.EditAddressFragment;

@dagger.Module(subcomponents =
    RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.class)
public abstract class RefreshParentProfileModule_ContributeEditAddressFragment {
  /**
   * Private, because the module is used only through its abstract binding and is never
   * instantiated.
   */
  private RefreshParentProfileModule_ContributeEditAddressFragment() {}

  /**
   * Binds the subcomponent's Factory into the map under EditAddressFragment.class. A second entry
   * under the same key would clash with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditAddressFragmentSubcomponent extends AndroidInjector<EditAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAddressFragment> {}
  }
}
