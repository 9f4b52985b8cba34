/*
 * Supplies the injector for VerifyIdentityFragment by declaring a subcomponent and binding its
 * factory into the injector map under the fragment's class. The fragment gets its dependencies by
 * looking up that class.
 */
package me.greenlight.app.refresh.parent.settings.profile.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment;

@dagger.Module(subcomponents = RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.class)
public abstract class RefreshParentProfileModule_ContributeVerifyIdentityFragment {
  /**
   * Private, because the module exists only for its abstract binding and is never instantiated.
   */
  private RefreshParentProfileModule_ContributeVerifyIdentityFragment() {}

  /**
   * Puts the subcomponent factory into the map under VerifyIdentityFragment.class. Each class key
   * may appear only once in that map.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyIdentityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyIdentityFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyIdentityFragmentSubcomponent extends AndroidInjector<VerifyIdentityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyIdentityFragment> {}
  }
}
