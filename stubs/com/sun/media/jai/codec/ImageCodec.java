/*
 * Stand-in for the JAI codec (com.sun.media.jai.codec), which no registry serves as a jar: only
 * what TiffUtil calls. See README.
 */
package com.sun.media.jai.codec;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Hands decoding on to the JDK's ImageIO reader for the named format, such as "TIFF".
 */
public abstract class ImageCodec {

	public static ImageDecoder createImageDecoder(String name, InputStream src, Object param)
			throws IOException {
		return createImageDecoder(name, ImageIO.createImageInputStream(src));
	}

	public static ImageDecoder createImageDecoder(String name, File src, Object param)
			throws IOException {
		return createImageDecoder(name, ImageIO.createImageInputStream(src));
	}

	private static ImageDecoder createImageDecoder(String name, ImageInputStream input)
			throws IOException {
		Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName(name);
		if (!readers.hasNext()) {
			throw new IOException("No reader for " + name);
		}
		ImageReader reader = readers.next();
		reader.setInput(input);
		return new ImageDecoder(reader);
	}
}
