/*
 * Groups string constants by screen in nested objects, each value a screen prefix and an element
 * name joined by a colon. The strings carry no logic. Their worth lies in being identical wherever
 * a tag is set and wherever it is looked up, so editing a value changes both sides at once only
 * when both refer to these constants.
 */
package me.greenlight.fundingsources.util

object FundingSourcesTestTag {

    /**
     * One tag for the funding source card on the landing page.
     */
    object LandingPage {
        const val card = "FundingSourceCard:card"
    }

    /**
     * Tags for the details screen, including two distinct tags for the expires and expired
     * buttons.
     */
    object Details {
        const val deleteButton = "Details:delete_button"
        const val debitCardView = "Details:debit_card_view"
        const val icon = "Details:icon"
        const val privateToggle = "Details:private_toggle"
        const val preferredToggle = "Details:preferred_toggle"
        const val expiresButton = "Details:expires_button"
        const val expiredButton = "Details:expired_button"
    }

    object AddFunds {
        const val amountField = "AddFunds:amount_field"
        const val verifyButton = "AddFunds:verify_button"
        const val cannedAmountCard = "AddFunds:canned_amount_card"
    }

    /**
     * The value for makePrivateCheckbox ends in make_private_toggle, so anything matching by
     * string must use that text rather than the property name.
     */
    object AddManualBank {
        const val routingNumberField = "AddManualBank:routing_number_field"
        const val accountNumberField = "AddManualBank:account_number_field"
        const val reEnterAccountNumberField = "AddManualBank:re_enter_account_number_field"
        const val fullNameField = "AddManualBank:full_name_field"
        const val radioButtonChecking = "AddManualBank:radio_button_checking"
        const val radioButtonSavings = "AddManualBank:radio_button_savings"
        const val makePrivateCheckbox = "AddManualBank:make_private_toggle"
        const val checkExampleImage = "AddManualBank:check_example_image"
        const val nextButton = "AddManualBank:next_button"
        const val addManualBankFullBody = "AddManualBank:add_manual_bank_full_body"
    }

    object DebitExpiration {
        const val expirationField = "DebitExpiration:expiration_field"
        const val saveChangesButton = "DebitExpiration:save_changes_button"
    }

    /**
     * These values use the prefix Verify_funding_source rather than the object name, unlike the
     * other groups.
     */
    object VerifyFundingSource {
        const val removeFundingSourceButton = "Verify_funding_source:remove_button"
        const val verifyFundingSourceFirstTransaction = "Verify_funding_source:first_transaction"
        const val verifyFundingSourceSecondTransaction = "Verify_funding_source:second_transaction"
        const val verifyFundingSourceButton = "Verify_funding_source:verify_button"
    }
}
