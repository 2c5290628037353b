/* Stand-in for AndEngine (see README, stubs/): handed to every entity; with nothing drawn it holds nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
