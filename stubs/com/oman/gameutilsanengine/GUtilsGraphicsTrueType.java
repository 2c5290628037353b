/* Replacement for the maker's game utilities (see README, stubs/): a font from an asset TTF. */
package com.oman.gameutilsanengine;

import android.content.Context;
import android.graphics.Typeface;

import org.andengine.opengl.font.Font;

public class GUtilsGraphicsTrueType {

	private final Font font;

	public GUtilsGraphicsTrueType(final Context context, final String path, final float size, final int color) {
		font = new Font(Typeface.createFromAsset(context.getAssets(), path), size, color);
	}

	/** The texture size is not needed: nothing is drawn. */
	public GUtilsGraphicsTrueType(final Context context, final String path, final float size, final int color,
			final int textureWidth, final int textureHeight) {
		this(context, path, size, color);
	}

	public Font getFont() {
		return font;
	}
}
