/*
 * Stand-in for the JAI codec (com.sun.media.jai.codec), which no registry serves as a jar: only
 * what TiffUtil calls. See README.
 */
package com.sun.media.jai.codec;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a file.
 */
public class FileSeekableStream extends SeekableStream {
	private final RandomAccessFile file;

	/**
	 * No seek or getFilePointer here, unlike JAI's seekable stream.
	 */
	public FileSeekableStream(File file) throws IOException {
		this.file = new RandomAccessFile(file, "r");
	}

	public int read() throws IOException {
		return file.read();
	}

	public int read(byte[] b, int off, int len) throws IOException {
		return file.read(b, off, len);
	}

	public void close() throws IOException {
		file.close();
	}
}
