/*
 * Prefixes a user id by environment, with dev checked first: uid 42 on a QA flavor gives "qa_42",
 * and any other flavor gives "42".
 */
package me.greenlight.invest.base

fun asUserEnvId(uid: Int, buildFlavor: String): String {
    val postfixedId = when {
        Env.isDev(buildFlavor) -> String.format("dev_%s", uid)
        Env.isQA(buildFlavor) -> String.format("qa_%s", uid)
        Env.isStaging(buildFlavor) -> String.format("sta_%s", uid)
        else -> uid.toString()
    }
    return postfixedId
}
