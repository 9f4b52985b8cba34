/*
 * An immutable screen model whose only field, loading, defaults to false.
 */
package me.greenlight.app.onboarding.selectrole

data class SelectRoleUiModel(val loading: Boolean = false) {
    companion object {
        fun default() = SelectRoleUiModel()
    }
}
