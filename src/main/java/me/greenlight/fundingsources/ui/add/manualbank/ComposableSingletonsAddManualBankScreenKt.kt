/*
 * Builds four fixed preview states for the add-manual-bank screen: an empty form, a form with
 * every field in error, mismatched account numbers, and a too-short routing number. Each state is
 * passed by position to AddManualBankViewModel.State along with ten no-op callbacks, so nothing
 * done inside a preview changes the shown state. The only value the cases share is
 * disclaimerMetadata.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.data.dto.ManualBankDTO
import me.greenlight.fundingsources.util.FieldValidationErrorMessage
import me.greenlight.ui.Screen

// Preview content for AddManualBankScreen; each odd lambda is shown inside Screen by the next one.
object ComposableSingletonsAddManualBankScreenKt {
    /**
     * Blank form with every error slot null and every flag false. Because the State arguments are
     * positional, any change to the State constructor's parameter order must be mirrored in all
     * four previews.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AddManualBankScreen(
            AddManualBankViewModel.State(
                null, null, false, "", null, false, "", null, "", false, "", null, false, "", null, false, false,
                disclaimerMetadata, null, false, null, null
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * The same pattern repeats for each pair: this wrapper adds only the Screen container, and the
     * content lambda stays free of it.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Screen {
            lambda_1()
        }
    }

    /**
     * Every field shows its empty-input error. In every shown state, the boolean after each error
     * is true exactly when that error is non-null; for the routing number, one extra string comes
     * between the error and its flag.
     */
    internal val lambda_3: @Composable () -> Unit = {
        AddManualBankScreen(
            AddManualBankViewModel.State(
                null,
                FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_type_error_message),
                true,
                "",
                FieldValidationErrorMessage(R.string.add_manual_bank_screen_name_field_error_message),
                true,
                "",
                FieldValidationErrorMessage(R.string.add_manual_bank_screen_routing_number_field_error_message_empty),
                "",
                true,
                "",
                FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_empty),
                true,
                "",
                FieldValidationErrorMessage(R.string.add_manual_bank_screen_re_enter_account_number_field_error_message_empty),
                true,
                false,
                disclaimerMetadata,
                null,
                false,
                null,
                null
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Screen {
            lambda_3()
        }
    }

    /**
     * The two account numbers, 1111111211131114 and 1111111211131115, differ only in their last
     * digit. Both fields carry the matching error, while the nine-digit routing number has no
     * error and is followed by a filled string instead of an empty one.
     */
    internal val lambda_5: @Composable () -> Unit = {
        AddManualBankScreen(
            AddManualBankViewModel.State(
                ManualBankDTO.AccountType.Checking,
                null,
                false,
                "Wallie B. Green",
                null,
                false,
                "123456789",
                null,
                "CHASE",
                false,
                "1111111211131114",
                FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_matching),
                true,
                "1111111211131115",
                FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_matching),
                true,
                true,
                disclaimerMetadata,
                null,
                false,
                null,
                null
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        Screen {
            lambda_5()
        }
    }

    /**
     * The three-digit routing number "123" carries the invalid error rather than the empty one.
     * The account number is entered identically twice, so neither account field has an error.
     */
    internal val lambda_7: @Composable () -> Unit = {
        AddManualBankScreen(
            AddManualBankViewModel.State(
                ManualBankDTO.AccountType.Checking,
                null,
                false,
                "Wallie B. Green",
                null,
                false,
                "123",
                FieldValidationErrorMessage(R.string.add_manual_bank_screen_routing_number_field_error_message_invalid),
                "",
                true,
                "1111111211131114",
                null,
                false,
                "1111111211131114",
                null,
                false,
                true,
                disclaimerMetadata,
                null,
                false,
                null,
                null
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Wrapping this state in Screen shows the routing-number error case with its container.
     */
    internal val lambda_8: @Composable () -> Unit = {
        Screen {
            lambda_7()
        }
    }
}
