/*
 * Shows one row per CustomCardItem in a RecyclerView, with a selection layout while cards are
 * being chosen and a read-only layout once the order is complete. The mode fields (flow, role,
 * child-choice flag, price) are set through newInstance or setAdapterMode before rows are bound;
 * of these, only price is read here, for the subtotal text. Row clicks change the clicked item's
 * selectedBy and orderHash in place and publish a CustomCardState on itemClick, but they do not
 * redraw the list. Callers send results back through updateCardById, which redraws everything.
 * setCardsToComplete then shrinks the list to the ordered cards and switches every row to the
 * completed layout.
 */
package me.greenlight.app.refresh.customcard.cardselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import kotlinx.android.synthetic.main.view_holder_custom_card_refresh.view.*

import me.greenlight.R
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.CustomCardItem
import me.greenlight.app.refresh.customcard.CustomCardState
import me.greenlight.app.refresh.customcard.SelectedBy
import me.greenlight.util.math.BigHelper

class CardSelectorAdapter : RecyclerView.Adapter<CardSelectorViewHolder>() {

    companion object {
        val TAG: String = CardSelectorAdapter::class.java.simpleName

        /**
         * Applies the mode before returning, so the first bind already sees the given price.
         */
        fun newInstance(
            customCardFlow: CustomCardFlow,
            role: Role?,
            allowChildToChoose: Boolean,
            price: BigDecimal
        ): CardSelectorAdapter {
            val cardSelectorAdapter = CardSelectorAdapter()
            cardSelectorAdapter.setAdapterMode(customCardFlow, role, allowChildToChoose, price)
            return cardSelectorAdapter
        }
    }

    /**
     * Assigning a new list does not notify the adapter, so the caller must redraw. Clicks and
     * updateCardById change the items themselves, not copies.
     */
    var items: List<CustomCardItem> = emptyList()

    /**
     * A PublishSubject has no replay, so only subscribers present at the time of a click receive
     * its state.
     */
    val itemClick: PublishSubject<CustomCardState> = PublishSubject.create()

