/*
 * Cache of sounds loaded from the app's assets, keyed by a short name and played by that name.
 * Both load forms skip a key that is already present, so the first load of a name fixes its file
 * and volume. The shorter overloads use volume 1.0.
 */
package com.draralia.reading4kids.resources;

import android.util.Log;

import com.draralia.reading4kids.activities.ActivityGameBasic;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

public class ResourceSounds {

	private Map<String, Sound> hashSonidos;
	private final ActivityGameBasic activity;

	public ResourceSounds(ActivityGameBasic activity) {
		this.activity = activity;
		hashSonidos = new HashMap<String, Sound>();
	}

	/**
	 * Loads "sonidos/<s>.<ext>"; on an IOException it logs the error and stores nothing.
	 */
	public void load(final String s, final String ext, final float volumen) {
		if (!hashSonidos.containsKey(s)) {
			try {

				Sound sonido = SoundFactory.createSoundFromAsset(activity
						.getEngine().getSoundManager(), activity, "sonidos/"
						+ s + "." + ext);

				sonido.setVolume(volumen);

				hashSonidos.put(s, sonido);
				Log.e("SONIDO", "Cargo en " + s + " con volumen " + volumen);
			} catch (IOException e) {
				Log.e("ERROR", "Cargo mal el sonido");
				e.printStackTrace();
			}
		}
	}

	public void load(final String lang, final String ext, final String s, final float volumen) {
		if (!hashSonidos.containsKey(s)) {

			// With lang "en", ext "mp3" and s "cat", the path is sonidos/en/sounds_en_cat.mp3,
			// stored under key "cat" in the same key space as the other load.
			final String archivo = "sonidos/" + lang + "/sounds_" + lang + "_"
					+ s + "." + ext;

			Log.e("SONIDO", "Cargo sonido " + archivo + " con volumen " + volumen);

			try {

				Sound sonido = SoundFactory.createSoundFromAsset(activity
						.getEngine().getSoundManager(), activity, archivo);

				sonido.setVolume(volumen);

				hashSonidos.put(s, sonido);
			} catch (IOException e) {
				Log.e("SONIDO", "Error al cargar sonido " + archivo);
			}
		}
	}

	public void load(final String lang, final String ext, final String s) {
		load(lang, ext, s, 1.0f);
	}
	
	public void load(final String s, final String ext) {
		load(s, ext, 1.0f);
	}

	public void play(final String s) {
		// A name that was never loaded makes get return null; the resulting exception is caught
		// and logged, so nothing plays.
		try {

			hashSonidos.get(s).play();
		} catch (Exception e) {
			Log.e("ERROR", "No he podido hacer play en el sonido " + s);
		}
	}
}
