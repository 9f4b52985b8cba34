/*
 * Resolves child data from the current identity. A child answers with its own values. A parent or
 * approver searches its children for the first match. Any other identity, or a search with no
 * match, yields null.
 */
package me.greenlight.platform.refresh.util

import me.greenlight.platform.foundation.identity.Approver
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.isApprover
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.platform.foundation.identity.isParent

fun IdentityProvider.getChildIdForCardId(cardId: Int): Int? {
    val identity = provideIdentity()
    return when {
        // A child identity returns its own id without checking cardId.
        identity.isChild() -> identity.id
        identity.isParent() -> (identity as Parent).children.firstOrNull { it.cardId == cardId }?.id
        identity.isApprover() -> (identity as Approver).children.firstOrNull { it.cardId == cardId }?.id
        else -> null
    }
}

fun IdentityProvider.getChildPartyResourceId(childId: Int): String? {
    val identity = provideIdentity()
    return when {
        // childId is ignored for a child identity, which returns its own partyResourceId.
        identity.isChild() -> identity.partyResourceId
        identity.isParent() -> (identity as Parent).children.firstOrNull { it.id == childId }?.partyResourceId
        identity.isApprover() -> (identity as Approver).children.firstOrNull { it.id == childId }?.partyResourceId
        else -> null
    }
}
