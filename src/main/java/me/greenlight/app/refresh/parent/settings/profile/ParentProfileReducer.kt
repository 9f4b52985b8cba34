package me.greenlight.app.refresh.parent.settings.profile

import io.reactivex.functions.BiFunction

class ParentProfileReducer : BiFunction<RefreshParentProfileUiModel, ParentProfileState, RefreshParentProfileUiModel> {
    override fun apply(
        previousModel: RefreshParentProfileUiModel,
        state: ParentProfileState
    ): RefreshParentProfileUiModel {
        // Only Loading sets isLoading, from its flag; every other state clears it. ValidateError
        // also replaces both password errors, while other states keep the previous errors unchanged.
        return when (state) {
            is ParentProfileState.Navigated -> previousModel.copy(loading = false)
            is ParentProfileState.Noop -> previousModel.copy(loading = false)
            is ParentProfileState.ChangePassword.ValidateError -> previousModel.copy(
                loading = false,
                currentPasswordError = state.currentPasswordError,
                newPasswordError = state.newPasswordError
            )
            is ParentProfileState.Loading -> previousModel.copy(loading = state.loading)
            else -> previousModel.copy(loading = false)
        }
    }

    companion object {
        private val TAG = ParentProfileReducer::class.java.simpleName
    }
}
