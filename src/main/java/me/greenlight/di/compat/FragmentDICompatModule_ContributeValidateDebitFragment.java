package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.registration.fund.ValidateDebitFragment;

/**
 * Registers ValidateDebitFragment with dagger-android by putting its subcomponent factory, keyed
 * by the fragment class, into the injector map of the installing component.
 */
@Module(subcomponents = FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.class)
public abstract class FragmentDICompatModule_ContributeValidateDebitFragment {
  private FragmentDICompatModule_ContributeValidateDebitFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ValidateDebitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ValidateDebitFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ValidateDebitFragmentSubcomponent extends AndroidInjector<ValidateDebitFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValidateDebitFragment> {
    }
  }
}
