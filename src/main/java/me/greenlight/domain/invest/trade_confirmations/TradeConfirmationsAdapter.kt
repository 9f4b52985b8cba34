/*
 * RecyclerView adapter that shows each trade confirmation by its name and reports taps through
 * itemClick. Each tap is wrapped in a TradeConfirmationsState.TradeDocumentItemClick. setData
 * swaps in a new list and redraws every row.
 */
package me.greenlight.domain.invest.trade_confirmations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse
import me.greenlight.taxdocuments.databinding.TaxdocumentsDocumentItemBinding

class TradeConfirmationsAdapter (
    val context: Context,
    private var documentsList: List<TradeConfirmationsResponse.TradeConfirmations> = ArrayList()
): RecyclerView.Adapter<TradeConfirmationsAdapter.DocumentsViewHolder>() {

    /**
     * A PublishSubject sends each click only to observers subscribed at that moment, and earlier
     * clicks are not replayed.
     */
    val itemClick: PublishSubject<TradeConfirmationsState> = PublishSubject.create<TradeConfirmationsState>()

    class DocumentsViewHolder(val binding: TaxdocumentsDocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = TaxdocumentsDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return documentsList.size
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        holder.binding.textViewDocumentHeading.text = documentsList[position].name
        holder.binding.root.setOnClickListener {
            // The item is looked up when the click happens, using the position this holder was
            // bound with.
            itemClick.onNext(TradeConfirmationsState.TradeDocumentItemClick(documentsList[position]))
        }
    }

    fun setData(documentsList: List<TradeConfirmationsResponse.TradeConfirmations>) {
        this.documentsList = documentsList
        // Redraws every row with no diffing, so the new list shows up in full.
        notifyDataSetChanged()
    }

}
