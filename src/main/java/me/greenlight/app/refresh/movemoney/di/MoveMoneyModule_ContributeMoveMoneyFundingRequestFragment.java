/*
 * Registers MoveMoneyFundingRequestFragment for dagger.android member injection. A subcomponent is
 * declared for that fragment, and its factory is bound into the class-keyed multibound map of
 * injector factories. Injecting the fragment looks up this entry by class, builds the subcomponent
 * and injects the fragment's members.
 */
package me.greenlight.app.refresh.movemoney.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment;

@dagger.Module(
    subcomponents = MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent.class
)
public abstract class MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment {
  private MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment() {}

  /**
   * The key must name the exact runtime class being injected, because dagger.android looks the
   * entry up by the instance's own class. A subclass of this fragment would not match here.
   */
  @Binds
  @IntoMap
  @ClassKey(MoveMoneyFundingRequestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveMoneyFundingRequestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MoveMoneyFundingRequestFragmentSubcomponent extends AndroidInjector<MoveMoneyFundingRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveMoneyFundingRequestFragment> {}
  }
}
