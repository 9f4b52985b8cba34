/*
 * Shows each monthly statement's name as a row and reports taps through the itemClick subject,
 * wrapping the tapped statement in a MonthlyDocumentItemClick state. Callers replace the whole
 * list with setData, which redraws every row.
 */
package me.greenlight.domain.invest.monthly_statements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.taxdocuments.databinding.TaxdocumentsDocumentItemBinding

class MonthlyStatementsAdapter(private var documentsList: List<MonthlyStatementResponse.MonthlyStatement> = arrayListOf()) :
    RecyclerView.Adapter<MonthlyStatementsAdapter.DocumentsViewHolder>() {

    /**
     * A PublishSubject only delivers to observers subscribed when a tap happens, so taps made
     * before subscription are dropped.
     */
    val itemClick = PublishSubject.create<MonthlyStatementsState>()

    class DocumentsViewHolder(val binding: TaxdocumentsDocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = TaxdocumentsDocumentItemBinding.inflate(inflater, parent, false)
        return DocumentsViewHolder(binding)
    }

    override fun getItemCount() = documentsList.size

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        holder.binding.apply {
            textViewDocumentHeading.text = documentsList[position].name
            root.setOnClickListener {
                // The listener indexes documentsList with the position captured at bind time,
                // reading the list held when the row is clicked.
                itemClick.onNext(MonthlyStatementsState.MonthlyDocumentItemClick(documentsList[position]))
            }
        }
    }

    fun setData(documentsList: List<MonthlyStatementResponse.MonthlyStatement>) {
        this.documentsList = documentsList
        // No diff is computed, so every visible row is rebound even when most entries are
        // unchanged.
        notifyDataSetChanged()
    }
}
