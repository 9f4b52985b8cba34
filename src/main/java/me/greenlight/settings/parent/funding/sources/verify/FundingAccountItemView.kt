/*
 * Shows one funding-account row, inflated from a layout into this LinearLayout. Three fill methods
 * handle a pending FundingAccountItem, a debit card and an ACH bank account. Each one sets the
 * icon and title and handles the subtitle. Each also hides the preferred badge and the verify
 * text, so a reused view never shows them from an earlier fill.
 */
package me.greenlight.settings.parent.funding.sources.verify

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import java.util.Locale
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsViewHolderFundingAccount2Binding

class FundingAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr)
{

    /**
     * Inflating with this as the parent attaches the layout as a child, and bind wraps the
     * returned root; this runs once, at construction.
     */
    val binding =
        SettingsViewHolderFundingAccount2Binding.bind(
        inflate(context, R.layout.settings_view_holder_funding_account2, this))

    fun fromPendingAccountInfo(fundingAccountItem: FundingAccountItem) {
        // Any type other than TYPE_DEBIT gets the bank icon.
        binding.imageViewIcon.setImageDrawable(
            if (fundingAccountItem.type == FundingAccountItemType.TYPE_DEBIT)
                ContextCompat.getDrawable(context, R.drawable.ic_debit)
            else
                ContextCompat.getDrawable(context, R.drawable.ic_bank_icon)
        )

        binding.textViewFundingAccount2Title.text = fundingAccountItem.title
        binding.textViewFundingAccountSubtitle.text = fundingAccountItem.subtitle
        // Hidden when the subtitle is null or empty, so no blank line is left.
        binding.textViewFundingAccountSubtitle.goneWhen(fundingAccountItem.subtitle.isNullOrEmpty())

        binding.fsTextViewPreferred.gone()
        binding.textViewFundingAccount2Verify.gone()
    }

    fun fromDebitAccountInfo(debitAccountInfo: DebitAccountInfo) {
        val icon: Int = R.drawable.ic_debit
        binding.imageViewIcon.setImageDrawable(ContextCompat.getDrawable(context,icon))
        // Joins the uppercased type and the masked number; for example, type "visa" and mask
        // "1234" give "VISA (1234)".
        val title = String.format(
            Locale.getDefault(),
            debitAccountInfo.type.uppercase() + " (" + debitAccountInfo.numberMask + ")"
        )
        binding.textViewFundingAccount2Title.text = title
        // Reads "Expires " followed by the expiration value exactly as given.
        val subtitle = String.format(
            Locale.getDefault(),
            "Expires " + debitAccountInfo.expiration
        )
        binding.textViewFundingAccountSubtitle.text = subtitle

        binding.fsTextViewPreferred.gone()
        binding.textViewFundingAccount2Verify.gone()
    }

    fun fromAchAccountInfo(achAccountInfo: AchAccountInfo) {
        val icon: Int = R.drawable.ic_bank_icon
        binding.imageViewIcon.setImageDrawable(ContextCompat.getDrawable(context,icon))
        // Joins the bank name and the masked account number; for example, "Acme" and "6789" give
        // "Acme (6789)".
        val title = String.format(
            achAccountInfo.bankName + " (" + achAccountInfo.accountNumberMask + ")"
        )
        binding.textViewFundingAccount2Title.text = title

        // ACH rows have no subtitle, so it is hidden.
        binding.textViewFundingAccountSubtitle.gone()
        binding.fsTextViewPreferred.gone()
        binding.textViewFundingAccount2Verify.gone()
    }
}
