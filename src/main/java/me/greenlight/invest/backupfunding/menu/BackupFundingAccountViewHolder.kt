/*
 * Binds one BackupFundingAccountDto into a menu row, styles it as a header or an account, shows a
 * check mark on the selected row, and passes taps on rows that carry an account to
 * accountSelected.
 */
package me.greenlight.invest.backupfunding.menu

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.view.showText
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestBackupFundingAccountItemViewBinding
import me.greenlight.invest.moneymove.Account

class BackupFundingAccountViewHolder(
    val binding: InvestBackupFundingAccountItemViewBinding,
    private val accountSelected:(Account) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(accountDto: BackupFundingAccountDto) {
        // Header rows get a shaded background and put their title in the subtitle view, hiding the
        // title and divider.
        if (accountDto.isHeader) {
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.invest_black_5
                )
            )
            binding.subtitle.showText(accountDto.title)
            binding.title.isVisible = false
            binding.divider.isVisible = false
        } else {
            binding.container.setBackgroundColor(Color.TRANSPARENT)
            binding.title.showText(accountDto.title)
            // A null subtitle leaves the subtitle view as it is.
            accountDto.subtitle?.let { binding.subtitle.showText(it) }
            binding.divider.isVisible = true
        }

        binding.checkImage.isVisible = accountDto.isSelected

        binding.container.setOnClickListener {
            // Rows without an account, such as headers built with the default, ignore taps.
            accountDto.account?.let {
                accountSelected(it)
            }
        }
    }
}
