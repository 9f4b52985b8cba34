/*
 * Shows address autocomplete predictions in a RecyclerView and passes the tapped prediction to the
 * callback given at construction. updateAutocompleteList replaces the whole list, and each bound
 * row splits the prediction's terms into a street line and a city/state line.
 */
package me.greenlight.credit.personaldetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.credit.dtc.databinding.CreditViewHolderAddressAutocompleteBinding
import me.greenlight.platform.refresh.google.places.model.Prediction

class AddressAutoCompleteAdapter(private val addressItemClickListener: (Prediction) -> Unit) : RecyclerView.Adapter<AddressAutoCompleteAdapter.AutocompleteItemViewHolder>() {
    private var predictionList: List<Prediction> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutocompleteItemViewHolder =
        AutocompleteItemViewHolder(
            CreditViewHolderAddressAutocompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = predictionList.size

    override fun onBindViewHolder(holder: AutocompleteItemViewHolder, position: Int) {
        holder.bind(predictionList[position], addressItemClickListener)
    }

    fun updateAutocompleteList(list: List<Prediction>) {
        predictionList = list
        // Every row is redrawn because the new list replaces the old one without any diffing.
        notifyDataSetChanged()
    }

    class AutocompleteItemViewHolder(val binding: CreditViewHolderAddressAutocompleteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(prediction: Prediction, listener: (Prediction) -> Unit) {
            binding.root.apply {
                // The listener is set again on every bind, so a recycled holder reports the
                // prediction it now shows, not an earlier one.
                setOnClickListener {
                    listener(prediction)
                }
            }
            binding.textViewAutocompleteStreetAddress.text = prediction.terms[0].value
            // Joins the terms from index 1 up to, but not including, the last one. For terms ["123
            // Main St", "Springfield", "IL", "USA"] this gives "Springfield, IL". The call needs
            // at least two terms, because subList(1, size - 1) needs size >= 2.
            binding.textViewAutocompleteCityState.text = prediction.terms.subList(1, prediction.terms.size - 1)
                .joinToString(separator = ", ") { it.value }
        }
    }
}
