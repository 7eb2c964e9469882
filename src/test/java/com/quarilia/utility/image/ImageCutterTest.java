/*
 * Draws a blue rectangle on red, saves it as PNG, JPEG and TIFF, and checks that ImageCutter crops
 * exactly that rectangle, releases the file it reads, and can write the crop out.
 */
package com.quarilia.utility.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageCutterTest {

	@TempDir
	Path dir;

	@Test
	void cropsRegionOfPngJpegAndTiff() throws Exception {
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 200, 100);
		g.setColor(Color.BLUE);
		// The blue area spans x 10 to 110 and y 20 to 70, the same box that is cut below.
		g.fillRect(10, 20, 100, 50);
		for (String format : new String[] { "png", "jpeg", "tiff" }) {
			File file = dir.resolve("in." + format).toFile();
			ImageIO.write(image, format, file);
			ImageCutter cutter = new ImageCutter(file.getPath());
			// A 100 by 50 result shows the four arguments are two corners, not a width and height.
			cutter.setCutterPosition(10, 20, 110, 70);
			BufferedImage crop = cutter.cut();
			assertEquals(100, crop.getWidth(), format);
			assertEquals(50, crop.getHeight(), format);
			// near both corners, inside the blue region
			for (Color corner : new Color[] { new Color(crop.getRGB(3, 3)), new Color(crop.getRGB(96, 46)) }) {
				// Loose bounds leave room for JPEG's lossy colours.
				assertTrue(corner.getBlue() > 200 && corner.getRed() < 50, format);
			}
		}
		ImageCutter cutter = new ImageCutter(dir.resolve("in.png").toFile());
		cutter.setCutterPosition(10, 20, 110, 70);
		// Reading the count just before and after cut() shows cut() closes the file it opened;
		// where /proc is missing both counts are 0 and the check passes trivially.
		int open = openFiles();
		cutter.cut();
		assertEquals(open, openFiles());
		// This overload writes the crop as JPEG and returns something ImageIO.read accepts.
		BufferedImage written = ImageIO.read(cutter.cut(dir.resolve("out.jpg").toString(), "JPEG"));
		assertEquals(100, written.getWidth());
		assertEquals(50, written.getHeight());
	}

	/**
	 * Files this process holds open, as Linux lists them; 0 where /proc is missing.
	 */
	static int openFiles() {
		// Each entry under /proc/self/fd is one open descriptor, and list() gives null when the
		// directory does not exist.
		String[] files = new File("/proc/self/fd").list();
		return files == null ? 0 : files.length;
	}
}
