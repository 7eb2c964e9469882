/*
 * Checks ImageUtil.write to a file and to a stream with a quality setting, its false result for an
 * unknown format, and that rgb2Gray keeps alpha.
 */
package com.quarilia.utility.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageUtilTest {

	@TempDir
	Path dir;

	@Test
	void writesWithQualityToFileAndStream() throws Exception {
		BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.GREEN);
		g.fillRect(0, 0, 40, 30);
		File jpeg = dir.resolve("a.jpg").toFile();
		assertTrue(ImageUtil.write(image, "JPEG", jpeg, 0.9f));
		BufferedImage fromFile = ImageIO.read(jpeg);
		assertEquals(40, fromFile.getWidth());
		// JPEG is lossy, so green is only bounded; PNG below must match exactly.
		assertTrue(new Color(fromFile.getRGB(20, 15)).getGreen() > 240);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 0.5 leaves PNG pixels intact, since the exact colour survives.
		assertTrue(ImageUtil.write(image, "png", out, 0.5f));
		BufferedImage fromStream = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(30, fromStream.getHeight());
		assertEquals(0x00ff00, fromStream.getRGB(5, 5) & 0xffffff);

		// An unknown format reports false rather than throwing.
		assertFalse(ImageUtil.write(image, "no-such-format", dir.resolve("b").toFile(), 0.5f));
	}

	@Test
	void rgb2GrayKeepsAlpha() {
		BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, 0x80ff0000);
		// Red 255 weighted by 0.299 gives about 76, 0x4c, for each channel, and alpha 0x80 stays
		// as it was.
		assertEquals(0x804c4c4c, ImageUtil.rgb2Gray(image).getRGB(0, 0));
	}
}
