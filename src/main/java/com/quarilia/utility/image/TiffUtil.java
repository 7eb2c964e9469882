/*
 * Reads TIFF files through the JAI codec: it counts pages and decodes a single page as a
 * RenderedImage. Each call builds a new decoder, so nothing is cached between calls.
 */
package com.quarilia.utility.image;

import com.sun.media.jai.codec.FileSeekableStream;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageDecoder;
import com.sun.media.jai.codec.SeekableStream;
import com.sun.media.jai.codec.TIFFDecodeParam;

import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class TiffUtil {
	final public static String TIFF="TIFF";
	final public static String JPEG="JPEG";
	public static int getTotalPage(File file) throws IOException {
		SeekableStream stream = new FileSeekableStream(file);
		TIFFDecodeParam param = new TIFFDecodeParam();
		try {
			ImageDecoder dec = ImageCodec.createImageDecoder(TIFF,stream,param);
			return dec.getNumPages();	
		} finally {
			stream.close();
		}
	}
	public static RenderedImage getRenderImage(InputStream inputStream,int pageNum)throws IOException{
		// This form takes a 1-based page number, so 1 means the first page. 0, or anything past
		// the page count, throws IndexOutOfBoundsException. The input stream is left open for the
		// caller.
		int page = pageNum-1;
		TIFFDecodeParam param = new TIFFDecodeParam();
		ImageDecoder dec = ImageCodec.createImageDecoder(TIFF, inputStream, param);
		int numPages = dec.getNumPages();
		if (page >= 0 && page<numPages) {
			return dec.decodeAsRenderedImage(page);
		} else {
			throw new IndexOutOfBoundsException();
		}
	}
	public static RenderedImage getRenderImage(File file,int pageNum) throws IOException {	
		TIFFDecodeParam param = new TIFFDecodeParam();
		ImageDecoder dec = ImageCodec.createImageDecoder(TIFF, file, param);
		int numPages = dec.getNumPages();
		// Unlike the stream form, pageNum here is 0-based: 0 is the first page.
		if (pageNum >= 0 && pageNum<numPages) {
			return dec.decodeAsRenderedImage(pageNum);
		} else {
			throw new IndexOutOfBoundsException();
		}
	}
}
