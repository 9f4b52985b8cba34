package me.greenlight.dagger.compose

import androidx.lifecycle.ViewModel

/**
 * A registry that can be used to retrieve factories that create ViewModels (in all levels).
 */
interface DaggerViewModelRegistry {

    /**
     * Here the [klass] is actually a Dagger multibinding Map key, which is a class that extends [AssistedViewModelFactory]
     */
    fun <Factory : AssistedViewModelFactory> factory(klass: Class<Factory>): Factory

    /**
     * Here the [klass] is actually a Dagger multibinding Map key, which is a class that extends [ViewModel]
     */
    fun <T : ViewModel> get(klass: Class<T>): T
}
