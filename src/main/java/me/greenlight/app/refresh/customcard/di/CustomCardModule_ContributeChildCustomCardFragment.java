/*
 * Wires ChildCustomCardFragment into dagger.android member injection: a subcomponent is declared
 * for that fragment, and its factory goes into a map under the ChildCustomCardFragment class key.
 */
package me.greenlight.app.refresh.customcard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.customcard.ChildCustomCardFragment;

@Module(
  subcomponents = CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.class
)
public abstract class CustomCardModule_ContributeChildCustomCardFragment {
  /**
   * The module is never instantiated; the private constructor enforces that, since the class only
   * declares bindings.
   */
  private CustomCardModule_ContributeChildCustomCardFragment() {}

  /**
   * Binds the subcomponent factory, under the wildcard factory type, as the map value for
   * ChildCustomCardFragment.class; Dagger rejects the graph if another binding uses the same class
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildCustomCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildCustomCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildCustomCardFragmentSubcomponent extends AndroidInjector<ChildCustomCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildCustomCardFragment> {}
  }
}
