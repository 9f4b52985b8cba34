/*
 * Shows search result instruments as rows built from item_investment, each with "title (symbol)",
 * a description shortened to about 88 characters, a risk level and a logo. The logo is a local
 * drawable when localImage is nonzero. Otherwise it is loaded from logoUrl with Picasso, and the
 * title's first letter is shown when the URL is empty or the load fails. Binding the last position
 * asks the OnBottomReachedListener to show the companies link, and binding any other position asks
 * it to hide the link. Taps go to searchCallBack.etfItemClick. Binding and the item count read
 * only etfFilterList, which setData sets to the same list as etfList.
 */
package me.greenlight.app.refresh.invest.etfresearch

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse.EtfSearchResponseItem.Instrument
import me.greenlight.app.refresh.invest.etfresearch.InvestmentView.EtfViewHolder

class EtfAdapter(
    val context: Context,
    val searchCallBack: EtfSearchQueryCallBack
) : RecyclerView.Adapter<EtfViewHolder>() {

    var etfList: List<Instrument> = listOf()
    /**
     * Starts as the same empty list as etfList; getItemCount and onBindViewHolder read only this
     * list.
     */
    var etfFilterList = etfList

    var onBottomReached: OnBottomReachedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EtfViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_investment, parent, false)
        return EtfViewHolder(view)
    }

    override fun getItemCount(): Int {
        return etfFilterList.size
    }

    override fun onBindViewHolder(holder: EtfViewHolder, position: Int) {

        holder.view.findViewById<TextView>(R.id.tv_title).text =
            "${etfFilterList[position].title} (${etfFilterList[position].symbol})"

        // Cleared first so that a recycled row whose item has no description shows nothing instead
        // of the old text.
        holder.view.findViewById<TextView>(R.id.tv_description).text = ""
        etfFilterList[position].description?.let {
            var fundsDescription: String? = ""
            // Only a description longer than 88 characters is shortened, so it[88] is always in
            // range below; one of exactly 88 characters is shown whole, with no "...".
            if (it.length > FUNDS_DESCRIPTION_MAX_LIMIT) {
                // Cut at the limit, or extend to the next word boundary after it
                fundsDescription =
                    it.substring(FUNDS_DESCRIPTION_MIN_LIMIT, FUNDS_DESCRIPTION_MAX_LIMIT)
                // Example: with length 120, a letter at index 88 and the next space at 93, the
                // text shown is characters 0 to 92 plus "...". If index 88 holds a space, or no
                // space follows it, the cut stays at 88.
                val lastIndex = it.indexOf(SINGLE_SPACE, FUNDS_DESCRIPTION_MAX_LIMIT)
                if (it[FUNDS_DESCRIPTION_MAX_LIMIT] != SINGLE_SPACE_CHAR && lastIndex != -1) {
                    fundsDescription =
                        it.substring(FUNDS_DESCRIPTION_MIN_LIMIT, lastIndex)
                }
                holder.view.findViewById<TextView>(R.id.tv_description).text =
                    fundsDescription + "..."
            } else {
                holder.view.findViewById<TextView>(R.id.tv_description).text =
                    etfFilterList[position].description
            }
        }

        // This runs on every bind, so the link follows the row bound most recently; scrolling back
        // up binds an earlier row and hides the link again.
        if (etfFilterList.size - 1 == position) {
            this.onBottomReached?.showCompaniesLink()
        } else {
            this.onBottomReached?.hideCompaniesLink()
        }

        val riskLevel = holder.view.findViewById<TextView>(R.id.tvRiskLevel)
        riskLevel.text = etfFilterList[position].riskLevel

        // A localImage of 0 is taken to mean there is no local drawable for the item.
        if (etfFilterList[position].localImage == 0) {
            if (!TextUtils.isEmpty(etfFilterList[position].logoUrl)) {
                val logoImageView: ImageView = holder.view.findViewById(R.id.iv_invest_logo)
                // The logo is made visible and the letter hidden before loading, because a
                // recycled holder may still be showing a letter.
                logoImageView.visibility = View.VISIBLE
                holder.view.findViewById<TextView>(R.id.iv_invest_text).visibility = View.GONE
                Picasso.get()
                    .load(etfFilterList[position].logoUrl)
                    .noFade()
                    .fit()
                    .centerCrop()
                    .into(holder.view.findViewById<ImageView>(R.id.iv_invest_logo),
                        object : Callback {
                            override fun onSuccess() {
                            }

                            // The callback runs after the bind, when etfFilterList may have been
                            // replaced, so the captured position can fall outside it; that
                            // IndexOutOfBoundsException is caught and printed.
                            override fun onError(e: Exception) {
                                try {
                                    showFirstLetter(holder, etfFilterList[position].title)
                                } catch (exception: IndexOutOfBoundsException) {
                                    exception.printStackTrace()
                                }
                            }
                        })

            } else {
                // A null or empty logoUrl skips loading and shows the first letter at once.
                showFirstLetter(holder, etfFilterList[position].title)
            }

        } else {
            holder.view.findViewById<ImageView>(R.id.iv_invest_logo)
                .setImageResource(etfFilterList[position].localImage)
            holder.view.findViewById<ImageView>(R.id.iv_invest_logo).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.iv_invest_text).visibility = View.GONE
            // For local-image items of type "etf", this replaces the text set above: the title
            // shows friendlyName, and the description shows "title (symbol)" instead.
            if (etfFilterList[position].instrumentType != null && etfFilterList[position].instrumentType == "etf") {
                holder.view.findViewById<TextView>(R.id.tv_title).text =
                    etfFilterList[position].friendlyName
                holder.view.findViewById<TextView>(R.id.tv_description).text =
                    "${etfFilterList[position].title} (${etfFilterList[position].symbol})"
            }
        }

        holder.view.setOnClickListener {
            // The listener uses the position captured at bind time, so it reads etfFilterList at
            // that index when the row is tapped.
            searchCallBack.etfItemClick(etfFilterList[position])
        }

    }

    /**
     * With an empty title nothing changes, so the row keeps the logo or letter visibility it
     * already had.
     */
    private fun showFirstLetter(holder: EtfViewHolder, title: String) {
        if (!TextUtils.isEmpty(title)) {
            holder.view.findViewById<TextView>(R.id.iv_invest_text).text =
                title[0].toString()
            holder.view.findViewById<ImageView>(R.id.iv_invest_logo).visibility =
                View.GONE
            holder.view.findViewById<TextView>(R.id.iv_invest_text).visibility =
                View.VISIBLE
        }
    }

    fun setData(instruments: List<Instrument>) {
        etfList = instruments
        // Both fields point at the same list, so the filtered view starts out as the full list.
        etfFilterList = instruments
        notifyDataSetChanged()
    }

    fun setOnBottomReachedListener(onBottomReached: OnBottomReachedListener) {
        this.onBottomReached = onBottomReached
    }

    /**
     * Called from onBindViewHolder on every bind, with show for the last position and hide for any
     * other.
     */
    interface OnBottomReachedListener {
        fun showCompaniesLink()
        fun hideCompaniesLink()
    }

    companion object {
        private const val SINGLE_SPACE = " "
        private const val SINGLE_SPACE_CHAR = ' '
        private const val FUNDS_DESCRIPTION_MIN_LIMIT = 0
        /**
         * Used both as the length above which a description is shortened and as the index where
         * the cut starts; FUNDS_DESCRIPTION_MIN_LIMIT is the start of the substring.
         */
        private const val FUNDS_DESCRIPTION_MAX_LIMIT = 88
    }
}
