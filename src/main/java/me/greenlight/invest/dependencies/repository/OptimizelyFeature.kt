/*
 * Names the invest rewards features that can be looked up through OptimizelyRepositoryInterface.
 */
package me.greenlight.invest.dependencies.repository

enum class OptimizelyFeature {
    INVEST_REWARDS_MAX_OR_INFINITY,
    INVEST_REWARDS_NEW_USER,
    INVEST_REWARDS_CORE
}
