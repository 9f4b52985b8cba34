/*
 * Sealed data model whose single case wraps a list of ChildrenListItem entries.
 */
package me.greenlight.domain.dashboard.onboarding.login

import me.greenlight.useraction.ChildrenListItem

sealed class CreateChildLoginDataModel {
    data class CreateChildLoginModel(
        val childrenList: List<ChildrenListItem>
    ) : CreateChildLoginDataModel()
}
