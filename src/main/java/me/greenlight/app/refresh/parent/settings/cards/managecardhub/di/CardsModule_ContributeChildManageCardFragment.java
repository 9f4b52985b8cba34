/*
 * Lets dagger.android inject ChildManageCardFragment by declaring a dedicated subcomponent and
 * binding that subcomponent's factory into the class-keyed map of injector factories.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ChildManageCardFragment;

@dagger.Module(
    subcomponents = CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent.class
)
public abstract class CardsModule_ContributeChildManageCardFragment {
  /**
   * The private constructor keeps the module from being instantiated, since Dagger only reads its
   * declarations.
   */
  private CardsModule_ContributeChildManageCardFragment() {
  }

  /**
   * The subcomponent's Factory is exposed as the wildcard AndroidInjector.Factory type, which is
   * the value type the injector-factory map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildManageCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildManageCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildManageCardFragmentSubcomponent extends AndroidInjector<ChildManageCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildManageCardFragment> {
    }
  }
}
