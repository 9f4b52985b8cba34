package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.registration.fund.DebitCardFundingFragment;

/**
 * Registers DebitCardFundingFragment with dagger-android. A module-less, unscoped subcomponent's
 * factory is placed in a class-keyed map, from which a subcomponent is built to inject each
 * fragment instance.
 */
@Module(subcomponents = FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.class)
public abstract class FragmentDICompatModule_ContributeDebitCardFundingFragment {
  private FragmentDICompatModule_ContributeDebitCardFundingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DebitCardFundingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebitCardFundingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DebitCardFundingFragmentSubcomponent extends AndroidInjector<DebitCardFundingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebitCardFundingFragment> {
    }
  }
}
