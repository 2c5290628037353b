/*
 * Checks both word forms of UtilsUtils against fixed strings.
 */
package com.draralia.reading4kids.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsUtilsTest {

	@Test
	public void getLetraLimpiaMakesSpanishLettersPlainAndKeepsTheRest() {
		assertEquals("aeiouun AEIOUUN", UtilsUtils.getLetraLimpia("áéíóúüñ ÁÉÍÓÚÜÑ"));
		// Digits, underscores, spaces and unaccented letters pass through unchanged, case
		// included.
		assertEquals("Raton_1 x", UtilsUtils.getLetraLimpia("Ratón_1 x"));
	}

	@Test
	public void getLetraSuciaIsThePlainWordInLowerCase() {
		assertEquals("platano", UtilsUtils.getLetraSucia("PLÁTANO"));
	}
}
