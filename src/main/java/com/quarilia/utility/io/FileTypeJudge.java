/*
 * Reads at most the first eight bytes of a file, turns them into hex and returns the first
 * FileType whose signature starts that hex.
 */
package com.quarilia.utility.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.quarilia.utility.codec.HexCoder;

/**
 * Tells a file's picture format from its first bytes.
 */
public class FileTypeJudge {

	/**
	 * Returns null when the head matches no known signature.
	 */
	public static FileType getType(File file) throws IOException {
		String hexHead;
		try (InputStream in = new FileInputStream(file)) {
			// Eight bytes covers the longest signature, PNG's 16 hex digits; a shorter file gives
			// a shorter string and so can only match shorter signatures.
			hexHead = HexCoder.byte2Hex(in.readNBytes(8));
		}
		// Enum order decides ties, and the signatures must stay lowercase because byte2Hex writes
		// lowercase, as HexCoderTest shows.
		for (FileType type : FileType.values()) {
			for (String signature : type.signatures) {
				if (hexHead.startsWith(signature)) {
					return type;
				}
			}
		}
		// An empty file gives an empty string, which starts with no signature, so it lands here
		// too.
		return null;
	}
}
