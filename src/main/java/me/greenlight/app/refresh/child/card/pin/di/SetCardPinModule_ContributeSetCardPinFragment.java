/*
 * Registers a Dagger subcomponent factory that can inject SetCardPinFragment instances, keyed by
 * the SetCardPinFragment class, so dagger.android can look up the injector for that fragment type
 * in a map.
 */
package me.greenlight.app.refresh.child.card.pin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment;

@dagger.Module(
    subcomponents = SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.class
)
public abstract class SetCardPinModule_ContributeSetCardPinFragment {
  /**
   * Private constructor: Dagger only reads this class as a module, and nothing instantiates it.
   */
  private SetCardPinModule_ContributeSetCardPinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetCardPinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetCardPinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetCardPinFragmentSubcomponent extends AndroidInjector<SetCardPinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetCardPinFragment> {}
  }
}
