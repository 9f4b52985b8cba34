/*
 * Fills one funding-account row from a FundingAccountItem: title, subtitle, card-number text, icon
 * and three status labels. bind first renders the account-specific content, then sets the status
 * labels from the item's flags. renderFundingAccountInfo picks a layout by account type. Debit
 * accounts go to renderDebitFundingAccountItem, which branches on partner payment mode and on
 * expiry.
 */
package me.greenlight.settings.parent.funding.sources

import android.graphics.Color

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen

import java.util.Locale

import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsViewHolderFundingAccountRefreshBinding

class FundingAccountViewHolder(
    val binding: SettingsViewHolderFundingAccountRefreshBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val TYPE_CARD_MASTERCARD = "mastercard"
        private const val TYPE_CARD_VISA = "visa"
        private const val TYPE_CARD_DISCOVER = "discover"
        private const val TYPE_CARD_AMEX = "amex"
    }

    /**
     * The status labels are set on every bind from isDefault, isPending and loginRequired, after
     * the type-specific rendering.
     */
    fun bind(fundingAccount: FundingAccountItem) {
        renderFundingAccountInfo(fundingAccount)
        binding.textViewPreferred.visibleWhen(fundingAccount.isDefault)
        binding.textViewVerify.visibleWhen(fundingAccount.isPending)
        binding.textViewConnectionLost.visibleWhen(fundingAccount.loginRequired)
    }

    private fun renderFundingAccountInfo(fundingAccount: FundingAccountItem) {
        // Only the part before the first '(' is kept, so "Checking (1234)" becomes "Checking "
        // with its trailing space. A title with no '(' is kept whole, and a null title gives null
        // text.
        binding.textViewTitle.text = fundingAccount.title?.substringBefore('(')
        binding.textViewSubtitle.text = fundingAccount.subtitle
        // Types not listed here fall to the else branch, which shows the subtitle and sets the
        // generic icon without setting the card-number text.
        when (fundingAccount.type) {
            FundingAccountItemType.TYPE_UNKNOWN, FundingAccountItemType.TYPE_ADD_ACCOUNT -> {
                binding.textViewCardNumber.text = ""
                binding.textViewSubtitle.visible()
                binding.imageViewIcon.setImageResource(R.drawable.ic_funding_source)
            }
            FundingAccountItemType.TYPE_ACH -> {
                binding.textViewSubtitle.gone()
                binding.textViewCardNumber.text = binding.textViewCardNumber.context.getString(
                    R.string.settings_funding_account_card_number_placeholder,
                    fundingAccount.achAccountInfo?.accountNumberMask?.takeLast(5)
                )
                binding.imageViewIcon.setImageResource(R.drawable.ic_funding_source)
            }
            FundingAccountItemType.TYPE_DEBIT -> {
                renderDebitFundingAccountItem(fundingAccount = fundingAccount)
            }
            else -> {
                binding.textViewSubtitle.visible()
                binding.imageViewIcon.setImageResource(R.drawable.ic_funding_source)
            }
        }
    }

    /**
     * With debit info present, this sets the card-number text, the layout constraint, the subtitle
     * colour, text and visibility, the brand icon and the title case, reading the partner-payment
     * flag several times.
     */
    private fun renderDebitFundingAccountItem(fundingAccount: FundingAccountItem) {
        binding.textViewSubtitle.visible()
        val debitAccountInfo = fundingAccount.debitAccountInfo
        if (debitAccountInfo != null) {
            binding.textViewCardNumber.text =
                if (!debitAccountInfo.isPartnerPaymentMode()) {
                    binding.textViewCardNumber.context.getString(
                        R.string.settings_funding_account_card_number_placeholder,
                        debitAccountInfo.numberMask
                    )
                } else {
                    debitAccountInfo.walletUserIdentifier
                }
            if (debitAccountInfo.isPartnerPaymentMode()) {
                // The row's current constraints are cloned so that only the card number's end is
                // re-anchored to the start of the expand icon before the set is applied back to
                // the root.
                val set = ConstraintSet()
                set.clone(binding.root)
                set.connect(
                    binding.textViewCardNumber.id, ConstraintSet.END,
                    binding.imageViewExpandIcon.id, ConstraintSet.START
                )
                set.applyTo(binding.root)
            }
            // The colour is set whether or not the card is expired. Only an expired card replaces
            // the subtitle text; otherwise the subtitle set in renderFundingAccountInfo stays.
            binding.textViewSubtitle.setTextColor(if (debitAccountInfo.isExpired) Color.RED else Color.DKGRAY)
            if (debitAccountInfo.isExpired) {
                binding.textViewSubtitle.text =
                    binding.root.context.resources.getString(
                        R.string.rewards_expired_debit_funding_account,
                        debitAccountInfo.expiration
                    )
            }
            // Partner-payment rows hide the subtitle even though it was made visible at the start
            // of this method.
            binding.textViewSubtitle.visibleWhen(!debitAccountInfo.isPartnerPaymentMode())
            // The type is lowercased with Locale.US, so "VISA" and "Visa" both match. Any
            // unmatched type gets the generic card icon.
            val iconRes = when (debitAccountInfo.type.lowercase(Locale.US)) {
                TYPE_CARD_VISA -> R.drawable.bt_ic_visa
                TYPE_CARD_MASTERCARD -> R.drawable.bt_ic_mastercard
                TYPE_CARD_AMEX -> R.drawable.bt_ic_amex
                TYPE_CARD_DISCOVER -> R.drawable.bt_ic_discover
                "paypal" -> R.drawable.ic_card_paypal
                "venmo" -> R.drawable.ic_card_venmo
                else -> R.drawable.ic_card_icon
            }
            binding.imageViewIcon.setImageResource(iconRes)
            if (debitAccountInfo.isPartnerPaymentMode()) {
                // This reads the title already set in renderFundingAccountInfo, lowercases it with
                // Locale.US and passes it to capitalizeFirst.
                binding.textViewTitle.text = binding.textViewTitle.text.toString().lowercase(Locale.US).capitalizeFirst()
            }
        } else {
            // Without debit info the card number is cleared and the generic card icon is set.
            binding.textViewCardNumber.text = ""
            binding.imageViewIcon.setImageResource(R.drawable.ic_card_icon)
        }
    }
}
