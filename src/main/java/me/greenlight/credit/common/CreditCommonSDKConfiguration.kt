/*
 * Carries the base URL, networking and schedulers that init hands to the graph's modules.
 */
package me.greenlight.credit.common

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Networking

data class CreditCommonSDKConfiguration(
    val baseUrl: String,
    val networking: Networking,
    val schedulersProvider: SchedulersProvider,
)
