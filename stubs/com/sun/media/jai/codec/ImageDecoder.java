/*
 * Stand-in for the JAI codec (com.sun.media.jai.codec), which no registry serves as a jar: only
 * what TiffUtil calls. See README.
 */
package com.sun.media.jai.codec;

import java.awt.image.RenderedImage;
import java.io.IOException;

import javax.imageio.ImageReader;

/**
 * Decodes the pages of one image source through the JDK's ImageIO reader for its format.
 */
public class ImageDecoder {
	private final ImageReader reader;

	/**
	 * A class here; in JAI, ImageDecoder is an interface.
	 */
	ImageDecoder(ImageReader reader) {
		this.reader = reader;
	}

	public int getNumPages() throws IOException {
		return reader.getNumImages(true);
	}

	/**
	 * page counts from 0.
	 */
	public RenderedImage decodeAsRenderedImage(int page) throws IOException {
		return reader.read(page);
	}
}
