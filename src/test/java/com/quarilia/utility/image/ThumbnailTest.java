/*
 * Checks that Thumbnail scales a 640 by 480 image keeping its aspect ratio, by target width or by
 * percent, and returns results as a written file or a stream.
 */
package com.quarilia.utility.image;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ThumbnailTest {

	@TempDir
	Path dir;

	@Test
	void scalesKeepingAspectRatio() throws Exception {
		File file = dir.resolve("in.png").toFile();
		ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", file);
		Thumbnail thumbnail = new Thumbnail(file);
		thumbnail.setThumbWidth(160);
		// 160 / 640 = 0.25, and 480 × 0.25 = 120.
		assertEquals(120, thumbnail.makeThumbnail().getHeight());

		// Set after the width, the percent is what the next two calls use: half of 640 by 480 is
		// 320 by 240.
		thumbnail.setThumbPercent(0.5f);
		BufferedImage written = ImageIO.read(thumbnail.makeThumbnail(dir.resolve("t.jpg").toString(), "JPEG"));
		assertEquals(320, written.getWidth());
		assertEquals(240, written.getHeight());
		// With only a format, the thumbnail comes back as something ImageIO.read can read without
		// a file.
		BufferedImage streamed = ImageIO.read(thumbnail.makeThumbnail("png"));
		assertEquals(320, streamed.getWidth());
		assertEquals(240, streamed.getHeight());
	}
}
