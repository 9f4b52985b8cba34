/*
 * Renders one funding account row. bind fills in the account details and shows or hides the
 * preferred, verify and upgrade labels from the item's flags. renderFundingAccountInfo uses the
 * account's numeric type to choose the card number text, the subtitle's visibility and colour, and
 * the icon. For debit cards it also uses the lowercased card brand.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R
import me.greenlight.app.wallet.funding.FundingAccountItem

class FundingAccountViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Brand names are compared with the lowercased debit card type to choose a brand icon, and any
     * unmatched brand gets the generic card icon.
     */
    private val TYPE_CARD_VISA = "visa"
    private val TYPE_CARD_MASTERCARD = "mastercard"
    private val TYPE_CARD_DISCOVER = "discover"
    private val TYPE_CARD_AMEX = "amex"

    val icon: ImageView = root.findViewById(R.id.icon)
    val title: TextView = root.findViewById(R.id.title)
    val cardNumber: TextView = root.findViewById(R.id.card_number)
    val subtitle: TextView = root.findViewById(R.id.subtitle)
    val preferred: TextView = root.findViewById<TextView>(R.id.preferred)
    val verify: TextView = root.findViewById(R.id.verify)
    val additionalAction: TextView = root.findViewById(R.id.additional_action)


    fun bind(fundingAccount: FundingAccountItem) {
        renderFundingAccountInfo(fundingAccount)
        // Each label is set to either VISIBLE or GONE on every bind, so a recycled row shows only
        // this item's flags.
        preferred.visibility = if (fundingAccount.isDefault()) View.VISIBLE else View.GONE
        verify.visibility = if (fundingAccount.isPending()) View.VISIBLE else View.GONE
        additionalAction.visibility = if (fundingAccount.isUpgradeSupported()) View.VISIBLE else View.GONE
    }

    fun renderFundingAccountInfo(fundingAccount: FundingAccountItem) {
        // Keeps only the text before the first opening parenthesis, so "Checking (1234)" shows as
        // "Checking " with its trailing space. A title without a parenthesis stays whole.
        title.text = fundingAccount.title().substringBefore('(')
        subtitle.text = fundingAccount.subtitle()

        when (fundingAccount.type()) {
            // Bank (ACH) account
            0 -> {
                subtitle.visibility = View.GONE
                val accountInfo = fundingAccount.achAccountInfo()
                // substring(2, 7) keeps the five characters at indices 2 through 6, so a mask of
                // "xx12345" is shown as "(12345)".
                cardNumber.text = "(${accountInfo?.accountNumberMask()?.substring(2, 7)})"
                icon.setImageResource(R.drawable.ic_bank_icon)
            }
            // Debit card
            1 -> {
                subtitle.visibility = View.VISIBLE
                val accountInfo = fundingAccount.debitAccountInfo()
                if (accountInfo != null) {
                    cardNumber.text = "(" + accountInfo.numberMask() + ")"
                    // Expired cards show the subtitle in red, with the expiration date placed into
                    // the expired message. Other cards reset the colour to dark gray, which
                    // overwrites any red left on a recycled row.
                    if (accountInfo.isExpired) {
                        subtitle.setTextColor(Color.RED)
                        subtitle.text = root.context.resources.getString(R.string.expired_debit_funding_account, accountInfo.expiration())
                    } else {
                        subtitle.setTextColor(Color.DKGRAY)
                    }
                    when (accountInfo.type().toLowerCase()) {
                        TYPE_CARD_VISA -> icon.setImageResource(R.drawable.bt_ic_visa)
                        TYPE_CARD_MASTERCARD -> icon.setImageResource(R.drawable.bt_ic_mastercard)
                        TYPE_CARD_DISCOVER -> icon.setImageResource(R.drawable.bt_ic_discover)
                        TYPE_CARD_AMEX -> icon.setImageResource(R.drawable.bt_ic_amex)
                        else -> icon.setImageResource(R.drawable.ic_card_icon)
                    }
                } else {
                    // Without debit info the row clears the card number and falls back to the
                    // generic card icon.
                    cardNumber.text = ""
                    icon.setImageResource(R.drawable.ic_card_icon)
                }
            }
            // These types get the bank icon, no card number and a visible subtitle
            -1, 2 -> {
                cardNumber.text = ""
                subtitle.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_bank_icon)
            }
            else -> {
                subtitle.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_bank_icon)
            }
        }
    }
}
