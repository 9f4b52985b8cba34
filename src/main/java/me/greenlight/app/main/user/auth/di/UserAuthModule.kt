/*
 * Groups user-auth bindings by including the change-password module; it declares no bindings
 * itself.
 */
package me.greenlight.app.main.user.auth.di

import dagger.Module

import me.greenlight.app.main.user.auth.change.di.ChangePasswordModule

@Module(includes = [ChangePasswordModule::class])
abstract class UserAuthModule
