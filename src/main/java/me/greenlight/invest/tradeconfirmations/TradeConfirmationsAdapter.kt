/*
 * Shows trade confirmation documents as a list of rows, each displaying the document's name, and
 * reports taps through a subject rather than a callback. The list starts from the constructor
 * argument and is replaced as a whole by setData. Subscribers to itemClick receive a
 * TradeDocumentItemClick that wraps the tapped document.
 */
package me.greenlight.invest.tradeconfirmations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import me.greenlight.invest.databinding.InvestItemTaxDocumentsBinding
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse

class TradeConfirmationsAdapter(
    val context: Context,
    documentsList: List<TradeConfirmationsResponse.TradeConfirmations> = ArrayList(),
) : RecyclerView.Adapter<TradeConfirmationsAdapter.DocumentsViewHolder>() {

    /**
     * A PublishSubject delivers only clicks made after a subscriber attaches, so taps made before
     * subscription are not delivered.
     */
    val itemClick = PublishSubject.create<TradeConfirmationsState>()

    private var documentsList = documentsList

    class DocumentsViewHolder(val binding: InvestItemTaxDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder =
        InvestItemTaxDocumentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            return@let DocumentsViewHolder(it)
        }

    override fun getItemCount(): Int {
        return documentsList.size
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        holder.binding.apply {
            textViewDocumentHeading.text = documentsList[position].name

            root.setOnClickListener {
                itemClick.onNext(
                    TradeConfirmationsState.TradeDocumentItemClick(documentsList[position])
                )
            }
        }
    }

    fun setData(documentsList: List<TradeConfirmationsResponse.TradeConfirmations>) {
        this.documentsList = documentsList
        // Every row is rebound, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }
}
