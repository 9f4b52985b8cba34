/*
 * Feeds backup funding rows to a RecyclerView. Each created holder gets a freshly inflated row
 * binding and the same selection callback. The adapter reads from, and setData rewrites, the
 * mutable list passed to its constructor.
 */
package me.greenlight.domain.invest.backup_funding_menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.BackupFundingAccountItemViewBinding
import me.greenlight.movemoney.v1.Account

class BackupFundingAccountsAdapter(
    var accounts: MutableList<BackupFundingAccountDto>,
    private val accountSelected: (Account) -> Unit
) : RecyclerView.Adapter<BackupFundingAccountViewHolder>() {

    /**
     * Holds only the binding of the most recently created holder.
     */
    lateinit var binding: BackupFundingAccountItemViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackupFundingAccountViewHolder {
        binding = BackupFundingAccountItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BackupFundingAccountViewHolder(binding, accountSelected)
    }

    override fun onBindViewHolder(holder: BackupFundingAccountViewHolder, position: Int) {
        // The position indexes straight into accounts, so the list and getItemCount must stay in
        // step.
        holder.bind(accounts[position])
    }

    override fun getItemCount(): Int = accounts.size

    /**
     * Copies the new rows into the existing list rather than swapping the reference, so the
     * constructor's list object changes too.
     */
    fun setData(accounts: List<BackupFundingAccountDto>) {
        this.accounts.apply {
            this.clear()
            this.addAll(accounts)
            // The whole list is replaced, so every row is redrawn.
            notifyDataSetChanged()
        }
    }
}
