/*
 * Feeds the saw_4 disk image from the app's assets to the disk texture that Saw4Scene loads.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens a new asset stream on each call, since the texture may read it more than once.
 */
final class Saw4DiskImageOpener implements IInputStreamOpener {
    private Saw4Scene scene;
    Saw4DiskImageOpener(Saw4Scene scene) {
        this.scene = scene;
    }

    /**
     * Throws IOException if the asset cannot be opened.
     */
    public InputStream open() throws IOException {
        return scene.activity.getAssets().open("saw_4/disk.png");
    }
}
