/*
 * Dagger module that generates an Android injector subcomponent so ContactsFragment receives its
 * dependencies.
 */
package me.greenlight.app.contacts.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import me.greenlight.app.contacts.ContactsFragment

@Module
abstract class ContactsModule {
  @ContributesAndroidInjector
  abstract fun contributeContactsFragment(): ContactsFragment

}
