package com.draralia.reading4kids.constants;

/**
 * Constantes de los niveles para las cartas de los juegos
 *
 */
public enum ConstantsLevels {
	/**
	 * Passed as the "nivel" intent extra and read back by cast.
	 */
	EASY,
	MEDIUM,
	HARD;
}
