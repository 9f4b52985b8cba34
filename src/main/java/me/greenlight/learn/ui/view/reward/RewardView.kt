/*
 * Renders one reward tile: an inflated layout whose text, cost, image and cost badge are driven by
 * property setters, with a display mode that toggles which parts are visible. The init block seeds
 * the mode, value, text and availability from layout attributes. Setting rewardImage loads the
 * picture with Glide and styles the image, cost badge and icon from isAvailable and rewardViewType
 * as they stand at that moment. Those two must therefore be set before rewardImage for the look to
 * match.
 */
package me.greenlight.learn.ui.view.reward

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import java.util.Locale
import me.greenlight.learn.R
import me.greenlight.learn.databinding.RewardViewBinding

class RewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the other properties and the init block, so the inflated views already exist
     * when setters called from init reach them; attachToRoot is true, so the layout becomes this
     * view's child.
     */
    private val binding: RewardViewBinding = RewardViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The initializer does not run this setter; only later assignments, including the one in init,
     * change visibility. Changing the mode does not restyle the image, which happens only when
     * rewardImage is set.
     */
    var rewardViewType: RewardViewType = RewardViewType.REGULAR
        set(value) {
            field = value

            when (value) {
                RewardViewType.REGULAR -> renderRewardTypeNormal()
                RewardViewType.FEATURED -> renderRewardTypeFeatured()
                RewardViewType.COMING_SOON -> renderRewardTypeComingSoon()
                // Coupon tiles share the featured layout: text hidden, cost shown.
                RewardViewType.COUPON -> renderRewardTypeFeatured()
            }
        }

    /**
     * Filled from the reward_value attribute; setting it updates no view.
     */
    var rewardValue: String = ""

    var text: String = ""
        set(value) {
            field = value
            binding.textRewardText.text = value
        }

    /**
     * Every assignment, even of the same value, starts a new Glide load and restyle.
     */
    var rewardImage: String? = ""
        set(value) {
            field = value
            renderRewardBackground()
        }

    var cost: String = ""
        set(value) {
            field = value
            binding.textRewardCost.text = value
        }

    /**
     * Plain field with no setter: changing it redraws nothing until rewardImage is assigned again.
     */
    var isAvailable: Boolean = false

    init {

        val attrArray = context.obtainStyledAttributes(
            attrs, R.styleable.RewardView
        )

        // The fallback passed is REGULAR's type, 0. Only 0 and 1 are mapped; any other value, such
        // as 2, falls back to REGULAR.
        when (attrArray.getInt(R.styleable.RewardView_reward_mode, RewardViewType.REGULAR.type)) {
            MODE_REGULAR -> rewardViewType = RewardViewType.REGULAR
            MODE_FEATURED -> rewardViewType = RewardViewType.FEATURED
            else -> rewardViewType = RewardViewType.REGULAR
        }

        rewardValue = attrArray.getString(R.styleable.RewardView_reward_value).orEmpty()
        text = attrArray.getString(R.styleable.RewardView_reward_text).orEmpty()
        isAvailable = attrArray.getBoolean(R.styleable.RewardView_reward_available, false)

        // Typed arrays must be recycled after the last read, and no attribute is read after this
        // point.
        attrArray.recycle()
    }

    private fun renderRewardTypeNormal() {
        binding.textRewardText.visibility = View.VISIBLE
        binding.textRewardCost.visibility = View.VISIBLE
        binding.rewardCostContainer.visibility = View.VISIBLE
    }

    private fun renderRewardTypeFeatured() {
        binding.textRewardText.visibility = View.GONE
        binding.textRewardCost.visibility = View.VISIBLE
        binding.rewardCostContainer.visibility = View.VISIBLE
    }

    private fun renderRewardTypeComingSoon() {
        binding.textRewardText.visibility = View.GONE
        binding.textRewardCost.visibility = View.GONE
        binding.rewardCostContainer.visibility = View.GONE
    }

    /**
     * The error drawable, tint, badge background and icon are all chosen from isAvailable; for
     * example, an unavailable FEATURED reward gets the unavailable background if loading fails, a
     * grey filter, the unavailable badge and a lock icon.
     */
    private fun renderRewardBackground() {
        Glide.with(binding.rewardImage)
            .load(rewardImage)
            .centerCrop()
            .error(
                if (isAvailable) R.drawable.reward_available_background
                else R.drawable.reward_unavailable_background
            ).into(binding.rewardImage)

        // Unavailable rewards are shown greyed out, except for coming-soon ones
        binding.rewardImage.colorFilter = if (!isAvailable && rewardViewType != RewardViewType.COMING_SOON) {
            // Saturation 0 turns the image greyscale; the null on the other branch clears any
            // filter left from an earlier call.
            ColorMatrix().apply { setSaturation(0F) }.run {
                ColorMatrixColorFilter(this)
            }
        } else null

        binding.rewardCostContainer.setBackgroundResource(
            if (isAvailable) R.drawable.default_reward_coin_cost_background
            else R.drawable.reward_unavailable_coin_cost_background
        )

        binding.iconReward.setBackgroundResource(
            if (isAvailable) R.drawable.coin_icon
            else R.drawable.ic_lock
        )
    }

    companion object {
        private const val MODE_REGULAR = 0
        private const val MODE_FEATURED = 1
        private const val MODE_COMING_SOON = 2
        private const val MODE_COUPON = 3
    }

    enum class RewardViewType(val type: Int, val value: String) {
        REGULAR(MODE_REGULAR, "regular"),
        FEATURED(MODE_FEATURED, "featured"),
        COMING_SOON(MODE_COMING_SOON, "coming-soon"),
        COUPON(MODE_COUPON, "coupon");

        companion object {
            fun parse(value: String?): RewardViewType {
                // Matches case-insensitively using Locale.ROOT; for example, "Coming-Soon" gives
                // COMING_SOON, while null or an unknown string gives REGULAR.
                return values().find { it.value == value?.lowercase(Locale.ROOT) } ?: REGULAR
            }
        }
    }
}
