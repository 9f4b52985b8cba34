package me.greenlight.learn.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import me.greenlight.platform.arch.MVIFragment

/**
 * [MVIFragment] of the learn screens: each screen injects its own dependencies from the learn
 * component in [initDependencies], which runs in onCreate, before the view and view model are used.
 */
abstract class BaseLearnFragment<VB : ViewBinding, UserAction : Any, ViewState : Any, SideEffect : Any> :
    MVIFragment<VB, UserAction, ViewState, SideEffect>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
    }

    abstract fun initDependencies()
}
