/*
 * Gives EditEmailFragment its own subcomponent and places that subcomponent's factory in the
 * injector map under the fragment's class. Injection is then found by a class lookup.
 */
package me.greenlight.app.refresh.parent.settings.profile.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment;

@dagger.Module(subcomponents = RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent.class)
public abstract class RefreshParentProfileModule_ContributeEditEmailFragment {
  private RefreshParentProfileModule_ContributeEditEmailFragment() {}

  /**
   * Maps EditEmailFragment.class to the subcomponent factory. The key and the AndroidInjector type
   * argument must name the same fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(EditEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditEmailFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so every binding it uses comes from the enclosing graph.
   */
  @Subcomponent
  public interface EditEmailFragmentSubcomponent extends AndroidInjector<EditEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditEmailFragment> {}
  }
}
