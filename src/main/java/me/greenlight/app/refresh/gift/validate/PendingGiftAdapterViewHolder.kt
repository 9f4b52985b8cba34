/*
 * Fills one gift row with a description built from the amount and the other party's name, the
 * claim date, and a visible expand icon at a fixed rotation. The wording depends on how many gifts
 * the entry groups.
 */
package me.greenlight.app.refresh.gift.validate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.base.R
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.util.DateUtils
import me.greenlight.util.math.BigHelper

class PendingGiftAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  private val context = view.context
  private val description = view.findViewById<TextView>(R.id.title)
  private val timestamp = view.findViewById<TextView>(me.greenlight.R.id.subtitle)
  private val expandIcon = view.findViewById<ImageView>(me.greenlight.R.id.expand_icon)
  private var ICON_ROTATION = 0f

  /**
   * The other party is claimedByName, or `to` when that is null. With giftCount 3 the
   * multiple-gift text is used. With 1 or 0 the single-gift text is used, which also needs the
   * first rule's displayName, so rules must be non-null and non-empty there.
   */
  fun bind(item: Gift) {
    val secondPartyName = item.claimedByName ?: item.to
    val formattedAmount: String = BigHelper.formatInteger(item.giftTotal)
    val giftCount = item.giftCount
    context?.let {
      description.text =
          if (giftCount > 1) it.getString(
              me.greenlight.R.string.redeem_gift_pending_description_multiple,
              formattedAmount,
              secondPartyName
          )
          else it.getString(
              me.greenlight.R.string.redeem_gift_pending_description_single,
              formattedAmount,
              item.rules!![0].displayName,
              secondPartyName
          )

      timestamp.text = DateUtils.dateAt(item.claimedDate)
      // Set on every bind so that a reused row view shows ICON_ROTATION rather than a rotation
      // left by an earlier item.
      expandIcon.rotation = ICON_ROTATION
      expandIcon.visibility = View.VISIBLE
    }
  }
}
