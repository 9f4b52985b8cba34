/*
 * Shows a list of coupon rows in a RecyclerView, drawing each row with Jetpack Compose inside a
 * ComposeView. getItemViewType maps each CouponListData subtype to a view-type code,
 * onCreateViewHolder turns that code into one of the nested holders, and onBindViewHolder hands
 * the item to that holder's bind, which replaces the ComposeView content. The vertical and
 * horizontal coupon holders send taps to the onCouponClick lambda given to the adapter, while the
 * title holder draws a fixed heading. Updates arrive through submitList and are diffed with
 * DIFF_CALLBACK.
 */
package me.greenlight.learn.ui.reward.shop

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.common.extensions.isBeforeToday
import me.greenlight.learn.R
import me.greenlight.learn.glui.LearnComponent
import me.greenlight.learn.glui.LearnComposeTheme
import me.greenlight.learn.ui.extensions.formatDate
import me.greenlight.learn.ui.model.CouponData
import me.greenlight.learn.ui.model.CouponListData
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Xs

class CouponItemsAdapter(
    private val onCouponClick: (CouponData) -> Unit
) : ListAdapter<CouponListData, CouponItemsAdapter.BaseCouponViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Two items are the same row only when the whole objects are equal. Their contents match
         * when both have the same redemptionRequestId, so two items whose data is null count as
         * matching, because null equals null.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CouponListData>() {
            override fun areItemsTheSame(
                oldItem: CouponListData,
                newItem: CouponListData
            ): Boolean {
                return oldItem == newItem

            }

            override fun areContentsTheSame(
                oldItem: CouponListData,
                newItem: CouponListData
            ): Boolean {
                return oldItem.data?.redemptionRequestId == newItem.data?.redemptionRequestId
            }
        }
        /**
         * These codes are returned by getItemViewType and read back in onCreateViewHolder.
         * onCreateViewHolder never names VERTICAL, so that code reaches a vertical holder through
         * its else branch.
         */
        private const val VERTICAL = 0
        private const val HORIZONTAL = 1
        private const val TITLE = 2
    }

    /**
     * The private constructor means only these nested holders can subclass it. Each bind call sets
     * new Compose content, so a recycled holder shows only the item it was last bound to.
     */
    abstract class BaseCouponViewHolder private constructor(compose: ComposeView) : RecyclerView.ViewHolder(compose) {
        abstract fun bind(coupon: CouponListData)
        class CouponHorizontalItemViewHolder(
            val compose: ComposeView,
            val onCouponClick: (CouponData) -> Unit
        ) : BaseCouponViewHolder(compose) {
            override fun bind(coupon: CouponListData) {
                compose.setContent {
                    LearnComposeTheme {
                        // If data is null, nothing is drawn inside the theme and the row stays
                        // empty.
                        coupon.data?.let {
                            // Coupons past their expiration date are shown without a click action
                            if (it.expirationDate.formatDate().isBeforeToday()) {
                                CouponExpiredItem(
                                    rewardTitle = it.couponName,
                                    earningMethod = it.redemptionMethod,
                                    expiredDate = it.expirationDate
                                )
                            } else {
                                CouponHorizontalItem(
                                    rewardTitle = it.couponName,
                                    earningMethod = it.redemptionMethod,
                                    expirationDate = it.expirationDate,
                                    image = it.image,
                                    {
                                        // Forwards the tap to the adapter's callback with a
                                        // CouponData value.
                                        onCouponClick.invoke(it)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        class CouponVerticalItemViewHolder(
            val compose: ComposeView,
            private val onCouponClick: (CouponData) -> Unit
        ) : BaseCouponViewHolder(compose) {
            override fun bind(coupon: CouponListData) {
                compose.setContent {
                    LearnComposeTheme {
                        // Vertical rows show quest progress from completedTasks and totalTasks.
                        // Unlike horizontal rows, they skip the expiry check, so they are always
                        // clickable.
                        coupon.data?.let {
                            CouponVerticalItem(
                                couponName = it.couponName,
                                questName = it.questName,
                                completedTasks = it.completedTasks,
                                totalTasks = it.totalTasks,
                                image = it.image,
                                {
                                    onCouponClick.invoke(it)
                                }
                            )
                        }
                    }
                }
            }
        }

        class TitleItemViewHolder(val compose: ComposeView) : BaseCouponViewHolder(compose) {
            /**
             * The coupon argument is ignored. Every title row shows the same string resource, and
             * its onClick does nothing.
             */
            override fun bind(coupon: CouponListData) {
                compose.setContent{
                    LearnComposeTheme {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Element.Space.Vertical.Md()
                            LearnComponent.title(text = compose.context.getString(R.string.coupon_expired_title), onClick = {})
                            Element.Space.Vertical.Xs()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCouponViewHolder {
        return when (viewType) {
            HORIZONTAL -> BaseCouponViewHolder.CouponHorizontalItemViewHolder(
                ComposeView(parent.context),
                onCouponClick
            )

            TITLE -> BaseCouponViewHolder.TitleItemViewHolder(ComposeView(parent.context))
            else -> BaseCouponViewHolder.CouponVerticalItemViewHolder(ComposeView(parent.context), onCouponClick)
        }
    }

    /**
     * A ShopList item gives 0 and a vertical holder, a RewardList item gives 1 and a horizontal
     * holder, and any other subtype gives 2 and a title row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is CouponListData.ShopList)
            VERTICAL else if (getItem(position) is CouponListData.RewardList) HORIZONTAL else TITLE
    }

    /**
     * The holder's class was already picked in onCreateViewHolder from this position's view type,
     * so bind only needs the item.
     */
    override fun onBindViewHolder(holder: BaseCouponViewHolder, position: Int) {
        val coupon = getItem(position)
        holder.bind(coupon)
    }
}
