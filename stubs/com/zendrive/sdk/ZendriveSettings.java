/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

import java.util.ArrayList;
import java.util.List;

public final class ZendriveSettings {
    public final List<ZendriveSettingError> errors = new ArrayList<>();
    public final List<ZendriveSettingWarning> warnings = new ArrayList<>();
}
