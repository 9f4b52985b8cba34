package me.greenlight.sdui.data.assemble.intercept

import me.greenlight.sdui.data.parse.ParsedExperience

/**
 * An interceptor that transforms the experience after it is parsed from json.
 */
public interface ExperienceInterceptor {

    /**
     * Returns the transformed experience. In a chain, each interceptor receives the previous one's
     * output.
     */
    public fun intercept(experience: ParsedExperience): ParsedExperience
}
