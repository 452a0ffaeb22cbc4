// Stand-in for the Pangle/CSJ ad SDK's GroMore mediation
// (com.bytedance.sdk.openadsdk.mediation.manager): the mediation side of a splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    /** The eCPM of the ad being shown. */
    MediationAdEcpmInfo getShowEcpm();
}
