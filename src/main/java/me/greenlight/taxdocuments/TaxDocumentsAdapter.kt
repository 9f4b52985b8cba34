/*
 * Shows tax documents as a list of name headings and reports taps through one subject that every
 * view holder shares. Callers subscribe to itemClick to receive ClickDocument events. setData
 * swaps the whole list and redraws every row.
 */
package me.greenlight.taxdocuments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse
import me.greenlight.taxdocuments.databinding.TaxdocumentsDocumentItemBinding

class TaxDocumentsAdapter(val context: Context, private var documentsList: List<TaxDocumentsResponse.TaxDocument> = ArrayList()) :
    RecyclerView.Adapter<TaxDocumentsAdapter.DocumentsViewHolder>() {

    /**
     * A PublishSubject delivers taps only to current subscribers, so a tap made before anyone
     * subscribes is lost.
     */
    val itemClick = PublishSubject.create<TaxDocumentsClicks>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val binding =
            TaxdocumentsDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentsViewHolder(binding, itemClick)
    }

    override fun getItemCount(): Int {
        return documentsList.size
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        holder.bind(documentsList[position].name, documentsList[position])
    }

    fun setData(documentsList: List<TaxDocumentsResponse.TaxDocument>) {
        // Stores the reference given rather than a copy, so later changes to that list show up on
        // the next bind.
        this.documentsList = documentsList
        // Does a full refresh with no diffing, because the whole list is replaced at once.
        notifyDataSetChanged()
    }

    class DocumentsViewHolder(
        val binding: TaxdocumentsDocumentItemBinding,
        val clicks: PublishSubject<TaxDocumentsClicks>
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(documentName: String, document: TaxDocumentsResponse.TaxDocument) {
            binding.textViewDocumentHeading.text = documentName
            // The listener is reset on each bind, so a recycled holder reports the document it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener { clicks.onNext(TaxDocumentsClicks.ClickDocument(document)) }
        }
    }
}
