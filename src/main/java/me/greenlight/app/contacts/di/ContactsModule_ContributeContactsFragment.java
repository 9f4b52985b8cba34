/*
 * Dagger module that declares a subcomponent injecting ContactsFragment and adds that
 * subcomponent's factory to the multibound map keyed by the fragment class, where dagger.android
 * looks up the injector for ContactsFragment. The private constructor and abstract binding mean
 * the module is never instantiated.
 */
package me.greenlight.app.contacts.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.contacts.ContactsFragment;

@dagger.Module(subcomponents = ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.class)
public abstract class ContactsModule_ContributeContactsFragment {
    private ContactsModule_ContributeContactsFragment() {
    }

    /**
     * Exposes the subcomponent factory under the ContactsFragment class key, so injecting that
     * fragment creates a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ContactsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {

        /**
         * Factory Dagger implements to build the subcomponent for a given ContactsFragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactsFragment> {

        }
    }
}
