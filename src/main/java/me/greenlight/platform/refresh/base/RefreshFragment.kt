/*
 * Base fragment that clears the injected activity interface's dialogs and indefinite toast when
 * its view is destroyed.
 */
package me.greenlight.platform.refresh.base

import androidx.fragment.app.Fragment

import javax.inject.Inject

import me.greenlight.platform.refresh.RefreshActivityInterface

abstract class RefreshFragment : Fragment() {
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    override fun onDestroyView() {
        // This guard skips cleanup, rather than throwing, when injection never ran before the view
        // was destroyed.
        if (::refreshInterface.isInitialized) {
            refreshInterface.clearDialogs()
            refreshInterface.dismissIndefiniteToast()
        }
        super.onDestroyView()
    }
}
