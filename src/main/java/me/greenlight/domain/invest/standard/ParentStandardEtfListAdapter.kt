/*
 * Shows a fixed list of ETF instruments as rows in a RecyclerView and passes a tapped row's symbol
 * to a callback from the caller. The adapter gives each holder a lambda that takes a position, so
 * the holder deals only in positions. The adapter maps each position back to
 * `items[position].symbol`. `bind` fills a row with the symbol, the title and either a logo or a
 * letter.
 */
package me.greenlight.domain.invest.standard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drameza.ui.view.visible

import me.greenlight.databinding.ItemInvestmentBinding
import me.greenlight.platform.core.data.invest.EtfStandardResponse

class ParentStandardEtfListAdapter(
    private val items: List<EtfStandardResponse.Instrument>,
    private val onItemClicked: (String) -> Unit,
) : RecyclerView.Adapter<ParentStandardEtfListAdapter.StandardEtfViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardEtfViewHolder {
        val binding = ItemInvestmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The symbol is looked up when the row is tapped, not when the holder is created, because
        // one holder is reused for many positions.
        return StandardEtfViewHolder(binding) { position ->
            onItemClicked(items[position].symbol)
        }
    }

    override fun onBindViewHolder(holder: StandardEtfViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class StandardEtfViewHolder(
        val binding: ItemInvestmentBinding,
        onItemClicked: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // `adapterPosition` is read at each tap, so it gives the row's current position.
            itemView.setOnClickListener { onItemClicked(adapterPosition) }
        }

        fun bind(etfInstrument: EtfStandardResponse.Instrument) {
            binding.apply {
                // The risk level is hidden on every row this adapter binds.
                tvRiskLevel.visibility = View.GONE
                with(etfInstrument) {
                    tvTitle.text = symbol
                    tvDescription.text = title
                    tvDescription.visible()
                    // Logo, or the symbol's first letter when there is no logo
                    if (logoUrl.isNotEmpty()) {
                        // Both views' visibility is set on each branch because recycled holders
                        // keep the previous row's state.
                        ivInvestLogo.visibility = View.VISIBLE
                        ivInvestText.visibility = View.GONE
                        Glide.with(ivInvestLogo).load(logoUrl).centerCrop().into(ivInvestLogo)
                    } else {
                        ivInvestText.text = symbol.first().toString()
                        ivInvestText.visibility = View.VISIBLE
                        ivInvestLogo.visibility = View.GONE
                    }

                }
            }
        }
    }
}
