/*
 * Defines the string keys used to navigate within the funding-source feature, pass data along and
 * read results back, grouped as 3DS, request, result, web URL, KYC and Plaid keys. Most keys are
 * namespaced with PREFIX so they stay distinct from keys with the same suffix in other features.
 */
package me.greenlight.fundingsources.external

object FundingSourcesNavigationConstants {
    /**
     * Every key below except the THREE_DS_RESULT_KEY_ group starts with this prefix and a colon.
     * For example, PERFORM_THREE_DS_VERIFICATION is
     * "fundingsources:perform-three-ds-verification".
     */
    const val PREFIX = "fundingsources"

    // 3DS
    const val PERFORM_THREE_DS_VERIFICATION = "$PREFIX:perform-three-ds-verification"

    const val THREE_DS_FUNDING_SOURCE_ID = "$PREFIX:three-ds-funding-source-id"
    const val THREE_DS_ADD_DEBIT_CARD_REQUEST_KEY = "$PREFIX:three-ds-add-debit-card:request"

    // REQUEST
    const val THREE_DS_VERIFICATION_REQUEST_KEY = "$PREFIX:three-ds-verification:request"
    const val THREE_DS_VERIFICATION_ARG_CLIENT_TOKEN = "$PREFIX:three-ds-verification:client-token"
    const val THREE_DS_VERIFICATION_ARG_AMOUNT = "$PREFIX:three-ds-verification:amount"
    const val THREE_DS_VERIFICATION_ARG_NONCE = "$PREFIX:three-ds-verification:nonce"

    // RESULT
    const val THREE_DS_RESULT_KEY_ERROR = "three_d_secure_result_key_error"
    const val THREE_DS_RESULT_KEY_USER_CANCELLED_3DS = "three_d_secure_result_key_user_cancelled_3ds"
    const val THREE_DS_RESULT_KEY_NONCE = "three_d_secure_result_key_nonce"
    const val THREE_DS_RESULT_KEY_FUNDING_SOURCE_ID = "three_d_secure_result_key_funding_source_id"
    const val THREE_DS_RESULT_KEY_AUTH_ID = "three_d_secure_result_key_auth_id"

    // Web Url
    const val OPEN_WEB_URL = "$PREFIX:open-web-url"
    const val WEB_URL = "$PREFIX:web-url"

    // KYC
    const val KYC_FLOW = "$PREFIX:kyc_flow"

    // Plaid
    const val ADD_WITH_PLAID = "$PREFIX:add-with-plaid"
    const val ADD_WITH_PLAID_REQUEST_KEY = "$PREFIX:add-with-plaid:request-key"
    /**
     * The middle segment here is add-funding-source-with-plaid rather than add-with-plaid. Keys
     * match only as whole strings, so the exact text matters, not its resemblance to the request
     * key.
     */
    const val ADD_WITH_PLAID_ARG_LINK_TOKEN = "$PREFIX:add-funding-source-with-plaid:link-token"
    const val VERIFY_WITH_PLAID = "$PREFIX:verify-with-plaid"
    const val VERIFY_WITH_PLAID_REQUEST_KEY = "$PREFIX:verify-with-plaid:request-key"
    const val VERIFY_WITH_PLAID_ARG_PUBLIC_TOKEN = "$PREFIX:verify-with-plaid:public-token"
    const val VERIFY_WITH_PLAID_ARG_ACCOUNT_ID = "$PREFIX:verify-with-plaid:account-id"
    const val RESULT_PUBLIC_TOKEN = "$PREFIX:link-plaid:result-public-token"
    const val RESULT_ACCOUNT_ID = "$PREFIX:link-plaid:result-account-id"
    const val DELETE_FS_AND_ADD_INSTANT_BANK_ACCOUNT_REQUEST_KEY = "$PREFIX:delete-fs-and-add-instant-bank-account:request"
    const val CONTACT_SUPPORT = "$PREFIX:contact_support"
}
