// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: an object of the scene graph.
package org.andengine.entity;

public interface IEntity {
}
