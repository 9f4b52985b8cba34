/*
 * Folds each ChangePasswordState into a new ChangePasswordUiModel by copying the previous model
 * and changing only the fields that state governs. Save-password states set the three error
 * messages and saving, forgot-password states set forgotPasswordMessage and loading, and
 * NavigateBack and Noop return the previous model as is. Its (previous model, state) signature
 * suits an accumulator such as scan, where each output becomes the next previousModel.
 */
package me.greenlight.app.main.user.auth.change

import io.reactivex.functions.BiFunction

class ChangePasswordReducer() : BiFunction<ChangePasswordUiModel, ChangePasswordState, ChangePasswordUiModel> {
    companion object {
        private val TAG = ChangePasswordReducer::class.java.simpleName
    }

    override fun apply(previousModel: ChangePasswordUiModel, state: ChangePasswordState): ChangePasswordUiModel {
        // The when is used as an expression over a sealed hierarchy, so adding a new state
        // subclass fails to compile until a branch is written for it here.
        return when(state) {
            is ChangePasswordState.SavePassword -> {
                when(state) {
                    // Validating clears every field error so messages from an earlier attempt do
                    // not stay on screen while the new input is checked.
                    ChangePasswordState.SavePassword.Validating -> {
                        previousModel.copy(
                                currentPasswordErrorMessage = null,
                                newPasswordErrorMessage = null,
                                newPasswordConfirmErrorMessage = null,
                                saving = false
                        )
                    }

                    ChangePasswordState.SavePassword.Saving -> {
                        previousModel.copy(
                                currentPasswordErrorMessage = null,
                                newPasswordErrorMessage = null,
                                newPasswordConfirmErrorMessage = null,
                                saving = true
                        )
                    }

                    is ChangePasswordState.SavePassword.ValidationError -> {
                        // All three messages are replaced together, so a field left null in the
                        // state clears its message; for example
                        // ValidationError(newPasswordErrorMessage = x) shows only the new-password
                        // error and removes the other two.
                        previousModel.copy(
                                currentPasswordErrorMessage = state.currentPasswordErrorMessage,
                                newPasswordErrorMessage = state.newPasswordErrorMessage,
                                newPasswordConfirmErrorMessage = state.newPasswordConfirmErrorMessage,
                                saving = false
                        )
                    }

                    ChangePasswordState.SavePassword.Success -> {
                        previousModel.copy(
                                currentPasswordErrorMessage = null,
                                newPasswordErrorMessage = null,
                                newPasswordConfirmErrorMessage = null,
                                saving = false
                        )
                    }

                    is ChangePasswordState.SavePassword.Error -> {
                        // Only saving is reset here, so any error messages already in the model
                        // are kept, and the Throwable is not copied into the UI model.
                        previousModel.copy(
                                saving = false
                        )
                    }
                }
            }

            is ChangePasswordState.ForgotPassword -> {
                when(state) {
                    // Loading clears any earlier forgot-password message before the new request's
                    // result arrives.
                    ChangePasswordState.ForgotPassword.Loading -> {
                        previousModel.copy(
                                forgotPasswordMessage = null,
                                loading = true
                        )
                    }

                    is ChangePasswordState.ForgotPassword.Success -> {
                        previousModel.copy(
                                forgotPasswordMessage = state.message,
                                loading = false
                        )
                    }

                    is ChangePasswordState.ForgotPassword.Error -> {
                        // A failure clears the message and stops loading; the Throwable carried by
                        // the state is not put into the UI model.
                        previousModel.copy(
                                forgotPasswordMessage = null,
                                loading = false
                        )
                    }
                }
            }

            // NavigateBack causes no change to the UI model in this reducer.
            ChangePasswordState.NavigateBack -> {
                previousModel
            }
            ChangePasswordState.Noop -> previousModel
        }
    }
}
