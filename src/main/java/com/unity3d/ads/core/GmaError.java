/*
 * Errors in the "GMA" domain, with factory methods for the load and show failures the ad classes
 * raise.
 */
package com.unity3d.ads.core;

import com.unity3d.ads.core.request.AdRequest;

public final class GmaError extends BaseError {
    /**
     * Leaves the description null.
     */
    public GmaError(ErrorCategory errorCategory, Object... errorArguments) {
        super(errorCategory, null, errorArguments);
    }

    public GmaError(ErrorCategory errorCategory, String description, Object... errorArguments) {
        super(errorCategory, description, errorArguments);
    }

    public static GmaError notLoadedShowError(AdRequest request) {
        // For placement "video" the message reads "Cannot show ad that is not loaded for placement
        // video".
        return showError(request, String.format("Cannot show ad that is not loaded for placement %s", request.getPlacementId()));
    }

    public static GmaError showError(AdRequest request, String error) {
        // Arguments go in a fixed order: placement ID, request ID, then the message, so readers
        // can index them.
        return new GmaError(ErrorCategory.INTERNAL_SHOW_ERROR, error, new Object[]{request.getPlacementId(), request.getRequestId(), error});
    }

    public static GmaError missingMetadataLoadError(AdRequest request) {
        return loadError(request, String.format("Missing queryInfoMetadata for ad %s", request.getPlacementId()));
    }

    public static GmaError loadError(AdRequest request, String error) {
        return new GmaError(ErrorCategory.INTERNAL_LOAD_ERROR, error, new Object[]{request.getPlacementId(), request.getRequestId(), error});
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
