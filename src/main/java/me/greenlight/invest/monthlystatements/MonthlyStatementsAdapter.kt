/*
 * Shows monthly statements in a RecyclerView: each row's heading is the statement name, and
 * tapping a row pushes a MonthlyDocumentItemClick wrapping that statement onto itemClick. The list
 * starts empty until setData replaces it, and callers subscribe to itemClick to react to taps.
 */
package me.greenlight.invest.monthlystatements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.invest.databinding.InvestItemTaxDocumentsBinding
import me.greenlight.platform.core.data.invest.MonthlyStatementResponse

class MonthlyStatementsAdapter(
    private var documentsList: List<MonthlyStatementResponse.MonthlyStatement> = mutableListOf(),
) :
    RecyclerView.Adapter<MonthlyStatementsAdapter.DocumentsViewHolder>() {
    /**
     * PublishSubject only delivers to current subscribers, so taps made before subscribing are not
     * replayed.
     */
    val itemClick: PublishSubject<MonthlyStatementsState> = PublishSubject.create()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        return DocumentsViewHolder(
            InvestItemTaxDocumentsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return documentsList.size
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        holder.binding.apply {
            textViewDocumentHeading.text = documentsList[position].name
            // The listener captures the bound position and reads the list entry when the click
            // happens.
            root.setOnClickListener {
                itemClick.onNext(
                    MonthlyStatementsState.MonthlyDocumentItemClick(
                        documentsList[position]
                    )
                )
            }
        }
    }

    fun setData(documentsList: List<MonthlyStatementResponse.MonthlyStatement>) {
        this.documentsList = documentsList
        // Signals a full refresh, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class DocumentsViewHolder(val binding: InvestItemTaxDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
