/*
 * RecyclerView adapter that shows each monthly statement's name in an item_tax_documents row. It
 * reports taps through itemClick as MonthlyDocumentItemClick states carrying the tapped statement.
 * setData swaps in a new list and redraws every row.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.platform.core.data.invest.MonthlyStatementResponse

class MonthlyStatementsAdapter(
    val context : Context,
    private var documentsList: List<MonthlyStatementResponse.MonthlyStatement> = arrayListOf()
    ): RecyclerView.Adapter<MonthlyStatementsAdapter.DocumentsViewHolder>() {

    /**
     * A PublishSubject only delivers to observers subscribed at the time of a tap, so clicks made
     * before anyone subscribes are dropped.
     */
    val itemClick: PublishSubject<MonthlyStatementsState> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tax_documents, parent, false)

        return DocumentsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return documentsList.count()
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {

        // The holder keeps only the root view, so the heading is looked up again on every bind.
        val documentHeading = holder.view.findViewById<AppCompatTextView>(R.id.tv_document_heading)
        documentHeading.text = documentsList[position].name
        // The listener is replaced on each bind, so a recycled row always reports the statement
        // currently bound to it.
        holder.view.setOnClickListener {
            itemClick.onNext(MonthlyStatementsState.MonthlyDocumentItemClick(documentsList[position]))
        }
    }

    fun setData(documentsList: List<MonthlyStatementResponse.MonthlyStatement>) {
        this.documentsList = documentsList
        // Every visible row is rebound; no per-item change animation is produced.
        notifyDataSetChanged()
    }

    class DocumentsViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
