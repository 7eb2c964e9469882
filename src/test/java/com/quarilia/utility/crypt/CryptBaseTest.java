/*
 * Checks that unserialData restores the exact UTF-8 bytes, Chinese and ASCII, that serialData
 * encoded.
 */
package com.quarilia.utility.crypt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class CryptBaseTest {

	@Test
	void serialDataRoundTrip() {
		byte[] data = "資料 data".getBytes(StandardCharsets.UTF_8);
		assertArrayEquals(data, CryptBase.unserialData(CryptBase.serialData(data)));
	}
}
