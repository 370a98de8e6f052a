// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the vertex buffer manager entities are built with (nothing is drawn here).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
