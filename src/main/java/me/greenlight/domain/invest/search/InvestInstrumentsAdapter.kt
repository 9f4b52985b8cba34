/*
 * Shows a list of InvestInstrument rows in a RecyclerView, using one of two row layouts for the
 * whole list. Submitted lists are diffed with DIFF_CALLBACK. onCreateViewHolder builds a holder
 * whose click lambdas take a position, and onBindViewHolder passes the item at that position to
 * the holder's bind. Both holders share setLogo, which tries a remote logo with Glide, then a
 * local drawable, then the symbol's first letter. The rewards holder can also turn riskLevel into
 * a RiskProfileLevel, which replaces the title and sets a fund-allocation description.
 */
package me.greenlight.domain.invest.search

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
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import me.greenlight.R
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isNumber
import me.greenlight.databinding.ItemInvestmentBinding
import me.greenlight.databinding.ItemInvestmentRewardBinding
import me.greenlight.domain.invest.investprofilesetup.RiskProfileLevel
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.core.data.invest.InvestInstrumentRecommendationType

/**
 * onSelectButtonClicked defaults to a no-op and is only wired when isRewards is true.
 * isFromInstrumentsSearch is read only by the rewards holder.
 */
class InvestInstrumentsAdapter(
    private val isRewards: Boolean,
    private val isFromInstrumentsSearch: Boolean,
    private val onItemClicked: (instrument: InvestInstrument) -> Unit,
    private val onSelectButtonClicked: (instrument: InvestInstrument) -> Unit = {}
) : ListAdapter<InvestInstrument, InvestInstrumentsAdapter.InstrumentViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match on title alone, so two instruments sharing a title count as one row, and a
         * changed symbol under the same title is treated as a content change. Contents are
         * compared with equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InvestInstrument>() {
            override fun areItemsTheSame(
                oldItem: InvestInstrument,
                newItem: InvestInstrument
            ) =
                oldItem.title == newItem.title

            override fun areContentsTheSame(
                oldItem: InvestInstrument,
                newItem: InvestInstrument
            ) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstrumentViewHolder {
        // viewType is ignored. Because isRewards is fixed at construction, every row in one
        // adapter uses the same layout.
        return if (isRewards) {
            // The lambdas look up the item with getItem when the click happens, not at bind time.
            // A recycled holder therefore always reports the item it currently shows.
            RewardsInvestInstrumentViewHolder(
                ItemInvestmentRewardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                { pos -> onItemClicked.invoke(getItem(pos)) },
                { pos -> onSelectButtonClicked.invoke(getItem(pos)) }
            )
        } else {
            InvestInstrumentViewHolder(
                ItemInvestmentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                { pos -> onItemClicked.invoke(getItem(pos)) }
            )
        }
    }

    override fun onBindViewHolder(holder: InstrumentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // This when is an expression over all four levels, so adding a RiskProfileLevel value will not
    // compile until it gets a string here.
    private fun getFundAllocationText(riskLevel: RiskProfileLevel, resources: Resources) =
        when (riskLevel) {
            RiskProfileLevel.CONSERVATIVE -> resources.getString(R.string.parent_invest_recommendation_conservative_fund_allocations)
            RiskProfileLevel.MODERATE -> resources.getString(R.string.parent_invest_recommendation_moderate_fund_allocations)
            RiskProfileLevel.GROWTH -> resources.getString(R.string.parent_invest_recommendation_growth_fund_allocations)
            RiskProfileLevel.AGGRESSIVE -> resources.getString(R.string.parent_invest_recommendation_aggressive_fund_allocations)
        }

    // The adapter can hold either row type through this base class. Each subclass overrides
    // binding with its concrete binding class.
    abstract class InstrumentViewHolder(open val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(instrument: InvestInstrument)
    }

    private fun setLogo(
        instrument: InvestInstrument,
        textView: TextView,
        imageView: ImageView
    ) {
        // Clearing cancels any pending load on this recycled ImageView, so an earlier item's logo
        // cannot arrive late. Visibility is reset because a previous bind may have left the letter
        // shown.
        Glide.with(imageView).clear(imageView)
        textView.gone()
        imageView.visible()
        when {
            // A non-empty logoUrl takes priority. localImage is used only when it is non-zero, and
            // zero means there is no local drawable.
            instrument.logoUrl.isNotNullOrEmpty() -> Glide.with(imageView)
                .load(instrument.logoUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // If the remote load fails, the row falls back to the letter. Returning
                        // true marks the failure as handled, so Glide does not pass it on to the
                        // target.
                        setFirstLetterAsLogo(instrument, textView, imageView)
                        return true
                    }

                    // Returning false lets Glide put the loaded drawable into the ImageView as
                    // usual.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ) = false
                })
                .centerCrop()
                .into(imageView)
            instrument.localImage != 0 -> imageView.setImageResource(instrument.localImage)
            else -> setFirstLetterAsLogo(instrument, textView, imageView)
        }
    }

    private fun setFirstLetterAsLogo(
        instrument: InvestInstrument,
        textView: TextView,
        imageView: ImageView
    ) {
        textView.apply {
            // symbol must not be empty, because first() throws NoSuchElementException on an empty
            // string.
            text = instrument.symbol.first().toString()
            visible()
        }
        imageView.gone()
    }

    inner class InvestInstrumentViewHolder(
        override val binding: ItemInvestmentBinding,
        onItemClicked: (position: Int) -> Unit
    ) : InstrumentViewHolder(binding) {

        init {
            // adapterPosition is NO_POSITION while a holder is being removed or waiting for
            // layout. The guard stops getItem from receiving -1.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemClicked.invoke(adapterPosition) }
        }

        override fun bind(instrument: InvestInstrument) {
            with(binding) {
                tvTitle.text =
                    itemView.resources.getString(
                        R.string.invest_instrument_label,
                        instrument.title,
                        instrument.symbol
                    )

                // Both branches set visibility because holders are reused, and a gone view from an
                // earlier item would otherwise stay hidden.
                if (instrument.description.isNotNullOrEmpty()) {
                    tvDescription.visible()
                    tvDescription.text = instrument.description
                } else {
                    tvDescription.gone()
                }

                if (instrument.riskLevel.isNotNullOrEmpty()) {
                    tvRiskLevel.visible()
                    tvRiskLevel.text = instrument.riskLevel
                } else {
                    tvRiskLevel.gone()
                }

                setLogo(instrument, ivInvestText, ivInvestLogo)
            }
        }
    }

    inner class RewardsInvestInstrumentViewHolder(
        override val binding: ItemInvestmentRewardBinding,
        onItemClicked: (position: Int) -> Unit,
        onSelectButtonClicked: (position: Int) -> Unit
    ) : InstrumentViewHolder(binding) {

        init {
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemClicked.invoke(adapterPosition) }
            // The select button has its own listener with the same position guard. A tap on it
            // goes to onSelectButtonClicked and not to the row click.
            binding.buttonSelect.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onSelectButtonClicked.invoke(adapterPosition) }
        }

        override fun bind(instrument: InvestInstrument) {
            with(binding) {
                textViewTitle.text =
                    itemView.resources.getString(
                        R.string.invest_instrument_label,
                        instrument.title,
                        instrument.symbol
                    )

                setLogo(instrument, textViewInvestText, imageViewInvestLogo)
                // The tag shows only for instruments recommended by risk-profile score, and is
                // hidden for all others.
                textViewItemInvestmentRewardTitleTag.visibleWhen(instrument.instrumentRecommendation == InvestInstrumentRecommendationType.INSTRUMENT_RECOMMENDATION_BY_RISK_PROFILE_SCORE )

                // Risk level details are shown only when the list doesn't come from instrument search
                if (instrument.riskLevel.isNotNullOrEmpty() && !isFromInstrumentsSearch) {
                    // riskLevel may be numeric or a name. For example, "2" becomes
                    // RiskProfileLevel.fromInt(2), and "moderate" is uppercased to "MODERATE" for
                    // valueOf. valueOf throws IllegalArgumentException for any name that is not an
                    // enum constant.
                    val riskProfileLevel = if (instrument.riskLevel.isNumber()) {
                        RiskProfileLevel.fromInt(instrument.riskLevel!!.toInt())
                    } else {
                        RiskProfileLevel.valueOf(instrument.riskLevel!!.uppercase())
                    }

                    // This replaces the title/symbol label set above with a label built only from
                    // the capitalized risk description.
                    textViewTitle.text =
                        itemView.resources.getString(
                            R.string.invest_instrument_label_with_risk_level,
                            riskProfileLevel.riskLevelDescription.capitalizeFirst()
                        )
                    // The description takes the fund-allocation string for the parsed level.
                    textViewDescription.showText(
                        getFundAllocationText(
                            riskProfileLevel,
                            itemView.resources
                        )
                    )
                } else {
                    // With no riskLevel, or when the list comes from search, the description is
                    // hidden and the title/symbol label stays.
                    textViewDescription.gone()
                }
            }
        }
    }
}
