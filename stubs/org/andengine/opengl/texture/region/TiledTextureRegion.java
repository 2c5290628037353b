/* Stand-in for AndEngine (see README, stubs/): a texture region of one tile. */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {

	public TiledTextureRegion(final String pName, final float pWidth, final float pHeight) {
		super(pName, pWidth, pHeight);
	}
}
