/*
 * Fills ContactsActivity's two @Inject fields from providers. The constructor, or create, stores
 * one provider per field, and injectMembers takes a value from each provider and assigns it
 * through the static per-field setters. Those setters write the package-private fields directly,
 * so they work only from this package and can also be called alone with a ready value.
 */
package me.greenlight.app.contacts;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import me.greenlight.app.featuretoggle.FeatureToggle;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ContactsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<ContactsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new ContactsActivity_MembersInjector(fragmentInjectorProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // Each injectMembers call calls get on both providers, so whether the instance gets a shared
    // object or a new one depends on how each provider is scoped.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter fills, so it must be kept in step
   * if the field is renamed.
   */
  @InjectedFieldSignature("me.greenlight.app.contacts.ContactsActivity.fragmentInjector")
  public static void injectFragmentInjector(ContactsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  @InjectedFieldSignature("me.greenlight.app.contacts.ContactsActivity.featureToggle")
  public static void injectFeatureToggle(ContactsActivity instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
