/*
 * Shows investment instruments in a RecyclerView list, using one of two row layouts chosen once
 * per adapter by isRewards. Each view holder reports clicks as an adapter position, and the
 * adapter turns that position into an item with getItem before calling the caller's callback. Both
 * holders share setLogo, which picks a remote logo, a local drawable, or the symbol's first
 * letter. Reward rows can also swap their title for a risk-level label and show matching
 * fund-allocation text. DIFF_CALLBACK lets ListAdapter work out the row changes when a new list is
 * submitted.
 */
package me.greenlight.invest.search

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.visibleWhen

import java.util.Locale

import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isNumber
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestItemInvestmentBinding
import me.greenlight.invest.databinding.InvestItemInvestmentRewardBinding
import me.greenlight.invest.investprofilesetup.RiskProfileLevel
import me.greenlight.invest.model.InvestInstrument
import me.greenlight.platform.core.data.invest.InvestInstrumentRecommendationType

/**
 * isRewards and isFromInstrumentsSearch are fixed for the adapter's lifetime, so every row uses
 * the same layout and the same risk-level rule.
 */
class InvestInstrumentsAdapter(
    private val isRewards: Boolean,
    private val isFromInstrumentsSearch: Boolean,
    private val onItemClicked: (InvestInstrument) -> Unit,
    private val onSelectButtonClicked: (InvestInstrument) -> Unit = {}
) :
    ListAdapter<InvestInstrument, InvestInstrumentsAdapter.InstrumentViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstrumentViewHolder {
        // viewType is ignored, because only isRewards decides which holder is created.
        return if (isRewards) {
            val itemViewBinding = InvestItemInvestmentRewardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The holders pass back a position, and getItem runs only at click time, so the
            // callback gets the item at that position in the current list.
            RewardsInvestInstrumentViewHolder(itemViewBinding, {
                val instrument = getItem(it)
                onItemClicked(instrument)
            }, {
                val instrument = getItem(it)
                onSelectButtonClicked(instrument)
            })
        } else {
            val itemViewBinding = InvestItemInvestmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            InvestInstrumentViewHolder(itemViewBinding, {
                val instrument = getItem(it)
                onItemClicked(instrument)
            })
        }
    }

    override fun onBindViewHolder(holder: InstrumentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // Gives onBindViewHolder one bind call that works for both layouts.
    abstract class InstrumentViewHolder(
        open val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(instrument: InvestInstrument)
    }

    inner class InvestInstrumentViewHolder(
        override val binding: InvestItemInvestmentBinding,
        onItemClicked: (Int) -> Unit
    ) : InstrumentViewHolder(binding) {
        init {
            // adapterPosition is NO_POSITION while a row is being removed or has not been laid out
            // yet; such clicks are dropped instead of reaching getItem.
            itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemClicked) }
        }

        override fun bind(instrument: InvestInstrument) {
            binding.tvTitle.text = itemView.resources.getString(
                R.string.invest_instrument_label,
                instrument.title,
                instrument.symbol
            )

            // Views are recycled, so a null or blank description must hide the view explicitly;
            // otherwise the text from an earlier row would stay on screen.
            instrument.description?.takeIf { it.isNotNullOrEmpty() }?.let {
                binding.tvDescription.visible()
                binding.tvDescription.text = it
            } ?: binding.tvDescription.gone()

            instrument.riskLevel?.takeIf { it.isNotNullOrEmpty() }?.let {
                binding.tvRiskLevel.visible()
                binding.tvRiskLevel.text = it
            } ?: binding.tvRiskLevel.gone()

            // The logo uses the same cleanup and fallback order as reward rows.
            setLogo(instrument, binding.ivInvestText, binding.ivInvestLogo)
        }

    }

    inner class RewardsInvestInstrumentViewHolder(
        override val binding: InvestItemInvestmentRewardBinding,
        onItemClicked: (Int) -> Unit,
        onSelectButtonClicked: (Int) -> Unit
    ) : InstrumentViewHolder(binding) {

        init {
            itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemClicked) }
            // The select button has its own callback, separate from the click on the whole row.
            binding.buttonSelect.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onSelectButtonClicked) }
        }

        override fun bind(instrument: InvestInstrument) {
            binding.textViewTitle.text = itemView.resources.getString(
                R.string.invest_instrument_label,
                instrument.title,
                instrument.symbol
            )

            setLogo(instrument, binding.textViewInvestText, binding.imageViewInvestLogo)

            // The tag is driven only by the recommendation type and is re-evaluated on every bind.
            binding.textViewItemInvestmentRewardTitleTag.visibleWhen(
                instrument.instrumentRecommendation
                        == InvestInstrumentRecommendationType.INSTRUMENT_RECOMMENDATION_BY_RISK_PROFILE_SCORE
            )

            // This branch runs only for a non-blank risk level on an adapter not opened from
            // instruments search; otherwise the description is hidden and the title keeps the
            // title and symbol label set above. For example, "2" goes through fromInt(2), while
            // "growth" becomes "GROWTH" for valueOf, which throws if no constant has that name.
            instrument.riskLevel?.takeIf { it.isNotNullOrEmpty() }?.takeIf { isFromInstrumentsSearch.not() }?.let {
                // The risk level comes either as a numeric score or as the enum name
                val riskLevel = if (it.isNumber())
                    RiskProfileLevel.fromInt(it.toInt())
                else
                    RiskProfileLevel.valueOf(it.uppercase(Locale.ROOT))

                // This replaces the title and symbol label with the risk-level description.
                binding.textViewTitle.text = itemView.resources.getString(
                    R.string.invest_instrument_label_with_risk_level,
                    riskLevel.riskLevelDescription.capitalizeFirst()
                )

                binding.textViewDescription.showText(
                    getFundAllocationText(
                        riskLevelEnum = riskLevel,
                        itemView.resources,
                    )
                )
            } ?: binding.textViewDescription.gone()
        }
    }

    // The when covers the four constants without an else, so adding a constant to RiskProfileLevel
    // breaks compilation here until a string is mapped for it.
    private fun getFundAllocationText(riskLevelEnum: RiskProfileLevel, resources: Resources) =
        when (riskLevelEnum) {
            RiskProfileLevel.CONSERVATIVE -> resources.getString(R.string.parent_invest_recommendation_conservative_fund_allocations)
            RiskProfileLevel.MODERATE -> resources.getString(R.string.parent_invest_recommendation_moderate_fund_allocations)
            RiskProfileLevel.GROWTH -> resources.getString(R.string.parent_invest_recommendation_growth_fund_allocations)
            RiskProfileLevel.AGGRESSIVE -> resources.getString(R.string.parent_invest_recommendation_aggressive_fund_allocations)
        }

    private fun setLogo(
        instrument: InvestInstrument,
        textView: TextView,
        imageView: ImageView
    ) {
        // Clearing cancels any request still pending from a recycled row, so an old logo can't
        // land on this one; visibility is then reset in case an earlier bind showed the letter
        // instead.
        Glide.with(imageView).clear(imageView)
        textView.gone()
        imageView.visible()
        if (instrument.logoUrl.isNotNullOrEmpty()) {
            Glide.with(imageView)
                .load(instrument.logoUrl)
                .listener(object : RequestListener<Drawable> {
                    // Falls back to the symbol's first letter when the logo can't be loaded
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so Glide does not apply its
                        // own error handling to the target and the letter view stays as the
                        // fallback.
                        setFirstLetterAsLogo(instrument, textView, imageView)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into the ImageView as
                        // normal.
                        return false
                    }

                })
                .centerCrop()
                .into(imageView)
        } else if (instrument.localImage != 0) {
            imageView.setImageResource(instrument.localImage)
        } else {
            setFirstLetterAsLogo(instrument, textView, imageView)
        }
    }

    private fun setFirstLetterAsLogo(
        instrument: InvestInstrument,
        textView: TextView,
        imageView: ImageView
    ) {
        // first() throws on an empty symbol, so a symbol with at least one character is required
        // whenever the letter fallback is reached.
        textView.text = instrument.symbol.first().toString()
        textView.visible()
        imageView.gone()
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<InvestInstrument> = object : DiffUtil.ItemCallback<InvestInstrument>() {
            override fun areItemsTheSame(
                oldItem: InvestInstrument,
                newItem: InvestInstrument
            ): Boolean {
                // Rows count as the same item when their titles match, so two instruments with
                // equal titles are treated as one row when DiffUtil matches moves and changes.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: InvestInstrument,
                newItem: InvestInstrument
            ): Boolean {
                // Once identity matches, equals decides whether the row needs rebinding.
                return oldItem == newItem
            }
        }
    }
}
