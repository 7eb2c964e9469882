/*
 * Pairs each picture format with the lowercase hex prefixes that FileTypeJudge compares against a
 * file's first eight bytes.
 */
package com.quarilia.utility.io;

/**
 * Picture formats, named as ImageIO names them, each with its file signatures as lowercase hex.
 */
public enum FileType {
	JPEG("ffd8ff"), PNG("89504e470d0a1a0a"), GIF("47494638"), BMP("424d"),
	// Either byte order: "II*\0" or "MM\0*".
	TIFF("49492a00", "4d4d002a");

	/**
	 * Package-private so FileTypeJudge can read it; TIFF shows that one format may have several
	 * signatures.
	 */
	final String[] signatures;

	private FileType(String... signatures) {
		this.signatures = signatures;
	}
}
