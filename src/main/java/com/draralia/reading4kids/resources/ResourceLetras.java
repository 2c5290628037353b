package com.draralia.reading4kids.resources;

import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.draralia.reading4kids.graphics.GraphicLetra;

import java.util.HashMap;

public class ResourceLetras {

	private HashMap<String, GraphicLetra> hashLetras;

	private final String[] letras;
	private ActivityGamePlaying activity;

	public ResourceLetras(ActivityGamePlaying activity, String[] letras) {
		this.activity = activity;
		this.letras = letras;

		hashLetras = new HashMap<String, GraphicLetra>(letras.length);
		// Index i is the letter's keyboard slot; a repeated letter keeps only its last sprite in
		// the map.
		for (int i = 0; i < letras.length; i++) {
			GraphicLetra letra = new GraphicLetra(activity, letras[i], i);
			hashLetras.put(letras[i], letra);
		}

	}

	public void doAttachs() {

		for (int i = 0; i < letras.length; i++) {
			// Sprites are looked up by letter, so attach order follows letras; a repeated letter's one
			// sprite is attached at its first slot only.
			if (hashLetras.get(letras[i]).getParent() == null) {
				activity.getScene().attachChild(hashLetras.get(letras[i]));
				activity.getScene().registerTouchArea(hashLetras.get(letras[i]));
			}
		}
	}

}
