// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: opens a fresh stream on each call.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
    InputStream open() throws IOException;
}