    /**
     * Set only in onAttachedToRecyclerView; reading it before the adapter is attached throws.
     */
    lateinit var recyclerView: RecyclerView
    private var customCardFlow: CustomCardFlow = CustomCardFlow.CHILD_SETTINGS
    private var role: Role? = null
    private var allowChildToChoose = false
    private var price: BigDecimal = BigDecimal(9.99)
    /**
     * Once true it is never reset here. Binding then uses layoutOrderCompleteView and attaches no
     * click listeners.
     */
    private var orderComplete = false
    /**
     * Does not notify, so rows already bound keep their old subtotal until they are bound again.
     */
    fun setAdapterMode(customCardFlow: CustomCardFlow, role: Role?, allowChildToChoose: Boolean, price: BigDecimal) {
        this.customCardFlow = customCardFlow
        this.role = role
        this.allowChildToChoose = allowChildToChoose
        this.price = price
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSelectorViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.view_holder_custom_card_refresh, parent, false)
        return CardSelectorViewHolder(view)
    }

    /**
     * holder.bind runs first, and the layout methods then override visibility and text for the
     * current mode.
     */
    override fun onBindViewHolder(holder: CardSelectorViewHolder, position: Int) {
        holder.bind(items[position])
        if(orderComplete) {
            layoutOrderCompleteView(holder.root, position)
        } else {
            bindEvents(holder.root, position)
            layoutView(holder.root, position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Every branch hides the selection, edit and subtotal views. The header shows only when there
     * is more than one item: with 2 items it is VISIBLE, with 1 it is GONE. Child selections
     * choose their message by hasPhoneNumber and fill it with the first name and three pronoun
     * forms.
     */
    private fun layoutOrderCompleteView(root: View, position: Int) {
        val item = items[position]
        when (items[position].selectedBy) {
            SelectedBy.NOT_SELECTED, SelectedBy.SELECTED_BY_PARENT -> {
                root.visibility = View.VISIBLE
                root.custom_card_card_view.visibility = View.VISIBLE
                root.custom_card_header.visibility = if (items.size > 1) View.VISIBLE else View.GONE
                root.custom_card_selection.visibility = View.GONE
                root.custom_card_edit.visibility = View.GONE
                root.custom_card_sub_total.visibility = View.GONE
                root.custom_card_notification_text.visibility = View.VISIBLE
                root.custom_card_notification_text.text = root.context.getString(R.string.custom_card_on_the_way, item.firstName)
            }
            SelectedBy.SELECTED_BY_CHILD -> {
                root.visibility = View.VISIBLE
                root.custom_card_card_view.visibility = View.VISIBLE
                root.custom_card_header.visibility = if(items.size > 1) View.VISIBLE else View.GONE
                root.custom_card_selection.visibility = View.GONE
                root.custom_card_edit.visibility = View.GONE
                root.custom_card_sub_total.visibility = View.GONE
                root.custom_card_notification_text.visibility = View.VISIBLE
                if(item.hasPhoneNumber) {
                    root.custom_card_notification_text.text = root.context.getString(R.string.custom_card_text_child, item.firstName, item.himHerTheir, item.heSheThey, item.hisHerTheir)
                } else {
                    root.custom_card_notification_text.text = root.context.getString(R.string.custom_card_notify_child, item.firstName, item.himHerTheir, item.heSheThey, item.hisHerTheir)
                }
            }
        }
        // The last row has no divider: with 3 items, position 2 hides it and positions 0 and 1
        // show it.
        if(position == items.size - 1) {
            root.custom_card_divider.visibility = View.GONE
        } else {
            root.custom_card_divider.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the completed layout, this does not set root visibility. NOT_SELECTED hides the card
     * and shows the choose prompt with an empty subtotal. SELECTED_BY_PARENT shows the edit
     * button, while SELECTED_BY_CHILD hides it.
     */
    private fun layoutView(root: View, position: Int) {
        val item = items[position]
        when (items[position].selectedBy) {
            SelectedBy.NOT_SELECTED -> {
                root.custom_card_card_view.visibility = View.GONE
                root.parent_chooses_photo.text = root.context.getString(R.string.custom_card_choose_photo)
                root.custom_card_selection.visibility = View.VISIBLE
                root.parent_chooses_photo.visibility = View.VISIBLE
                root.custom_card_edit.visibility = View.GONE
                root.custom_card_sub_total.text = ""
            }
            SelectedBy.SELECTED_BY_PARENT -> {
                root.custom_card_card_view.visibility = View.VISIBLE
                root.custom_card_selection.visibility = View.GONE
                root.custom_card_edit_button.visibility = View.VISIBLE
                root.custom_card_edit_divider.visibility = View.VISIBLE
                root.custom_card_edit.visibility = View.VISIBLE
                // The subtotal uses whatever price setAdapterMode last stored, formatted by
                // BigHelper.formatWithDecimals.
                root.custom_card_sub_total.text = root.context.getString(R.string.custom_card_subtotal, BigHelper.formatWithDecimals(price))
                root.custom_card_notification_text.visibility = View.VISIBLE
                root.custom_card_notification_text.text = root.context.getString(R.string.custom_card_photo_uploaded)
            }
            SelectedBy.SELECTED_BY_CHILD -> {
                root.custom_card_card_view.visibility = View.VISIBLE
                root.custom_card_selection.visibility = View.GONE
                root.custom_card_edit_button.visibility = View.GONE
                root.custom_card_edit_divider.visibility = View.GONE
                root.custom_card_edit.visibility = View.VISIBLE
                root.custom_card_sub_total.text = root.context.getString(R.string.custom_card_subtotal, BigHelper.formatWithDecimals(price))
                root.custom_card_notification_text.visibility = View.VISIBLE
                if(item.hasPhoneNumber) {
                    root.custom_card_notification_text.text = root.context.getString(R.string.custom_card_will_text_child, item.firstName, item.himHerTheir, item.heSheThey, item.hisHerTheir)
                } else {
                    root.custom_card_notification_text.text = root.context.getString(R.string.custom_card_notify_child, item.firstName, item.himHerTheir, item.heSheThey, item.hisHerTheir)
                }
            }
        }
        if(position == items.size - 1) {
            root.custom_card_divider.visibility = View.GONE
        } else {
            root.custom_card_divider.visibility = View.VISIBLE
        }
    }

    /**
     * Each listener reads items[position] when clicked, not when bound, so it acts on whichever
     * item is at that index in the current list.
     */
    private fun bindEvents(root: View, position: Int) {
        root.parent_chooses_photo.setOnClickListener {
            // The item is changed before the state is emitted, so subscribers see the new
            // selectedBy.
            items[position].selectedBy = SelectedBy.SELECTED_BY_PARENT
            itemClick.onNext(CustomCardState.ParentChooses(items[position], position))
        }
        root.custom_card_edit_button.setOnClickListener {
            itemClick.onNext(CustomCardState.EditImage(items[position], position))
        }
        root.custom_card_cancel_button.setOnClickListener {
            // Cancelling clears the hash as well, so hasPendingOrder and getCardsToCancel stop
            // counting this card.
            items[position].selectedBy = SelectedBy.NOT_SELECTED
            items[position].orderHash = null
            itemClick.onNext(CustomCardState.ResetImage(items[position], position))
        }
    }

    // A card without an existing order stays unselected unless a new order hash is given.
    fun updateCardById(cardId: Int, orderHash: String?, selectedBy: SelectedBy) {
        // Takes the first item with a matching cardId. If none matches, nothing changes and
        // nothing is redrawn.
        items.firstOrNull {
            it.cardId == cardId
        }?.let {
            // Example: an item with no hash, given a null hash and SELECTED_BY_PARENT, becomes
            // NOT_SELECTED. An item with hash "x", given null, takes SELECTED_BY_PARENT and loses
            // its hash.
            if(it.orderHash.isNullOrEmpty()) {
                if(orderHash.isNullOrEmpty()) {
                    it.selectedBy = SelectedBy.NOT_SELECTED
                } else {
                    it.selectedBy = selectedBy
                }
            } else {
                it.selectedBy = selectedBy
            }
            // Always overwritten, even with null.
            it.orderHash = orderHash
            notifyDataSetChanged()
        }
    }

    /**
     * Checks only for null, so an empty-string hash counts as pending here but is skipped by
     * getCardsToCancel and setCardsToComplete.
     */
    fun hasPendingOrder(): Boolean {
        return items.find { it.orderHash != null } != null
    }

    fun hasChildChoosesOrder(): Boolean = items.find { it.selectedBy == SelectedBy.SELECTED_BY_CHILD } != null

    /**
     * Counts selections by parent and by child alike.
     */
    fun getSelectedCardCount(): Int = items.filter { it.selectedBy != SelectedBy.NOT_SELECTED }.size

    fun getSelectedCards(): List<Int> {
        return items.filter { it.selectedBy != SelectedBy.NOT_SELECTED }.map { it.cardId }
    }

    fun getCardsToCancel(): List<Int> {
        return items.filter { !it.orderHash.isNullOrEmpty() }.map { it.cardId }
    }

    /**
     * Replaces items with a filtered list. For example, 3 items where only one has a hash leave a
     * single row, so positions emitted earlier no longer match. The query methods see only the
     * kept cards after this call.
     */
    fun setCardsToComplete() {
        orderComplete = true
        items = items.filter { !it.orderHash.isNullOrEmpty() }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
