/*
 * Scales an image to a target width while keeping its aspect ratio, and returns it as an image, a
 * written file or an in-memory stream of encoded bytes. Each constructor decodes the source once.
 * setThumbWidth or setThumbPercent then sets the width, which defaults to the source width, and
 * every makeThumbnail form scales from that same source.
 */
package com.quarilia.utility.image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageOutputStream;

public class Thumbnail {
	private BufferedImage sourceImage;
	private int sourceWidth,sourceHeight,thumbWidth;
	private float quality=0.8f;
	public Thumbnail(String imagePath) throws IOException{
		this(new File(imagePath));
	}
	public Thumbnail(File imageFile) throws IOException{
		sourceImage=ImageIO.read(imageFile);
		sourceWidth=sourceImage.getWidth();
		sourceHeight=sourceImage.getHeight();
		thumbWidth = sourceWidth;
	}
	public Thumbnail(InputStream inputStream) throws IOException{
		sourceImage = ImageIO.read(inputStream);
		sourceWidth = sourceImage.getWidth();
		sourceHeight = sourceImage.getHeight();
		thumbWidth = sourceWidth;
	}
	public void setThumbWidth(int thumbWidth){
		this.thumbWidth=thumbWidth;
	}
	public void setThumbPercent(float thumbPercent){
		// The width is a rounded fraction of the source width: 800 × 0.25 gives 200.
		this.thumbWidth=Math.round(this.sourceWidth*thumbPercent);
	}
	public void setQuality(float quality){
		this.quality=quality;
	}
	public BufferedImage makeThumbnail(){
		// At full width the source object itself is returned, not a copy.
		if(thumbWidth==sourceWidth) 
			return sourceImage;
		// This is integer arithmetic: 600 × 200 / 800 = 150, so an 800×600 source at width 200
		// gives 200×150. Any remainder is dropped before rounding.
		int thumbHeight=Math.round(sourceHeight*thumbWidth/sourceWidth);
		// TYPE_INT_RGB has no alpha channel, so any transparency in the source is lost when
		// scaling.
		BufferedImage image = new BufferedImage(thumbWidth, thumbHeight, BufferedImage.TYPE_INT_RGB);
		image.getGraphics().drawImage(sourceImage, 0, 0, thumbWidth, thumbHeight, null);
		return image;
	}
	public File makeThumbnail(String filePath, String imageFormat) throws IOException {
		File output=new File(filePath);
		if(!ImageUtil.write(makeThumbnail(), imageFormat, output, quality))
			throw new IOException("影像寫入檔案失敗");
		return output;
	}
	
	public InputStream makeThumbnail(String imageFormat) throws IOException {
		ByteArrayOutputStream output=new ByteArrayOutputStream();
		ImageOutputStream imageOut = ImageIO.createImageOutputStream(output);
		try {
			// This uses plain ImageIO.write, so the quality setting does not apply here. A false
			// result means there is no writer for imageFormat.
			if(!ImageIO.write(makeThumbnail(), imageFormat, imageOut))
				throw new IOException("影像寫入失敗");
			return new ByteArrayInputStream(output.toByteArray());
		}finally {
			imageOut.close();
			output.close();
		}
	}
}
