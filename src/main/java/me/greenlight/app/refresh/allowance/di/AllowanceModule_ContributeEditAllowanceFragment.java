/*
 * Gives EditAllowanceFragment its own Dagger subcomponent and puts that subcomponent's factory
 * into the class-keyed map of AndroidInjector factories, which dagger.android uses to find the
 * right injector for the fragment.
 */
package me.greenlight.app.refresh.allowance.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.allowance.EditAllowanceFragment;

@Module(
  subcomponents = AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent.class
)
public abstract class AllowanceModule_ContributeEditAllowanceFragment {
  private AllowanceModule_ContributeEditAllowanceFragment() {}

  /**
   * The parameter becomes the map value, so only one factory may be filed under
   * EditAllowanceFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAllowanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAllowanceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditAllowanceFragmentSubcomponent extends AndroidInjector<EditAllowanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAllowanceFragment> {}
  }
}
