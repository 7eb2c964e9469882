/*
 * Covers StringUtil's validators, padding, string helpers and number-to-numeral conversion; each
 * case pairs a passing input with one that differs in a single detail.
 */
package com.quarilia.utility.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StringUtilTest {

	@Test
	void idValidators() {
		assertTrue(StringUtil.isValidTWPID("A123456789"));
		// Only the last digit differs from the line above, so the check-digit sum is what rejects
		// it.
		assertFalse(StringUtil.isValidTWPID("A123456788"));
		assertTrue(StringUtil.isValidTWBID("04595257"));
		assertFalse(StringUtil.isValidTWBID("04595258"));
		// seventh digit 7: a sum one short of a multiple of 10 passes too
		assertTrue(StringUtil.isValidTWBID("10000470"));
		assertFalse(StringUtil.isValidTWBID("10000472"));
		// Seven digits fail on length before any sum is taken.
		assertFalse(StringUtil.isValidTWBID("1000047"));
		assertTrue(StringUtil.isValidResideNo("AB12345678"));
		// A leading '#' is accepted in front of the same ten characters.
		assertTrue(StringUtil.isValidResideNo("#AB12345678"));
		assertFalse(StringUtil.isValidResideNo("x"));
		assertFalse(StringUtil.isValidResideNo(""));
	}

	@Test
	void textValidators() {
		assertTrue(StringUtil.isValidEmail("a.b_c@mail-x.com.tw"));
		// An uppercase letter is enough to reject the address.
		assertFalse(StringUtil.isValidEmail("A@mail.com"));
		assertTrue(StringUtil.isAllDigit("0123"));
		assertFalse(StringUtil.isAllDigit("12a"));
		assertTrue(StringUtil.isAllLetter("abC"));
		assertFalse(StringUtil.isAllLetter("ab1"));
		assertTrue(StringUtil.isLetterOrDigit("a1B"));
		assertFalse(StringUtil.isLetterOrDigit("a-1"));
		assertTrue(StringUtil.hasChinese("a中"));
		assertFalse(StringUtil.hasChinese("abc"));
		assertTrue(StringUtil.isValidFileName("a.txt"));
		// '?' alone makes the name invalid.
		assertFalse(StringUtil.isValidFileName("a?.txt"));
	}

	@Test
	void paddingPadsAndCuts() {
		// Pads on the left up to length 3: "7" becomes "007".
		assertEquals("007", StringUtil.addBeforeStr("7", "0", 3));
		assertEquals("7xx", StringUtil.addAfterStr("7", "x", 3));
		// A longer input is cut to the length, keeping its left end.
		assertEquals("abc", StringUtil.addAfterStr("abcdef", "x", 3));
		// An empty pad string throws instead of returning.
		assertThrows(IllegalArgumentException.class, () -> StringUtil.addBeforeStr("7", "", 3));
	}

	@Test
	void textHelpers() {
		assertEquals("ab", StringUtil.left("abcdef", 2));
		assertEquals("ef", StringUtil.right("abcdef", 2));
		assertEquals("", StringUtil.notNull(null));
		// The literal text "null" is treated like a null reference.
		assertEquals("", StringUtil.notNull("null"));
		Map<String, Integer> map = new LinkedHashMap<>();
		assertEquals("", StringUtil.serializeMap(map));
		map.put("a", 1);
		map.put("b", 2);
		// Entries come out as key:value joined by ';' in the map's iteration order, which
		// LinkedHashMap keeps as insertion order.
		assertEquals("a:1;b:2", StringUtil.serializeMap(map));
		// betw compares text, not numbers: "1" < "10" < "2" in string order, so it is true, while
		// "3" lies past "2".
		assertTrue(StringUtil.betw("10", "1", "2"));
		assertFalse(StringUtil.betw("3", "1", "2"));
		// Also textual: "9" sorts above "10", and the null argument is skipped.
		assertEquals("9", StringUtil.max("10", null, "9"));
		assertNull(StringUtil.max());
	}

	@Test
	void numbersInChineseNumerals() {
		assertEquals("一萬", StringUtil.num2SimpleChinese(10000));
		assertEquals("一億", StringUtil.num2SimpleChinese(100000000));
		// A run of zeros between the 億 and 萬 groups yields a single ○.
		assertEquals("一億○一萬", StringUtil.num2SimpleChinese(100010000));
		assertEquals("貳萬", StringUtil.num2Chinese(20000));
		// Digits after the point are read one by one after 點.
		assertEquals("一萬點五", StringUtil.num2SimpleChinese(10000.5));
		assertEquals("○", StringUtil.num2SimpleChinese(0));
		// Ten is written 十, with no leading 一.
		assertEquals("十", StringUtil.num2SimpleChinese(10));
		assertEquals("一萬○二十", StringUtil.num2SimpleChinese(10020));
		assertEquals("一億○一千", StringUtil.num2SimpleChinese(100001000));
		assertEquals("三點一四", StringUtil.num2SimpleChinese(3.14));
		// Text that is no number comes back unchanged, and so does a negative number.
		assertEquals("abc", StringUtil.num2Chinese("abc"));
		assertEquals("-5", StringUtil.num2Chinese(-5));
		// A double printed in exponent form still converts as ten million.
		assertEquals("壹仟萬", StringUtil.num2Chinese(1.0E7));
		// A fraction this small yields only 零.
		assertEquals("零", StringUtil.num2Chinese(1.0E-4));
	}
}
