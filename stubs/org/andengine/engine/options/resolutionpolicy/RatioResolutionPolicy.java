// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: keeps the view at a width/height ratio (nothing is drawn here).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    public RatioResolutionPolicy(float pRatio) {
    }
}
