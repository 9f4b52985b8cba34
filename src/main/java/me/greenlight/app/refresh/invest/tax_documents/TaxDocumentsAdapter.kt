/*
 * RecyclerView adapter that lists tax documents by name. Each row's click is pushed into the
 * itemClick subject as a TaxDocumentItemClick state, and setData swaps the whole list and redraws
 * every row.
 */
package me.greenlight.app.refresh.invest.tax_documents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

class TaxDocumentsAdapter(
    val context: Context,
    private var documentsList: List<TaxDocumentsResponse.TaxDocument> = ArrayList()
) : RecyclerView.Adapter<TaxDocumentsAdapter.DocumentsViewHolder>() {

    class DocumentsViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * PublishSubject is hot: observers only get clicks made after they subscribe, so the screen
     * has to subscribe before rows are tapped.
     */
    val itemClick: PublishSubject<TaxDocumentState> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tax_documents, parent, false)
        return DocumentsViewHolder(view)
    }

    override fun getItemCount(): Int = documentsList.size

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        // Only the name is bound; the row layout must contain tv_document_heading, or findViewById
        // returns null and this line throws.
        holder.view.findViewById<AppCompatTextView>(R.id.tv_document_heading).text = documentsList[position].name
        holder.view.setOnClickListener {
            itemClick.onNext(TaxDocumentState.TaxDocumentItemClick(documentsList[position]))
        }
    }

    /**
     * Stores the given list reference rather than a copy. notifyDataSetChanged then rebinds all
     * rows, since no per-item diff is computed.
     */
    fun setData(documentsList: List<TaxDocumentsResponse.TaxDocument>) {
        this.documentsList = documentsList
        notifyDataSetChanged()
    }
}
