/*
 * Room table next_page_token, holding at most one nullable token per userId.
 */
package me.greenlight.safety.drivinginsights.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "next_page_token")
data class NextPageTokenEntity(@PrimaryKey val userId: Int, val token: String?)
