/*
 * Wraps a supplied ViewModelStore as a ViewModelStoreOwner that returns that same store every
 * time. View models obtained through it therefore share the store's lifetime, and the companion
 * lists the scope names.
 */
package me.greenlight.app.refresh.util

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ScopedViewModel(val store: ViewModelStore): ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore
        get() = store

    companion object {
        const val PARENT_CHORES_SCOPE : String = "PARENT_CHORES_SCOPE"
        const val ALLOWANCE_SCOPE : String = "ALLOWANCE_SCOPE"
        const val SAVE_SCOPE : String = "SAVE_SCOPE"
        const val SPEND_SCOPE : String = "SPEND_SCOPE"
        const val MOVE_MONEY_SCOPE : String = "MOVE_MONEY_SCOPE"
    }
}
