/*
 * Immutable description of one ad load, holding placement and request IDs and an optional ad unit
 * ID, ad format and version.
 */
package com.unity3d.ads.core.request;

public final class AdRequest
{
    private String requestId;
    private String adUnitId;
    private String placementId;
    private String adFormat;
    private Integer adVersion;

    public AdRequest(String placementId, String requestId) {
        // The other three fields stay null. The ad classes then get a null ad unit ID and a null
        // format in AdInfo.
        this(placementId, requestId, null, null, null);
    }

    public AdRequest(String placementId, String requestId, String adUnitId, String adFormat, Integer adVersion) {
        this.placementId = placementId;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.adVersion = adVersion;
    }

    public final String getPlacementId() {
        return placementId;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final String getAdFormat() {
        return adFormat;
    }

    public final Integer getAdVersion() {
        return adVersion;
    }
}
