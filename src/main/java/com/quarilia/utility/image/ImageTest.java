/*
 * Runs a watermark demo: it loads a photo, stamps a fully opaque grey 10×10 mark rotated 45
 * degrees at a fixed fractional position, and saves the result as JPEG at quality 0.9.
 */
package com.quarilia.utility.image;

import java.io.IOException;

public class ImageTest {
	public static void main(String ...args) {
		try {
			WaterMarker wm=new WaterMarker("/Users/demo/Pictures/IMG_2183.JPG");
			wm.setWaterMark("/Users/demo/Pictures/sun_0003.gif");
			wm.setOpacity(1f);
			wm.setQuality(0.9f);
			wm.setPosition(0.86f, 0.47f);
			wm.setRotate(45);
			wm.setMarkWidthHeight(10, 10);
			wm.setMarkGray(true);
			wm.printWaterMark();
			wm.save("/Users/demo/Pictures/watermark3.jpg", "JPEG");
			
		}catch(IOException ie) {
			ie.printStackTrace();			
		}			
	}
}
