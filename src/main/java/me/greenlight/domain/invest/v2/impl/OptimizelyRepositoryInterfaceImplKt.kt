/*
 * Maps each invest OptimizelyFeature value to the OptimizelyManager.Feature of the same name.
 */
package me.greenlight.domain.invest.v2.impl

import me.greenlight.invest.dependencies.repository.OptimizelyFeature
import me.greenlight.platform.refresh.optimizely.OptimizelyManager

fun OptimizelyFeature.toOptimizelyFeature(): OptimizelyManager.Feature =
    when (this) {
        OptimizelyFeature.INVEST_REWARDS_MAX_OR_INFINITY -> OptimizelyManager.Feature.INVEST_REWARDS_MAX_OR_INFINITY
        OptimizelyFeature.INVEST_REWARDS_NEW_USER -> OptimizelyManager.Feature.INVEST_REWARDS_NEW_USER
        OptimizelyFeature.INVEST_REWARDS_CORE -> OptimizelyManager.Feature.INVEST_REWARDS_CORE
    }
