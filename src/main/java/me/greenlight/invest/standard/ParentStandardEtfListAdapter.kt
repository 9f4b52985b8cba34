/*
 * Shows a fixed list of ETF instruments in a RecyclerView, one row each with symbol, title and
 * either a remote logo or a one-letter placeholder. onCreateViewHolder inflates the row binding
 * and gives the holder a click callback that takes a position. The adapter turns that position
 * into the instrument's symbol for onItemClicked. onBindViewHolder looks up the instrument by
 * position and hands it to bind.
 */
package me.greenlight.invest.standard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drameza.ui.invest.view.visible
import me.greenlight.invest.databinding.InvestItemInvestmentBinding
import me.greenlight.platform.core.data.invest.EtfStandardResponse

class ParentStandardEtfListAdapter(
    private val items: List<EtfStandardResponse.Instrument>,
    private val onItemClicked: (symbol: String) -> Unit
) : RecyclerView.Adapter<ParentStandardEtfListAdapter.StandardEtfViewHolder>() {

    inner class StandardEtfViewHolder(
        val binding: InvestItemInvestmentBinding,
        onItemClicked: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not when the holder is created, so
                // a recycled holder reports the row it shows now.
                onItemClicked(adapterPosition)
            }
        }

        fun bind(etfInstrument: EtfStandardResponse.Instrument) {
            binding.tvRiskLevel.visibility = View.GONE
            binding.tvTitle.text = etfInstrument.symbol
            binding.tvDescription.text = etfInstrument.title
            binding.tvDescription.visible()
            // Both branches set the visibility of the logo and the letter view, because a reused
            // holder would otherwise keep the previous row's state.
            if (etfInstrument.logoUrl.isNotEmpty()) {
                binding.ivInvestText.visibility = View.GONE
                binding.ivInvestLogo.visibility = View.VISIBLE
                Glide.with(binding.ivInvestLogo)
                    .load(etfInstrument.logoUrl)
                    .centerCrop()
                    .into(binding.ivInvestLogo)
            } else {
                // No logo: show the first letter of the symbol instead
                binding.ivInvestText.text = etfInstrument.symbol.first().toString()
                binding.ivInvestText.visibility = View.VISIBLE
                binding.ivInvestLogo.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardEtfViewHolder {
        return StandardEtfViewHolder(
            InvestItemInvestmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            // The holder reports only a position, which is mapped here to the symbol, for example
            // a click on row 2 passes items[2].symbol.
            onItemClicked(items[it].symbol)
        }
    }

    override fun onBindViewHolder(holder: StandardEtfViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
}
