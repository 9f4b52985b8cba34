/*
 * Renders a reward shop screen as one RecyclerView list with three kinds of rows: a reward catalog
 * row, a coupon row and a terms-and-conditions row. getItemViewType maps each RewardsData subtype
 * to a layout id, onCreateViewHolder turns that id into the matching holder, and onBindViewHolder
 * casts the item back to the subtype its holder expects. The catalog and coupon holders each hold
 * a nested adapter, installed by build() at creation and fed by bind() later. Taps on rewards,
 * coupons and both terms links go out through the four callbacks passed to the constructor.
 */
package me.greenlight.learn.ui.reward.shop

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.RewardCatalogQuery.Group
import me.greenlight.learn.data.graphql.RewardCatalogQuery.Item
import me.greenlight.learn.databinding.CouponGroupItemBinding
import me.greenlight.learn.databinding.RewardsItemsBinding
import me.greenlight.learn.databinding.TermsAndConditionItemBinding
import me.greenlight.learn.ui.model.CouponData
import me.greenlight.learn.ui.model.CouponListData
import me.greenlight.learn.ui.model.RewardsData
import me.greenlight.learn.ui.model.RewardsData.CouponList
import me.greenlight.learn.ui.model.RewardsData.RewardCatalogList
import me.greenlight.learn.ui.model.RewardsData.TermsAndConditionList

