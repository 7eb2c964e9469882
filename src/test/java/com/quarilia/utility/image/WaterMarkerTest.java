/*
 * Stamps a red 10 by 10 mark onto a black 110 by 60 image at a relative position, first in colour
 * and then in gray, and checks where the pixels land.
 */
package com.quarilia.utility.image;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WaterMarkerTest {

	@TempDir
	Path dir;

	@Test
	void printsMarkAtPosition() throws Exception {
		BufferedImage mark = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		Graphics g = mark.getGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 10, 10);
		File markFile = dir.resolve("mark.png").toFile();
		ImageIO.write(mark, "png", markFile);

		WaterMarker wm = new WaterMarker(new BufferedImage(110, 60, BufferedImage.TYPE_INT_RGB));
		wm.setWaterMark(markFile);
		wm.setOpacity(1f);
		// Position (1,0) puts the mark at the top right: x from 100 to 109, so (105,5) turns red
		// while (5,5) stays black.
		wm.setPosition(1f, 0f);
		wm.printWaterMark();
		BufferedImage saved = ImageIO.read(wm.save(dir.resolve("out.png").toFile(), "png"));
		assertEquals(0xff0000, saved.getRGB(105, 5) & 0xffffff);
		assertEquals(0, saved.getRGB(5, 5) & 0xffffff);

		// Gray turns the red mark into 0x4c, the same value rgb2Gray gives for pure red.
		wm.setMarkGray(true);
		wm.setPosition(0f, 0f);
		wm.printWaterMark();
		// getImage already shows the second print, without saving again.
		assertEquals(0x4c4c4c, wm.getImage().getRGB(5, 5) & 0xffffff);
	}
}
