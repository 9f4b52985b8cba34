/*
 * Sealed model type whose single variant holds a read-only list of ChildrenListItem entries.
 */
package me.greenlight.domain.dashboard.onboarding.send

import me.greenlight.useraction.ChildrenListItem

sealed class SendMoneyToChildrenDataModel {

    data class SendMoneyToChildrenModel(
        val childrenList: List<ChildrenListItem>
    ) : SendMoneyToChildrenDataModel()
}
