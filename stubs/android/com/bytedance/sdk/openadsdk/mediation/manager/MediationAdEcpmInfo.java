// Stand-in for the Pangle/CSJ ad SDK's GroMore mediation
// (com.bytedance.sdk.openadsdk.mediation.manager): the eCPM of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    /** The ad network that served the ad. */
    public String getSdkName() {
        return sdkName;
    }

    /** The ad unit id on that network. */
    public String getSlotId() {
        return slotId;
    }

    /** eCPM in cents, as a decimal string. */
    public String getEcpm() {
        return ecpm;
    }
}
