/*
 * Fills a dashboard wallet card from the adapter model's wallet data and turns taps on its parts
 * into dashboard actions sent to a shared subject. The companion factory inflates the card layout
 * and wraps it in this holder. bindViewHolder then sets the balance, the pending-load text and the
 * autofunding visibility, and attaches the click listeners.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import me.greenlight.R
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel
import me.greenlight.util.extensions.formatToUSCurrency

class WalletWidgetViewHolder(itemView: View)
  : RecyclerView.ViewHolder(itemView), DashboardWidget {

  /**
   * Views are looked up once at construction, so rebinding a recycled holder reuses them.
   */
  val walletBalance: TextView = itemView.findViewById(R.id.wallet_balance)
  val pendingFunding: TextView = itemView.findViewById(R.id.pending_funding)
  val divider: View = itemView.findViewById(R.id.autofunding_divider)
  val autofundingView = itemView.findViewById<ListSelectionView>(R.id.autofunding)
  val sendMoney: AppCompatButton = itemView.findViewById(R.id.send_money)
  val module: CardView = itemView.findViewById(R.id.module)

  override fun bindViewHolder(model: DashboardAdapterModel, publishSubject: PublishSubject<DashboardAction>) {
    // When walletModel is null this block is skipped and a recycled holder keeps the texts from
    // its previous bind, but the listeners below are still set.
    model.walletModel?.run {
      walletBalance.text = this.amount.formatToUSCurrency()

      // Divider and autofunding row get the same condition, so they always toggle together.
      divider.visibleWhen(this.autofunding == null)
      autofundingView.visibleWhen(this.autofunding == null)

      // compareTo ignores scale where equals would not, so 0.00 counts as zero and hides the line,
      // while 12.50 shows the formatted amount followed by "load pending".
      pendingFunding.showTextOrHide(
          this.pendingFundingAmount.compareTo(BigDecimal.ZERO) != 0,
          "${this.pendingFundingAmount.formatToUSCurrency()} load pending")
    }

    itemView.setOnClickListener {
      publishSubject.onNext(DashboardAction.Noop)
    }

    sendMoney.setOnClickListener {
      publishSubject.onNext(DashboardAction.ClickWalletAddMoney)
    }

    module.setOnClickListener {
      publishSubject.onNext(DashboardAction.ClickParentSettings)
    }

    autofundingView.setOnClickListener {
      publishSubject.onNext(DashboardAction.ClickAutofunding)
    }
  }

  companion object {
    fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
      // attachToRoot is false because RecyclerView attaches the item itself; parent is passed so
      // the layout's params can be resolved.
      val itemView = LayoutInflater.from(context)
          .inflate(R.layout.widget_wallet, parent, false)

      return WalletWidgetViewHolder(itemView)
    }

  }

}
