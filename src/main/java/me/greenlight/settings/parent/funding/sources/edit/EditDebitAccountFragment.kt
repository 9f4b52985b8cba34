/*
 * Shows a debit or wallet funding account in the shared edit-account layout, choosing an icon,
 * title and subtitle from the account passed through newInstance's arguments. Partner payment mode
 * switches the texts to the plain capitalized type and the wallet user identifier and hides the
 * edit button. Otherwise it shows formatted card strings built from the type, number mask and
 * expiration.
 */
package me.greenlight.settings.parent.funding.sources.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drameza.ui.view.visibleWhen

import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentEditFundingAccountBinding

class EditDebitAccountFragment : EditFundingAccountFragment() {

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SettingsFragmentEditFundingAccountBinding {

        return SettingsFragmentEditFundingAccountBinding.inflate(inflater, container, false).apply {

            // Two wallet type strings get their own icons; any other type, including a null type
            // or a missing account, falls back to the generic debit icon.
            val accountType = debitAccountInfo?.type
            imageViewFundingAccountIcon.setImageResource(
                when (accountType) {
                    "paypal" -> R.drawable.ic_card_paypal
                    "venmo" -> R.drawable.ic_card_venmo
                    else -> R.drawable.ic_debit_white
                }
            )

            // A null type becomes an empty string before its first letter is capitalized; outside
            // partner mode the result is inserted into the card title format string.
            val title = accountType.orEmpty().capitalizeFirst()
            textViewFundingAccountTitle.text = if (isPartnerPaymentMode()) {
                title
            } else {
                getString(R.string.settings_edit_debit_card_title, title)
            }

            textViewFundingAccountSubtitle.text = if (isPartnerPaymentMode()) {
                debitAccountInfo?.walletUserIdentifier
            } else {
                getString(
                    R.string.settings_edit_debit_card_subtitle,
                    debitAccountInfo?.numberMask,
                    debitAccountInfo?.expiration
                )
            }

            buttonEdit.visibleWhen(!isPartnerPaymentMode())
        }
    }

    val debitAccountInfo: DebitAccountInfo? by lazy {
        requireArguments().getParcelable<DebitAccountInfo>(ARG_KEY_ACCOUNT)
    }

    /**
     * False when no account was passed, so a missing argument takes the card branch for the texts
     * and leaves the edit button visible.
     */
    private fun isPartnerPaymentMode(): Boolean = debitAccountInfo?.isPartnerPaymentMode() == true

    companion object {

        const val TAG: String = "EditDebitAccountFragment"

        const val ARG_KEY_ACCOUNT = "account"

        fun newInstance(debitAccountInfo: DebitAccountInfo): EditDebitAccountFragment {
            val fragment = EditDebitAccountFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_KEY_ACCOUNT, debitAccountInfo) }
            return fragment
        }
    }
}
