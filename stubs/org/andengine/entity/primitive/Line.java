/* Stand-in for AndEngine (see README, stubs/): a line, kept as its first point, which is its position. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Entity {

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1);
	}

	public float getX1() {
		return mX;
	}

	public float getY1() {
		return mY;
	}
}
