/*
 * Drives the P2P screen, starting from the single P2PViewState object as its initial state. The
 * handleUserAction override has an empty body.
 */
package me.greenlight.p2p.p2p.ui.home

import javax.inject.Inject

import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class P2PViewModel @Inject constructor(schedulersProvider: SchedulersProvider) :
    MVIViewModel<P2PUserAction, P2PViewState, P2PSideEffect>(
        P2PViewState, schedulersProvider
    ) {

    override fun handleUserAction(action: P2PUserAction, currentState: P2PViewState) {
    }
}
