/* Replacement for the maker's game utilities (see README, stubs/): the sprite of a texture region. */
package com.oman.gameutilsanengine;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsGraphicsSpriteAndEngine extends Sprite {

	public GUtilsGraphicsSpriteAndEngine(final BaseGameActivity activity, final TextureRegion region) {
		super(0, 0, region, activity.getVertexBufferObjectManager());
	}
}
