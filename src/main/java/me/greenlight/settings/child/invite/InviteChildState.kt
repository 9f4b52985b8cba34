/*
 * States the model emits for the invite-child screen: a loaded card asset type, the outcomes of
 * the two clicks, three error forms (generic, string resource id, throwable), navigation done and
 * no-op.
 */
package me.greenlight.settings.child.invite

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.card.CardAssetType

sealed class InviteChildState : BaseState() {

    data class AssetLoaded(val cardAssetType: CardAssetType) : InviteChildState()

    object InviteChild : InviteChildState()

    object DoLater : InviteChildState()

    object GenericError : InviteChildState()

    data class ErrorMessage(val stringRes: Int) : InviteChildState()

    data class Error(val throwable: Throwable) : InviteChildState()

    object Navigated : InviteChildState()

    object Noop : InviteChildState()
}
