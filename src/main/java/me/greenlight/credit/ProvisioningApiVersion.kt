package me.greenlight.credit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifies various APIs for provisioning so that the different versions can be retrieved
 * as needed
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProvisioningApiVersion
