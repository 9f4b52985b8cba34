/*
 * Fills one pending-gift row with a description built from the gift total, count, rule name and
 * recipient, a formatted claim time and a visible expand icon. The holder looks up its three views
 * once at construction, and bind rewrites them for each Gift it receives, all inside the context
 * check.
 */
package me.greenlight.gift.validate.cash

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.common.extensions.formatDate
import me.greenlight.common.math.BigHelper
import me.greenlight.gift.R
import me.greenlight.platform.core.data.gift.Gift

class PendingGiftAdapterViewHolder(
    view: View
) :
    RecyclerView.ViewHolder(view) {

    private var ICON_ROTATION = 0f
    private val context: Context? = view.context
    private val description: TextView = view.findViewById(R.id.title)
    private val timestamp: TextView = view.findViewById(R.id.subtitle)
    private val expandIcon: ImageView = view.findViewById(R.id.expand_icon)

    fun bind(item: Gift) {
        // The recipient shown is the claimer's name when present, otherwise the to field.
        val toRecipient = item.claimedByName ?: item.to
        val giftTotal = BigHelper.formatInteger(item.giftTotal)

        item.giftCount.let { giftCount ->
            context?.let { safeContext ->
                description.text =
                    if (giftCount > 1) {
                        safeContext.getString(R.string.gift_redeem_gift_pending_description_multiple, giftTotal, toRecipient)
                    } else {
                        // A single gift names its first rule, so rules must be non-null and
                        // non-empty here or bind throws.
                        val ruleName = item.rules!![0].displayName
                        safeContext.getString(
                            R.string.gift_redeem_gift_pending_description_single,
                            giftTotal,
                            ruleName,
                            toRecipient
                        )
                    }

                // A null claimedDate sets the text to null, which leaves the subtitle blank.
                timestamp.text = item.claimedDate?.let {
                    it.formatDate("M/d/yy 'at' h:mm a")
                }

                // The rotation comes from ICON_ROTATION, which stays 0f in this class.
                expandIcon.run {
                    rotation = ICON_ROTATION
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
