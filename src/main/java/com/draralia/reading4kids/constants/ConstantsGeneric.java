/*
 * Holds static game-wide settings: numeric difficulty levels, a score id, a 480x800 camera size,
 * frame rate, ad ids, app names, font sizes and paths, a debug flag and card alpha.
 * ActivityGamePlaying reads the camera size for its camera and full-screen overlay. It also reads
 * the font paths and sizes for its points and keyboard fonts.
 */
package com.draralia.reading4kids.constants;

import com.draralia.reading4kids.util.UtilsPackage;

/**
 * Clase donde se recogen todas las constantes que están relacionadas con los juegos.
 * 
 *
 */
public class ConstantsGeneric {

	// ///////////////////////////////////////////////
	// LOS NIVELES
	// ///////////////////////////////////////////////
	
	public static final int LEVEL_EASY = 1;
	public static final int LEVEL_MEDIUM = 2;
	public static final int LEVEL_HARD = 3;

	/**
	 * TOTAL_LEVELS is tied to LEVEL_HARD, so a new level above it also needs this updated.
	 */
	public static final int TOTAL_LEVELS = LEVEL_HARD;

	// ///////////////////////////////////////////////
	// LAS CUENTAS ONLINE
	// ///////////////////////////////////////////////

	public static final int ID_APP_SCORES = 4;

	// ///////////////////////////////////////////////
	// LOS DIMENSIONES DE PANTALLA
	// ///////////////////////////////////////////////
	public static final int CAMERA_WIDTH = 480;
	/**
	 * Also sizes the full-screen overlay rectangle in ActivityGamePlaying.
	 */
	public static final int CAMERA_HEIGHT = 800;

	public static final int FPS = 60;

	public static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	public static final String MY_AD_UNIT_ID_INTERSTITIAL = "YOUR_AD_UNIT_ID_INTERSTITIAL";
	
	// ///////////////////////////////////////////////
	// LOS NOMBRES DE LAS APLICACION DEPENDIENDO DE LA VERSION
	// ///////////////////////////////////////////////

	public static final String APPNAME = "reading4kids";
	public static final String APPNAME_PREM = "reading4kidspremium";

	// ///////////////////////////////////////////////
	// LAS DIMENSIONES DE FUENTES
	// ///////////////////////////////////////////////
	public static final float SIZE_FONT_TITLE = 60;
	public static final float SIZE_FONT_LIFES = 50;
	/**
	 * Used for the points font, built from FONT_MENU.
	 */
	public static final float SIZE_FONT_HI = 30;
	public static final float SIZE_FONT_BOTON_START = 25;
	public static final float SIZE_FONT_BOTONES = 26;
	public static final float SIZE_FONT_MESSAGES = 30;
	public static final float SIZE_FONT_MESSAGES_GAME = 34;
	public static final float SIZE_FONT_DEBUG = 40;
	/**
	 * Used for the keyboard font, built from FONT_TECLADO.
	 */
	public static final float SIZE_FONT_TECLADO = 54;

	// ///////////////////////////////////////////////
	// DEBUG? mostramos cosas asi?
	// ///////////////////////////////////////////////
	public static final boolean DEBUG = false;
	
	// ///////////////////////////////////////////////
	// LOS RECURSOS
	// ///////////////////////////////////////////////
	public static final String FONT_MENU = "grf/fonts/kids.ttf";
	public static final String FONT_TECLADO = "grf/fonts/joe.ttf";
	
	public static final float ALPHA_CARDS = 0.2f;
	
	public static String getRuta(UtilsPackage paquete) {
		String ruta = "/";
		
		
		// Both paths assign "/", so the result is "/" for every package.
		if (paquete.getAppName() == ConstantsGeneric.APPNAME) {
			ruta = "/";
		}
							
		return ruta;
	}

}
