/*
 * Feeds a mutable list of BackupFundingAccountDto rows to a RecyclerView, giving each new
 * BackupFundingAccountViewHolder the shared accountSelected callback; setData swaps the list
 * contents in place.
 */
package me.greenlight.invest.backupfunding.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.invest.databinding.InvestBackupFundingAccountItemViewBinding
import me.greenlight.invest.moneymove.Account
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class BackupFundingAccountsAdapter(
    var accounts: MutableList<BackupFundingAccountDto>,
    private val accountSelected: (Account) -> Unit
    ) : RecyclerView.Adapter<BackupFundingAccountViewHolder>(){

    /**
     * Holds only the binding inflated most recently, because each new holder overwrites it.
     */
    lateinit var binding: InvestBackupFundingAccountItemViewBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BackupFundingAccountViewHolder {
        binding = InvestBackupFundingAccountItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BackupFundingAccountViewHolder(binding, accountSelected)
    }

    override fun onBindViewHolder(holder: BackupFundingAccountViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun getItemCount(): Int = accounts.size

    fun setData(accounts: List<BackupFundingAccountDto>) {
        // The list is refilled in place, so the adapter keeps the same list object it was
        // constructed with.
        this.accounts.run {
            clear()
            addAll(accounts)
        }
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged()
    }
}
