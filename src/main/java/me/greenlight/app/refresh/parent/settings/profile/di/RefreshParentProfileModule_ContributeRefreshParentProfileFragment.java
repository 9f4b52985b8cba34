/*
 * Registers the subcomponent that injects ParentProfileFragment and puts its factory in the
 * class-keyed map of injector factories. The fragment's fields are then filled by the members
 * injector for that fragment.
 */
package me.greenlight.app.refresh.parent.settings.profile.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment;

@dagger.Module(subcomponents = RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.class)
public abstract class RefreshParentProfileModule_ContributeRefreshParentProfileFragment {
  private RefreshParentProfileModule_ContributeRefreshParentProfileFragment() {}

  /**
   * The key is ParentProfileFragment.class, the same type the subcomponent below injects. If the
   * two differed, the fragment's lookup would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentProfileFragmentSubcomponent.Factory builder);

  /**
   * Brings no modules of its own. The schedulers, view model factory, analytics, feature toggle
   * and active parent it injects must therefore be bound in the parent graph.
   */
  @Subcomponent
  public interface ParentProfileFragmentSubcomponent extends AndroidInjector<ParentProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentProfileFragment> {}
  }
}
