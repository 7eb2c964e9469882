/*
 * Paints two rectangles onto a black PNG with ImageMasker, one in its set colour and one in a
 * colour passed per call, saves it, and checks pixels inside and outside.
 */
package com.quarilia.utility.image;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageMaskerTest {

	@TempDir
	Path dir;

	@Test
	void masksAndSaves() throws Exception {
		File file = dir.resolve("in.png").toFile();
		ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
		ImageMasker masker = new ImageMasker(file);
		masker.setColor(255, 0, 0);
		// The corners come in reverse order, yet the red pixel at (10,10) shows the 0..30 square
		// is still filled.
		masker.mask(30, 30, 0, 0);
		// The colour given here applies to this call only; the earlier red stays the default.
		masker.mask(40, 10, 50, 20, Color.BLUE);
		int open = ImageCutterTest.openFiles();
		BufferedImage saved = ImageIO.read(masker.save(dir.resolve("out.png").toString(), "png"));
		// Equal descriptor counts show save() closes what it writes.
		assertEquals(open, ImageCutterTest.openFiles());
		assertEquals(0xff0000, saved.getRGB(10, 10) & 0xffffff);
		assertEquals(0x0000ff, saved.getRGB(45, 15) & 0xffffff);
		// (55,35) lies outside both masks and keeps the original black.
		assertEquals(0, saved.getRGB(55, 35) & 0xffffff);
	}
}
