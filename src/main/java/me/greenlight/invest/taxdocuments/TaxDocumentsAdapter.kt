/*
 * Shows a list of tax documents in a RecyclerView and reports taps as click events. Every view
 * holder is given the adapter's one itemClick subject, so a single subscriber receives clicks from
 * all rows, while setData swaps the whole list and redraws every row.
 */
package me.greenlight.invest.taxdocuments

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.invest.databinding.InvestItemTaxDocumentsBinding
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

class TaxDocumentsAdapter(
    val context: Context,
    private var documentsList: List<TaxDocumentsResponse.TaxDocument> = ArrayList()
) : RecyclerView.Adapter<TaxDocumentsAdapter.DocumentsViewHolder>() {
    /**
     * A PublishSubject holds no past values, so taps made before anyone subscribes are lost and
     * observers see only later clicks.
     */
    val itemClick = PublishSubject.create<TaxDocumentsClicks>()

    class DocumentsViewHolder(
        val binding: InvestItemTaxDocumentsBinding,
        val clicks: PublishSubject<TaxDocumentsClicks>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(documentName: String, document: TaxDocumentsResponse.TaxDocument) {
            binding.textViewDocumentHeading.text = documentName
            // Each bind installs a new listener holding this row's document, so a recycled holder
            // reports the item it was last bound to.
            binding.root.setOnClickListener {
                clicks.onNext(TaxDocumentsClicks.ClickDocument(document))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val binding = InvestItemTaxDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentsViewHolder(binding, itemClick)
    }

    override fun getItemCount(): Int {
        return documentsList.size
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        holder.bind(documentsList[position].name, documentsList[position])
    }

    /**
     * Keeps the given list reference rather than copying it, then refreshes all rows because no
     * diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(documentsList: List<TaxDocumentsResponse.TaxDocument>) {
        this.documentsList = documentsList
        notifyDataSetChanged()
    }
}
