/*
 * Shows trade confirmation documents in a RecyclerView, with each document's name in its own row.
 * setData replaces the backing list and redraws every row. Taps leave the adapter as
 * TradeDocumentItemClick states through itemClick, which the caller subscribes to.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import me.greenlight.R
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse

class TradeConfirmationsAdapter(
    val context: Context,
    private var documentsList: List<TradeConfirmationsResponse.TradeConfirmations> = ArrayList()
) : RecyclerView.Adapter<TradeConfirmationsAdapter.DocumentsViewHolder>() {
    /**
     * A PublishSubject sends only events emitted after subscription, so a tap made before anyone
     * subscribes is dropped.
     */
    val itemClick: PublishSubject<TradeConfirmationsState> = PublishSubject.create()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_tax_documents, parent, false)
        return DocumentsViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return documentsList.size
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {

        // The holder caches no child views, so the heading is looked up again on each bind.
        val title = holder.view.findViewById<AppCompatTextView>(R.id.tv_document_heading)
        title.text = documentsList[position].name

        holder.view.setOnClickListener {
            // The lambda captures the bind-time position but reads documentsList when tapped;
            // setData rebinds all rows, so the two stay in step.
            itemClick.onNext(TradeConfirmationsState.TradeDocumentItemClick(documentsList[position]))
        }
    }

    fun setData(documentsList: List<TradeConfirmationsResponse.TradeConfirmations>) {
        this.documentsList = documentsList
        // No diff is computed, so every visible row rebinds, even unchanged ones.
        notifyDataSetChanged()
    }

    @Suppress("CanBeParameter")
    class DocumentsViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
