/*
 * Shows one funding account row, inflating a shared layout in init and filling it from one of
 * three sources: a pending item, a debit card or an ACH bank account. Each fill method sets the
 * icon, title and subtitle in its own way and hides the preferred and verify labels. The ACH path
 * hides the subtitle, and only the pending path can make it visible again. Reusing one view across
 * sources can therefore leave the subtitle hidden for a debit card.
 */
package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import me.greenlight.R
import me.greenlight.api.v1.model.AchAccountInfo
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.app.wallet.funding.FundingAccountItem

class FundingAccountItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

  init {
    View.inflate(context, R.layout.view_holder_funding_account2, this)
  }

  fun fromPendingAccountInfo(fundingAccountItem: FundingAccountItem) {
    this.findViewById<ImageView>(R.id.icon)?.let {
      // Type 1 gets the debit icon; any other value gets the bank icon.
      when (fundingAccountItem.type()) {
        1 -> {
          it.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_debit))
        }
        else -> {
          it.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bank_icon))
        }
      }
    }
    this.findViewById<TextView>(R.id.title)?.let {
      it.text = fundingAccountItem.title()
    }
    this.findViewById<TextView>(R.id.subtitle)?.let {
      it.text = fundingAccountItem.subtitle()
    }
    // The subtitle is hidden when empty so the row shows only the title.
    this.findViewById<TextView>(R.id.subtitle)?.let {
      val visibility = if (fundingAccountItem.subtitle().isEmpty()) {
        View.GONE
      } else {
        View.VISIBLE
      }
      it.visibility = visibility
    }

    // These lookups use plain let rather than ?.let, so the preferred and verify views must exist
    // in the inflated layout.
    this.findViewById<TextView>(R.id.preferred).let {
      it.visibility = View.GONE
    }
    this.findViewById<TextView>(R.id.verify).let {
      it.visibility = View.GONE
    }
  }

  fun fromDebitAccountInfo(debitAccountInfo: DebitAccountInfo) {
    this.findViewById<ImageView>(R.id.icon)?.let {
      it.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_debit))
    }
    this.findViewById<TextView>(R.id.title)?.let {
      // The title is the upper-cased card type with the mask in parentheses; for example, type
      // "visa" and mask "1234" give "VISA (1234)".
      it.text = String.format("${debitAccountInfo.type().toUpperCase()} (${debitAccountInfo.numberMask()})")
    }
    this.findViewById<TextView>(R.id.subtitle)?.let {
      it.text = String.format("Expires ${debitAccountInfo.expiration()}")
    }

    this.findViewById<TextView>(R.id.preferred).let {
      it.visibility = View.GONE
    }
    this.findViewById<TextView>(R.id.verify).let {
      it.visibility = View.GONE
    }
  }

  fun fromAchAccountInfo(achAccountInfo: AchAccountInfo) {
    this.findViewById<ImageView>(R.id.icon)?.let {
      it.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bank_icon))
    }
    this.findViewById<TextView>(R.id.title)?.let {
      // The title is the bank name with the account mask in parentheses; this source has no
      // subtitle, so that view is hidden below.
      it.text = String.format("${achAccountInfo.bankName()} (${achAccountInfo.accountNumberMask()})")
    }
    this.findViewById<TextView>(R.id.subtitle)?.let {
      it.visibility = View.GONE
    }

    this.findViewById<TextView>(R.id.preferred).let {
      it.visibility = View.GONE
    }
    this.findViewById<TextView>(R.id.verify).let {
      it.visibility = View.GONE
    }
  }

}
