/*
 * Redeclares onSignalsCollected from SignalCollectionListener, so one method satisfies both
 * interfaces. AdExample implements it and starts its first load there.
 */
package com.unity3d.ads.scar.core.signals;

import com.unity3d.ads.adapter.core.signal.SignalCallback;
import com.unity3d.ads.gma.core.signal.SignalCollectionListener;

/**
 * The caller's listener for collected signals; it is the callback of every SignalCollectTask.
 */
public interface LoadListener extends SignalCallback, SignalCollectionListener {
    void onSignalsCollected(String signals);
}
