/*
 * Contract for loading a list of vendor statuses as a single Single.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.vendor.status.VendorStatus

interface VendorsStatusRepository {
    fun getVendorsStatus(): Single<List<VendorStatus>>
}