class RewardItemAdapter(
  private val onRewardClick: (Item) -> Unit,
  private val onTermsAndConditionClick: () -> Unit,
  private val onPromoTermsClick: (String) -> Unit,
  private val onCouponClick: (CouponData) -> Unit
) : ListAdapter<RewardsData, RewardItemAdapter.BaseRewardsItemViewHolder>(DIFF_CALLBACK) {

  /**
   * Being sealed lets the when in onBindViewHolder cover every holder without an else branch.
   */
  sealed class BaseRewardsItemViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class RewardGroupViewHolder(
      val binding: RewardsItemsBinding,
      val onRewardClick: (Item) -> Unit
    ) : BaseRewardsItemViewHolder(binding) {

      /**
       * Must run before bind, since bind casts the nested adapter and a missing adapter would make
       * that cast throw.
       */
      fun build(): RewardGroupViewHolder = apply {
        binding.recyclerRewardGroups.adapter = RewardGroupAdapter { onRewardClick(it) }
      }

      /**
       * Submits to the nested adapter created once in build, so a recycled holder reuses it
       * instead of allocating a new one.
       */
      fun bind(items: List<Group>) = with(binding) {
        val adapter = recyclerRewardGroups.adapter as RewardGroupAdapter
        adapter.submitList(items)
      }
    }

    class TermsAndCondition(
      val binding: TermsAndConditionItemBinding,
      val onTermsAndConditionClick: () -> Unit,
      val onPromoTermsClick: (String) -> Unit
    ) : BaseRewardsItemViewHolder(binding) {
      companion object {
        /**
         * The first clickable span always covers characters 179 to 201 of the description string,
         * whatever its length.
         */
        private const val CLICKABLE_SPAN_LAST_CHARACTER = 201
        private const val CLICKABLE_SPAN_START_CHARACTER = 179
        /**
         * Must equal the number of newline characters appended before the promo terms, or the
         * promo span would land off its text.
         */
        private const val linesToAppend = 2
      }

      fun bind(termsPromo: TermsPromo) =
        with(binding) {
          val termsAndConditionsText =
            root.context.resources.getString(R.string.reward_terms_and_condition_description)
          // An empty clickable text falls back to a string resource.
          val clickableText = termsPromo.clickableText.ifEmpty {
            binding.root.context.getString(R.string.default_additional_clickable_text)
          }
          // The clickable text is quoted before compiling, so any regex metacharacters in it are
          // treated as literal characters.
          val clickablePattern = if (termsPromo.areTermsEnabled) Regex.escape(clickableText).toPattern()
          else "".toPattern()
          val termsText = termsPromo.text.ifEmpty {
            binding.root.context.getString(R.string.default_additional_terms)
          }
          // With terms disabled, an empty pattern is matched against an empty string, so the match
          // below is at 0..0.
          val patternTerms = if (termsPromo.areTermsEnabled) termsText else ""
          val matcher = clickablePattern.matcher(patternTerms)
          // Both ends start at the offset where the promo terms begin; for a 300-character
          // description with terms enabled that is 302.
          var clickableSpanStart = termsAndConditionsText.length +
            if (termsPromo.areTermsEnabled) linesToAppend else 0
          var clickableSpanEnd =
            termsAndConditionsText.length + if (termsPromo.areTermsEnabled) linesToAppend else 0
          // If the clickable text is found at 5..15 of the terms, the span becomes 307..317. With
          // no match, start equals end and the span is zero-length, so nothing is tappable.
          if (matcher.find()) {
            clickableSpanStart += matcher.start()
            clickableSpanEnd += matcher.end()
          }
          termsAndConditionsDescription.text = SpannableStringBuilder().apply {
            append(termsAndConditionsText)
            setSpan(
              object : ClickableSpan() {
                override fun onClick(widget: View) {
                  onTermsAndConditionClick()
                }
              },
              CLICKABLE_SPAN_START_CHARACTER,
              CLICKABLE_SPAN_LAST_CHARACTER,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Only with terms enabled is the promo text appended, which is why the offsets above
            // add linesToAppend only in that case.
            if (termsPromo.areTermsEnabled) {
              append('\n')
              append('\n')
              val termsMessage = termsPromo.text.ifEmpty {
                binding.root.context.getString(R.string.default_additional_terms)
              }
              append(termsMessage)
            }
            setSpan(
              object : ClickableSpan() {
                override fun onClick(view: View) {
                  // The link is resolved at tap time; an empty link falls back to a resource
                  // string.
                  val promoTerms = if (termsPromo.areTermsEnabled) {
                    termsPromo.link.ifEmpty {
                      binding.root.context.getString(R.string.default_additional_link)
                    }
                  } else ""
                  onPromoTermsClick(promoTerms)
                }
              },
              clickableSpanStart,
              clickableSpanEnd,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
          }
          // Without this movement method, taps on the TextView would not reach the ClickableSpans.
          termsAndConditionsDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    class CouponViewHolder(
      val binding: CouponGroupItemBinding,
      val onCouponClick: (CouponData) -> Unit
    ) : BaseRewardsItemViewHolder(binding) {

      fun build(): CouponViewHolder = apply {
        binding.recyclerCoupons.adapter = CouponItemsAdapter { onCouponClick(it) }
      }

      fun bind(items: List<CouponListData>) = with(binding) {
        // The group heading is shown only when there is at least one coupon, leaving a blank
        // heading otherwise.
        textViewGroupName.text = when {
          items.isNotEmpty() -> binding.root.context.resources.getString(R.string.coupons_text)
          else -> ""
        }

        val adapter = recyclerCoupons.adapter as CouponItemsAdapter
        adapter.submitList(items)
      }
    }
  }

  /**
   * The view type is a layout id, so any id other than the three handled here throws.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    when (viewType) {
      R.layout.reward_group_item -> {
        BaseRewardsItemViewHolder.RewardGroupViewHolder(
          RewardsItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          ),
          onRewardClick
        ).build()
      }
      R.layout.terms_and_condition_item -> {
        BaseRewardsItemViewHolder.TermsAndCondition(
          TermsAndConditionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          ),
          onTermsAndConditionClick,
          onPromoTermsClick
        )
      }
      R.layout.coupon_group_item -> BaseRewardsItemViewHolder.CouponViewHolder(
        CouponGroupItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        onCouponClick
      ).build()
      else -> throw IllegalArgumentException("Invalid ViewType Provided")
    }

  /**
   * Each cast relies on getItemViewType having chosen the holder type from this same item's
   * subtype.
   */
  override fun onBindViewHolder(holder: BaseRewardsItemViewHolder, position: Int) =
    when (holder) {
      is BaseRewardsItemViewHolder.RewardGroupViewHolder ->
        holder.bind((getItem(position) as RewardCatalogList).list)
      is BaseRewardsItemViewHolder.TermsAndCondition ->
        holder.bind((getItem(position) as TermsAndConditionList).termsPromo)
      is BaseRewardsItemViewHolder.CouponViewHolder ->
        holder.bind((getItem(position) as CouponList).list)
    }

  override fun getItemViewType(position: Int): Int =
    when (getItem(position)) {
      is RewardCatalogList -> R.layout.reward_group_item
      is TermsAndConditionList -> R.layout.terms_and_condition_item
      is CouponList -> R.layout.coupon_group_item
      else -> R.layout.terms_and_condition_item
    }

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RewardsData>() {
      // Two entries count as the same item when their lists have equal size, so DiffUtil then
      // checks contents with equals below.
      override fun areItemsTheSame(oldItem: RewardsData, newItem: RewardsData): Boolean =
        oldItem.list.size == newItem.list.size

      override fun areContentsTheSame(oldItem: RewardsData, newItem: RewardsData): Boolean =
        oldItem == newItem
    }
  }
}
