/*
 * Screen contract: emits user actions via events(), and is told to navigate and render from state
 * or data models.
 */
package me.greenlight.p2p.paylink.ui

import io.reactivex.Observable
import me.greenlight.p2p.paylink.PeerToPeerAction
import me.greenlight.p2p.paylink.PeerToPeerState

interface P2PView {
    fun navigate(state: PeerToPeerState)

    /**
     * Optional to override: the default body does nothing.
     */
    fun renderFromState(state: PeerToPeerState, uiModel: PeerToPeerUiModel) = Unit

    fun renderFromDataModel(dataModel: PeerToPeerDataModel)

    fun events(): Observable<PeerToPeerAction>

    fun start()
}
