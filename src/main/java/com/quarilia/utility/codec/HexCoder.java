/*
 * Converts between byte arrays and hexadecimal text. Output uses two lowercase digits per byte,
 * and input accepts two digits of either case per byte.
 */
package com.quarilia.utility.codec;

public abstract class HexCoder {
	public static String byte2Hex(byte[] b) {
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < b.length; i++) {
			// Negative bytes get 0x80 added back to give the unsigned value 0 to 255, so byte -1
			// gives 255, written "ff".
			int value = (b[i] & 0x7f) + ((b[i] < 0) ? 0x80 : 0x00);
			sb.append((value < 0x10) ? "0" : "").append(
					Integer.toHexString(value));
		}
		return sb.toString();
	}
	
	public static byte[] hex2Byte(String hex) {
		if (hex.length() % 2 != 0) {
			// Text of odd length is left-padded, so "abc" is read as "0abc" and gives the bytes
			// 0x0a and 0xbc.
			hex = "0" + hex;
		}
		byte[] reBytes = new byte[hex.length() / 2];
		for (int i = 0; i < hex.length() / 2; i++) {
			char[] cs = hex.toUpperCase().substring(i * 2, (i + 1) * 2)
					.toCharArray();
			byte[] nibbles = new byte[2];

			for (int j = 0; j < 2; j++) {
				if (cs[j] >= '0' && cs[j] <= '9') {
					nibbles[j] = Byte.parseByte(cs[j] + "");
				} else if (cs[j] >= 'A' && cs[j] <= 'F') {
					nibbles[j] = (byte) (cs[j] - 'A' + 10);
				} else {
					throw new IllegalArgumentException("hex 內容錯誤 需介於0~F");
				}
			}
			// Values above 127 wrap in the byte cast, so "FF" gives 255 and stores -1.
			reBytes[i] = (byte) (nibbles[0] * 16 + nibbles[1]);
		}
		return reBytes;
	}
}
