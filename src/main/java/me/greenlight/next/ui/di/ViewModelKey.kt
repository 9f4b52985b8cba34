package me.greenlight.next.ui.di

/**
 * Dagger map key of the app's ViewModel multibindings: the same key as the compose registry's
 * [me.greenlight.dagger.compose.ViewModelKey], under the name the app modules use.
 */
internal typealias ViewModelKey = me.greenlight.dagger.compose.ViewModelKey
