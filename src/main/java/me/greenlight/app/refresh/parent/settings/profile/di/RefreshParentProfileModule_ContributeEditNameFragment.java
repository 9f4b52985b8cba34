/*
 * Registers the injector for EditNameFragment: a subcomponent whose factory is keyed by the
 * fragment's class in the shared injector map. The fragment then obtains its dependencies through
 * that map entry.
 */
package me.greenlight.app.refresh.parent.settings.profile.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.profile.edit.EditNameFragment;

@dagger.Module(subcomponents = RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent.class)
public abstract class RefreshParentProfileModule_ContributeEditNameFragment {
  private RefreshParentProfileModule_ContributeEditNameFragment() {}

  /**
   * Uses Binds, so the map value is the Factory instance itself with nothing wrapped around it.
   */
  @Binds
  @IntoMap
  @ClassKey(EditNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditNameFragmentSubcomponent.Factory builder);

  /**
   * Injects only EditNameFragment. It needs no modules because its bindings come from the parent
   * graph.
   */
  @Subcomponent
  public interface EditNameFragmentSubcomponent extends AndroidInjector<EditNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditNameFragment> {}
  }
}
