/* Replacement for the maker's game utilities (see README, stubs/): loads asset images and keeps a texture
 * region of each image's real size under the file's base name ("grf/menu/logo.png" gives "logo"). */
package com.oman.gameutilsanengine;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class GUtilsBuildableTextureList {

	private final HashMap<String, TiledTextureRegion> textures = new HashMap<String, TiledTextureRegion>();

	/** A missing or unreadable image fails at once. The atlas size is not needed: nothing is drawn. */
	public void addTexture(final Context context, final String[] paths, final int width, final int height) {
		for (final String path : paths) {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (InputStream in = context.getAssets().open(path)) {
				BitmapFactory.decodeStream(in, null, options);
			} catch (final IOException e) {
				throw new IllegalArgumentException("No image at " + path, e);
			}
			if (options.outWidth <= 0) {
				throw new IllegalArgumentException("Not an image: " + path);
			}
			final String name = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
			textures.put(name, new TiledTextureRegion(name, options.outWidth, options.outHeight));
		}
	}

	public TextureRegion getTexture(final String name) {
		return textures.get(name);
	}

	public TiledTextureRegion getTiledTexture(final String name) {
		return textures.get(name);
	}
}
