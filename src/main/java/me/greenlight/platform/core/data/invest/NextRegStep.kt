package me.greenlight.platform.core.data.invest

/**
 * The next invest registration step; callers compare the constant names with the step string the
 * API sends (InvestNextRegStepResponse.status).
 */
enum class NextRegStep {
    TERMS_AND_CONDITIONS,
    DASHBOARD
}
