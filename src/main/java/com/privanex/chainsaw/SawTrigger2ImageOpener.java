/*
 * Opens saw_1/trigger2.png from the assets of the scene's activity. Because the activity is read
 * through the scene on each call, that field must be set before open runs. Each call returns a new
 * stream.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SawTrigger2ImageOpener implements IInputStreamOpener {
    private PullStartChainsawScene scene;

    SawTrigger2ImageOpener(PullStartChainsawScene parent) {
        this.scene = parent;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.scene.activity.getAssets().open("saw_1/trigger2.png");
    }
}
