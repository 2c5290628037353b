package com.draralia.reading4kids.util;

/**
 * Word forms: as shown and typed on the a-z keyboard, and as used in sound file names.
 */
public class UtilsUtils {

	private static final String CON_ACENTO = "áéíóúüñÁÉÍÓÚÜÑ";
	private static final String SIN_ACENTO = "aeiouunAEIOUUN";

	/**
	 * Spanish accented letters and ñ as plain letters, capitals likewise; all else as it is.
	 */
	public static String getLetraLimpia(String s) {
		StringBuilder limpia = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			int acento = CON_ACENTO.indexOf(s.charAt(i));
			limpia.append(acento < 0 ? s.charAt(i) : SIN_ACENTO.charAt(acento));
		}
		return limpia.toString();
	}

	/**
	 * The form in sound file names: getLetraLimpia of the word in lower case.
	 */
	public static String getLetraSucia(String s) {
		return getLetraLimpia(s.toLowerCase());
	}
}
