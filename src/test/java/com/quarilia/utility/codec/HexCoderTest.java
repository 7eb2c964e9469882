/*
 * Checks the hex codec both ways: lowercase output, case-blind input, a leading zero added for odd
 * lengths, and rejection of non-hex digits.
 */
package com.quarilia.utility.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class HexCoderTest {

	@Test
	void hexRoundTrip() {
		byte[] bytes = { 0x0a, (byte) 0xbc, -1, 0 };
		// Each byte gives exactly two digits: 0x0a keeps its zero as "0a", and -1 comes out as
		// "ff".
		assertEquals("0abcff00", HexCoder.byte2Hex(bytes));
		assertArrayEquals(bytes, HexCoder.hex2Byte("0ABCff00"));
	}

	@Test
	void oddLengthGetsLeadingZeroAndNonHexThrows() {
		// "abc" is read as "0abc", so the extra digit lands in the first byte, 0x0a.
		assertArrayEquals(new byte[] { 0x0a, (byte) 0xbc }, HexCoder.hex2Byte("abc"));
		assertThrows(IllegalArgumentException.class, () -> HexCoder.hex2Byte("0g"));
	}
}
