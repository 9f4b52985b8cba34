/*
 * Checks each field of the manual bank-account form and returns a FieldValidationErrorMessage
 * holding a string resource, or null when the field passes. Each method tests its conditions in a
 * fixed order and stops at the first failure, so an empty field reports the empty message rather
 * than the invalid one. The two account-number methods take both entered values and apply the same
 * rules mirrored, so either field reports a mismatch only once it is itself well formed. The class
 * keeps no state; its length limits live in the companion object.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import me.greenlight.common.extensions.isAllNumbers
import me.greenlight.common.extensions.isNull
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.data.dto.ManualBankDTO
import me.greenlight.fundingsources.util.FieldValidationErrorMessage

class AddManualBankValidator {
  fun getAccountTypeError(accountType: ManualBankDTO.AccountType?): FieldValidationErrorMessage? {
    return if (accountType.isNull()) {
      FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_type_error_message)
    } else {
      null
    }
  }

  fun getFullNameError(fullName: String): FieldValidationErrorMessage? {
    // Only the exact empty string is rejected; a name made only of spaces passes.
    return if (fullName == "") {
      FieldValidationErrorMessage(R.string.add_manual_bank_screen_name_field_error_message)
    } else {
      null
    }
  }

  fun getRoutingNumberError(routingNumber: String): FieldValidationErrorMessage? {
    return when {
      routingNumber == "" -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_routing_number_field_error_message_empty)
      }
      // Length is tested before digits, so "12345678a" (nine characters) reaches the digit check
      // and gets the invalid message, while "1234" fails here with that same message.
      routingNumber.length != ROUTING_NUMBER_VALID_LENGTH -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_routing_number_field_error_message_invalid)
      }
      !routingNumber.isAllNumbers() -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_routing_number_field_error_message_invalid)
      }
      else -> {
        null
      }
    }
  }

  fun getAccountNumberError(
    accountNumber: String,
    reEnterAccountNumber: String,
  ): FieldValidationErrorMessage? {
    return when {
      accountNumber == "" -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_empty)
      }
      // Accepted lengths run from 5 to 17 inclusive: a 4-digit number fails here and an 18-digit
      // one at the next branch, both with the invalid message.
      accountNumber.length < ACCOUNT_NUMBER_MIN_LENGTH -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_invalid)
      }
      accountNumber.length > ACCOUNT_NUMBER_MAX_LENGTH -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_invalid)
      }
      !accountNumber.isAllNumbers() -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_invalid)
      }
      // Reached only after this field passes every format check, so a badly formed number in both
      // fields shows the invalid message, not the matching one.
      accountNumber != reEnterAccountNumber -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_matching)
      }
      else -> {
        null
      }
    }
  }

  fun getReEnterAccountNumberError(
    reEnterAccountNumber: String,
    accountNumber: String,
  ): FieldValidationErrorMessage? {
    return when {
      reEnterAccountNumber == "" -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_re_enter_account_number_field_error_message_empty)
      }
      // The re-enter field has its own empty message but reuses the account-number invalid and
      // matching messages.
      reEnterAccountNumber.length < ACCOUNT_NUMBER_MIN_LENGTH -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_invalid)
      }
      reEnterAccountNumber.length > ACCOUNT_NUMBER_MAX_LENGTH -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_invalid)
      }
      !reEnterAccountNumber.isAllNumbers() -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_invalid)
      }
      reEnterAccountNumber != accountNumber -> {
        FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_matching)
      }
      else -> {
        null
      }
    }
  }

  companion object {
    private const val ACCOUNT_NUMBER_MAX_LENGTH = 17
    private const val ACCOUNT_NUMBER_MIN_LENGTH = 5
    private const val ROUTING_NUMBER_VALID_LENGTH = 9
  }
}
