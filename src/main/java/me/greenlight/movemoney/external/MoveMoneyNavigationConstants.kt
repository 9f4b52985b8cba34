/*
 * Defines the string keys that move-money navigation uses for destinations, result request keys
 * and argument names. Every public key begins with the "fundsin:" prefix, so its keys cannot clash
 * with those of other modules that share the same navigation graph. The perform-3DS argument keys
 * are built from the destination key itself. The three internal result keys carry no prefix and
 * stay visible only inside the module.
 */
package me.greenlight.movemoney.external

object MoveMoneyNavigationConstants {
  /**
   * Internal, so callers see only the finished keys. Changing it renames every key that
   * interpolates it.
   */
  internal const val PREFIX = "fundsin"

  //region Debit_Card
  const val ADD_DEBIT_CARD = "$PREFIX:add-debit-card"

  //endregion
  //region Funding Source
  const val ADD_FUNDING_SOURCE = "$PREFIX:add-funding-source"

  //endregion
  //region Plaid
  const val VERIFY_WITH_PLAID = "$PREFIX:verify-with-plaid"
  /**
   * Built from a literal "verify-funding-source-with-plaid" segment, not from VERIFY_WITH_PLAID,
   * so renaming that destination leaves this key unchanged.
   */
  const val VERIFY_WITH_PLAID_ARG_PUBLIC_TOKEN =
    "$PREFIX:verify-funding-source-with-plaid:public-token"
  const val VERIFY_WITH_PLAID_ARG_ACCOUNT_ID = "$PREFIX:verify-funding-source-with-plaid:arg-account-id"
  //endregion

  //region 3DS
  const val THREE_DS_MOVE_MONEY_REQUEST_KEY = "$PREFIX:three-ds-move-money:request_key"
  const val PERFORM_THREE_DS_VERIFICATION = "$PREFIX:perform-three-ds-verification"
  const val THREE_DS_VERIFICATION_REQUEST_KEY = "$PREFIX:three-ds-verification:request_key"
  /**
   * Expands to "fundsin:perform-three-ds-verification:nonce", so it follows any change to the
   * destination key.
   */
  const val PERFORM_THREE_DS_VERIFICATION_ARG_NONCE = "$PERFORM_THREE_DS_VERIFICATION:nonce"
  const val PERFORM_THREE_DS_VERIFICATION_ARG_CLIENT_TOKEN =
    "$PERFORM_THREE_DS_VERIFICATION:client-token"
  const val PERFORM_THREE_DS_VERIFICATION_ARG_AMOUNT =
    "$PERFORM_THREE_DS_VERIFICATION:amount"
  /**
   * Unlike the public keys, these have no "fundsin:" prefix.
   */
  internal const val THREE_DS_RESULT_KEY_AUTH_ID = "three_d_secure_result_key_auth_id"
  internal const val THREE_DS_RESULT_KEY_ERROR = "three_d_secure_result_key_error"
  internal const val THREE_DS_RESULT_KEY_NONCE = "three_d_secure_result_key_nonce"
  const val THREE_DS_ADD_MONEY_REQUEST_KEY = "$PREFIX:three-ds-add-money:request_key"
  const val THREE_DS_SEND_MONEY_REQUEST_KEY = "$PREFIX:three-ds-send-money:request_key"
  //endregion

  const val OPEN_WEB_URL = "$PREFIX:open-web-url"
  const val CONTACT_SUPPORT = "$PREFIX:contact_support"
  const val WEB_URL = "$PREFIX:web-url"
}
