/*
 * Stand-in for the JAI codec (com.sun.media.jai.codec), which no registry serves as a jar: only
 * what TiffUtil calls. See README.
 */
package com.sun.media.jai.codec;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

/**
 * Hands decoding on to the JDK's ImageIO reader for the named format, such as "TIFF".
 */
public abstract class ImageCodec {

	/**
	 * param is ignored here; JAI passes it on to the decoder, such as a TIFFDecodeParam.
	 */
	public static ImageDecoder createImageDecoder(String name, InputStream src, Object param)
			throws IOException {
		return createImageDecoder(name, new MemoryCacheImageInputStream(src));
	}

	/**
	 * The file is read whole, so no handle stays open behind the decoder.
	 */
	public static ImageDecoder createImageDecoder(String name, File src, Object param)
			throws IOException {
		return createImageDecoder(name, new ByteArrayInputStream(Files.readAllBytes(src.toPath())), param);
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
