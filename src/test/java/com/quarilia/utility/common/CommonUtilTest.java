/*
 * Checks CommonUtil's value tests: emptiness, integer versus decimal text, and whether a decimal
 * fits a given precision and scale.
 */
package com.quarilia.utility.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommonUtilTest {

	@Test
	void valueChecks() {
		assertTrue(CommonUtil.isEmpty(null));
		assertTrue(CommonUtil.isEmpty(""));
		// A blank string is not empty, so isEmpty does no trimming.
		assertFalse(CommonUtil.isEmpty(" "));
		assertTrue(CommonUtil.isNumber("-12"));
		// isNumber takes a signed integer only; "1.0" needs isDecimal.
		assertFalse(CommonUtil.isNumber("1.0"));
		assertTrue(CommonUtil.isDecimal("1.5"));
		assertFalse(CommonUtil.isDecimal("x"));
	}

	@Test
	void digitsCheckPrecisionAndScale() {
		assertTrue(CommonUtil.isDigitsCorrect("123.45", 5, 2));
		// 123.45 has five digits in all, so a precision of 4 fails even though the scale fits.
		assertFalse(CommonUtil.isDigitsCorrect("123.45", 4, 2));
		// Three decimals exceed the scale of 2 while five digits still fit.
		assertFalse(CommonUtil.isDigitsCorrect("1.234", 5, 2));
		assertFalse(CommonUtil.isDigitsCorrect("abc", 5, 2));
	}
}
