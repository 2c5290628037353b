/*
 * Reads the card data from the assets: getNumCards counts the category images, and loadDataCards
 * parses one category's language file into three parallel arrays of file names, words and asset
 * paths, which the getters hand out. Each load replaces all three arrays, and before the first
 * load the getters return null.
 */
package com.draralia.reading4kids.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The card categories in the assets. Category i has the image grf/menu/categories/categories_<i>.jpg
 * and the folder grf/cards/<i>/ with its card images and, for each language, <lang>.txt: one line a
 * card, "data_<name>.jpg=<word in that language>".
 */
public class UtilsCards {

	private static final String RUTA_CATEGORIAS = "grf/menu/categories";
	private static final String RUTA_CARDS = "grf/cards/";

	private String[] rutasCards;
	private String[] nombreCards;
	private String[] nombreCardsEquivalentes;

	public int getNumCards(Context context) {
		try {
			// Every entry in the categories folder counts as one category, and a listing error
			// gives 0.
			return context.getAssets().list(RUTA_CATEGORIAS).length;
		} catch (IOException e) {
			return 0;
		}
	}

	public void loadDataCards(Context context, int fase, String lang) {
		String carpeta = RUTA_CARDS + fase + "/";
		ArrayList<String> nombres = new ArrayList<String>();
		ArrayList<String> equivalentes = new ArrayList<String>();
		try (BufferedReader lector = new BufferedReader(new InputStreamReader(
				context.getAssets().open(carpeta + lang + ".txt"), StandardCharsets.UTF_8))) {
			String linea;
			while ((linea = lector.readLine()) != null) {
				int igual = linea.indexOf('=');
				// Only lines with a non-empty name before the first '=' count:
				// "data_dog.jpg=perro" gives the name "data_dog.jpg" and the word "perro", while a
				// line with no '=' or starting with one is skipped.
				if (igual > 0) {
					nombres.add(linea.substring(0, igual));
					equivalentes.add(linea.substring(igual + 1));
				}
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("No cards for category " + fase + " in " + lang, e);
		}
		// The arrays are replaced only after a full read, so a failed load leaves the previous
		// category's data in place.
		nombreCards = nombres.toArray(new String[0]);
		nombreCardsEquivalentes = equivalentes.toArray(new String[0]);
		rutasCards = new String[nombreCards.length];
		for (int i = 0; i < nombreCards.length; i++) {
			rutasCards[i] = carpeta + nombreCards[i];
		}
	}

	public String[] getRutasCards() {
		return rutasCards;
	}

	public String[] getNombreCards() {
		return nombreCards;
	}

	public String[] getNombreCardsEquivalentes() {
		return nombreCardsEquivalentes;
	}
}
