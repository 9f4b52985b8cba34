/* Part of the 3-D Secure device SDK's stand-in (see com.cardinalcommerce.cardinalmobilesdk.Cardinal): the settings. */
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;
import org.json.JSONArray;

public class CardinalConfigurationParameters {
    private CardinalEnvironment environment;
    private int requestTimeout;
    private boolean enableDFSync;
    private JSONArray renderType;
    private CardinalUiType uiType;
    private UiCustomization uiCustomization;

    public void setEnvironment(CardinalEnvironment environment) { this.environment = environment; }
    public void setRequestTimeout(int requestTimeout) { this.requestTimeout = requestTimeout; }
    public void setEnableDFSync(boolean enableDFSync) { this.enableDFSync = enableDFSync; }
    public void setRenderType(JSONArray renderType) { this.renderType = renderType; }
    public void setUiType(CardinalUiType uiType) { this.uiType = uiType; }
    public void setUICustomization(UiCustomization uiCustomization) { this.uiCustomization = uiCustomization; }
}
