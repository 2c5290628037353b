/* Stand-in for AndEngine (see README, stubs/): the size of a loaded image, under the name it is fetched by. */
package org.andengine.opengl.texture.region;

public class TextureRegion {

	private final String mName;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final String pName, final float pWidth, final float pHeight) {
		mName = pName;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	@Override
	public String toString() {
		return mName;
	}
}
