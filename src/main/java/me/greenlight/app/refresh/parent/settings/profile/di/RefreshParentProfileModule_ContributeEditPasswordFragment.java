/*
 * Contributes an injector for EditPasswordFragment. A subcomponent is declared, and its factory
 * goes into the map of injector factories under the fragment's class, where the fragment finds it
 * at injection time.
 */
package me.greenlight.app.refresh.parent.settings.profile.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.profile.edit.EditPasswordFragment;

@dagger.Module(subcomponents =
    RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent.class)
public abstract class RefreshParentProfileModule_ContributeEditPasswordFragment {
  private RefreshParentProfileModule_ContributeEditPasswordFragment() {}

  /**
   * The entry is keyed by EditPasswordFragment.class. Injecting a subclass would look up a
   * different key and would not reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPasswordFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so its bindings come only from the parent graph.
   */
  @Subcomponent
  public interface EditPasswordFragmentSubcomponent extends AndroidInjector<EditPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPasswordFragment> {}
  }
}
