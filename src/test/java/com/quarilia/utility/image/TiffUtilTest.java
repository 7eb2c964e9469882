/*
 * Writes a two-page TIFF with the JDK's writer, then checks TiffUtil's page count, that counting
 * closes the file, and the differing page numbering of its File and InputStream overloads.
 */
package com.quarilia.utility.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TiffUtilTest {

	@TempDir
	Path dir;

	@Test
	void pagesOfTwoPageTiff() throws Exception {
		File file = dir.resolve("two.tif").toFile();
		// The JDK's own TIFF writer; the write sequence below gives one page per call, 200 by 100
		// and then 50 by 40.
		ImageWriter writer = ImageIO.getImageWritersByFormatName("TIFF").next();
		try (ImageOutputStream out = ImageIO.createImageOutputStream(file)) {
			writer.setOutput(out);
			writer.prepareWriteSequence(null);
			writer.writeToSequence(new IIOImage(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), null, null), null);
			writer.writeToSequence(new IIOImage(new BufferedImage(50, 40, BufferedImage.TYPE_INT_RGB), null, null), null);
			writer.endWriteSequence();
		}
		int open = ImageCutterTest.openFiles();
		assertEquals(2, TiffUtil.getTotalPage(file));
		assertEquals(open, ImageCutterTest.openFiles());
		// the File overload counts from 0, the InputStream one from 1
		assertEquals(50, TiffUtil.getRenderImage(file, 1).getWidth());
		try (InputStream in = new FileInputStream(file)) {
			// Page 1 counted from 1 is the first page, 200 by 100.
			RenderedImage first = TiffUtil.getRenderImage(in, 1);
			assertEquals(200, first.getWidth());
			assertEquals(100, first.getHeight());
		}
		// Zero-based index 2 is past the two pages.
		assertThrows(IndexOutOfBoundsException.class, () -> TiffUtil.getRenderImage(file, 2));
		try (InputStream in = new FileInputStream(file)) {
			// Page 0 counted from 1 means index -1, which is out of range as well.
			assertThrows(IndexOutOfBoundsException.class, () -> TiffUtil.getRenderImage(in, 0));
		}
	}
}
