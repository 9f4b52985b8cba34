/*
 * Models the rows of a direct deposit list as a sealed hierarchy: copy rows carry a number string
 * and a visibility flag, select rows an optional subtitle resource, and both default to showing a
 * divider.
 */
package me.greenlight.debit.v1.directdeposit.setup

sealed class DirectDepositItem(
    open val titleResId: Int,
    open val type: DirectDepositItemType,
    open val divider: Boolean,
    open val visible: Boolean = true
) {
    data class DirectDepositCopyItem(
        override val titleResId: Int,
        override val type: DirectDepositItemType,
        override val divider: Boolean = true,
        val number: String,
        override val visible: Boolean
    ) : DirectDepositItem(titleResId, type, divider)

    data class DirectDepositSelectItem(
        override val titleResId: Int,
        override val type: DirectDepositItemType,
        override val divider: Boolean = true,
        val subtitleResId: Int? = null,
    ) : DirectDepositItem(titleResId, type, divider)
}
