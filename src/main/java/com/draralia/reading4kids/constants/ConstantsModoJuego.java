package com.draralia.reading4kids.constants;

/**
 * Constantes del modo de juego 
 *
 */
public enum ConstantsModoJuego {
	/**
	 * Only two modes exist; nothing in ActivityGamePlaying reads them.
	 */
	QUIZ,
	LEARN;
}
