/*
 * Stamps a watermark image onto a base image with a set opacity, position, size, rotation and
 * optional greyscale, then writes the base image out. The settings are plain fields read by
 * printWaterMark, which draws directly onto the base image, so calling it twice stamps the mark
 * twice. setWaterMark must come before printWaterMark. It also resets the mark size to the mark's
 * own size, so setMarkWidthHeight has to come after it.
 */
package com.quarilia.utility.image;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class WaterMarker {

	private BufferedImage oriImage=null,waterMark=null;
	/**
	 * posX and posY are fractions of the space left after the mark. 0 puts the mark at the left or
	 * top edge, and 1 puts it at the right or bottom edge.
	 */
	private float opacity=0.5f,posX=0.5f,posY=0.5f,quality=0.8f;
	private int rotate=0,waterMarkWidth,waterMarkHeight;
	private boolean markGray=false;

    public WaterMarker(File file) throws IOException {
    	oriImage = ImageIO.read(file);
    }
    public WaterMarker(String filePath) throws IOException {
    	this(new File(filePath));
    }
    public WaterMarker(BufferedImage image) {
    	oriImage = image;
    }
    public void setWaterMark(BufferedImage waterMark){
    	this.waterMark=waterMark;
    	waterMarkWidth=waterMark.getWidth();
        waterMarkHeight=waterMark.getHeight();
    }
    public void setWaterMark(File file) throws IOException{
    	setWaterMark(ImageIO.read(file));
    }
    public void setWaterMark(String filePath) throws IOException {
    	setWaterMark(new File(filePath));
    }
    public void setMarkWidthHeight(int width,int height) {
    	waterMarkWidth=width;
    	waterMarkHeight=height;
    }
    public void setOpacity(float opacity){
    	this.opacity=opacity;
    }
    public void setPosition(float x, float y) {
    	posX=x;
    	posY=y;
    }
    public void setRotate(int theta) {
    	this.rotate=theta;
    }
    public void setQuality(float quality){
		this.quality=quality;
	}
    public void setMarkGray(Boolean markGray) {
    	this.markGray=markGray;
    }
    public File save(File output,String formatName) throws IOException {
		if(!ImageUtil.write(oriImage,formatName, output, quality))
			throw new IOException("影像寫入檔案失敗");
		return output;
	}
	public File save(String output,String formatName) throws IOException {
		return save(new File(output),formatName);
	}
	public void save(OutputStream output,String formatName) throws IOException {
		if(!ImageUtil.write(oriImage,formatName, output, quality))
			throw new IOException("影像寫入失敗");
	}
	//send the water mark to image
	public void printWaterMark() {
		Graphics2D g = oriImage.createGraphics();
	    // AlphaComposite rejects an opacity outside 0 to 1 with an IllegalArgumentException.
	    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity));
	    // Degrees are converted to radians, and the pivot is the mark's centre. For a
	    // 1000-pixel-wide image, a 100-pixel mark and posX 0.5, the left edge is 450 and the pivot
	    // x is 500. Rotating the Graphics before drawing turns only the mark around that point.
	    if(rotate!=0)
	    	g.rotate(Math.PI*(rotate/180f),(int) ((oriImage.getWidth()-waterMarkWidth)*posX)+waterMarkWidth/2,(int) ((oriImage.getHeight()-waterMarkHeight)*posY)+waterMarkHeight/2);
	    // rgb2Gray changes the mark image in place, so a mark passed in by the caller is greyed as
	    // well and stays grey for later calls.
	    if(markGray)
	    	waterMark=ImageUtil.rgb2Gray(waterMark);
	    g.drawImage(waterMark, (int) ((oriImage.getWidth()-waterMarkWidth)*posX),(int) ((oriImage.getHeight()-waterMarkHeight)*posY),waterMarkWidth,waterMarkHeight, null);
	    g.dispose();	   
	}
	public BufferedImage getImage() {
		return oriImage;
	}
	public static void main(String [] arg) {
		try {
			// The file form of getRenderImage is 0-based, so page 0 is the first page. With no
			// settings changed, the mark is drawn centred at half opacity.
			RenderedImage image = TiffUtil.getRenderImage(new File("/Users/demo/Pictures/990001335.tif"), 0);
			BufferedImage bImage = ImageUtil.convertToBufferedImage(image);
			WaterMarker wm = new WaterMarker(bImage);
			wm.setWaterMark("/Users/demo/Pictures/watermark.jpg");
			wm.printWaterMark();
			wm.save("/Users/demo/Pictures/wm.jpg", "JPEG");
		}catch(IOException ie) {
			ie.printStackTrace();
		}
	}
}
