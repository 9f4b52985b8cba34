/*
 * Maps each account document key to the string resource shown as its title, and looks up an entry
 * from a key received as text. The lookup ignores case and returns null when no key matches, so
 * callers must decide what to do with unknown document types.
 */
package me.greenlight.credit.accountdetails.documents

import androidx.annotation.StringRes
import me.greenlight.credit.dtc.R

/**
 * Account details document types.
 *
 * @property value document type.
 * @property stringRes string text.
 */
enum class CreditAccountDetailDocumentType(val value: String, @StringRes val stringRes: Int) {
    TERMS_SCHEDULE(value = "terms_schedule", stringRes = R.string.credit_account_details_schedule_terms),
    BENEFITS_DISCLOSURE(value = "benefits_disclosure", stringRes = R.string.credit_account_details_guide_terms),
    CARD_MEMBER_AGREEMENT(
        value = "card_member_agreement",
        stringRes = R.string.credit_account_details_card_member_terms
    ),
    E_DISCLOSURE(value = "e_disclosure", stringRes = R.string.credit_account_details_electronic_terms),
    PRIVACY_POLICY(value = "privacy_policy", stringRes = R.string.credit_account_details_policy_terms),
    REWARDS_DISCLOSURE(value = "rewards_disclosure", stringRes = R.string.credit_account_details_rewards_terms),
    SOCT(value = "soct", stringRes = R.string.credit_account_details_summary_terms);

    companion object {
        /**
         * Find the document type.
         *
         * @param type document label.
         */
        fun fromType(type: String): CreditAccountDetailDocumentType? {
            // Scans the entries in declaration order with a case-insensitive compare, so "SOCT"
            // and "soct" both resolve to SOCT; any string matching no key returns null rather than
            // throwing as valueOf would.
            return values().find { it.value.equals(type, true) }
        }
    }
}
