package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens a fresh stream for the body image on each call, for texture loads.
 */
final class BodyImageOpener2 implements IInputStreamOpener
{
    private GameScene2 owner;

    BodyImageOpener2(GameScene2 p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final InputStream open() throws IOException {
        return owner.activity.getAssets().open("dr_1/body.png");
    }
}
