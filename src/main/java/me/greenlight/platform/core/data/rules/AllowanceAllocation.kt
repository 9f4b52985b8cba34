package me.greenlight.platform.core.data.rules

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllowanceAllocation(
    @SerializedName("spending_rule_id") val id: Int,
    @SerializedName("spending_rule_title") val title: String,
    @SerializedName("spending_rule_amount") val amount: BigDecimal,
    @SerializedName("spending_rule_last_processed_date") val lastProcessedDate: Date?,
    @SerializedName("spending_rule_percentage") val percentage: BigDecimal?,
    @SerializedName("allocation_type") val allocationType: String?
) : Parcelable {

    // Amounts are compared by value, ignoring scale
    override fun equals(other: Any?): Boolean =
        other is AllowanceAllocation &&
            id == other.id &&
            title == other.title &&
            amount.compareTo(other.amount) == 0 &&
            lastProcessedDate == other.lastProcessedDate &&
            (if (percentage == null || other.percentage == null) percentage == other.percentage else percentage.compareTo(other.percentage) == 0) &&
            allocationType == other.allocationType

    /**
     * 5.0 and 5.00 are equal under equals, so hashing BigDecimal directly would break the hashCode
     * contract.
     */
    override fun hashCode(): Int {
        // Starts from the id and folds in each field with the usual 31 multiplier.
        var result = id
        result = 31 * result + title.hashCode()
        // 5.0 and 5.00 both become the double 5.0 and so give the same hash.
        result = 31 * result + amount.toDouble().hashCode()
        result = 31 * result + (lastProcessedDate?.hashCode() ?: 0)
        // A null percentage adds 0, matching equals, where null is equal only to null.
        result = 31 * result + (percentage?.toDouble()?.hashCode() ?: 0)
        result = 31 * result + (allocationType?.hashCode() ?: 0)
        return result
    }
}
