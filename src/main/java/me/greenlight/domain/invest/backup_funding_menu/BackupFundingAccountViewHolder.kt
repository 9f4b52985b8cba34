/*
 * Draws one backup funding row from its DTO and reports taps on account rows through the supplied
 * callback. Header rows get the black_5 background, show their label in the subtitle view, and
 * hide the title and divider. Account rows get a transparent background, a title, an optional
 * subtitle and a divider. The check image follows isSelected on every row.
 */
package me.greenlight.domain.invest.backup_funding_menu

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.BackupFundingAccountItemViewBinding
import com.drameza.ui.view.showText
import me.greenlight.R
import me.greenlight.movemoney.v1.Account

class BackupFundingAccountViewHolder(
    val binding: BackupFundingAccountItemViewBinding,
    private val accountSelected: (Account) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(accountDto: BackupFundingAccountDto) {
        if (accountDto.isHeader) {
            binding.container.setBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.black_5)
            )
            // Headers put their text in the subtitle view because the title view is hidden for
            // them.
            binding.subtitle.showText(accountDto.title)
            binding.title.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.container.setBackgroundColor(Color.TRANSPARENT)
            binding.title.showText(accountDto.title)
            // A null subtitle leaves the subtitle view as it is.
            accountDto.subtitle?.let {
                binding.subtitle.showText(it)
            }
            binding.divider.visibility = View.VISIBLE
        }
        if(accountDto.isSelected) {
            binding.checkImage.visibility = View.VISIBLE
        } else {
            binding.checkImage.visibility = View.GONE
        }

        binding.container.setOnClickListener {
            // A row with no account, such as a header built with the defaults, ignores taps.
            accountDto.account?.let { accountSelected.invoke(it) }
        }
    }
}
