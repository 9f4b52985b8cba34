/*
 * Builds an RxPermissions for whatever Fragment the component binds. It has no scope, so each
 * injection gets a new instance.
 */
package me.greenlight.di

import androidx.fragment.app.Fragment

import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

@Module
class RxPermissionsFragmentModule {

    @Provides
    fun provideRxPermissionsFragment(fragment: Fragment): RxPermissions {
        return RxPermissions(fragment)
    }
}
