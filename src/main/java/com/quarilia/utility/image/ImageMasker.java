/*
 * Loads an image into memory, paints solid-colour rectangles over chosen areas and writes the
 * result to a file. Every mask call changes the same in-memory image, so masks add up until save.
 * The four-argument mask uses the colour from setColor, which stays null until it is set. The
 * quality value is passed on as compression quality when saving.
 */
package com.quarilia.utility.image;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class ImageMasker {
	private BufferedImage image;
	private float quality=0.8f;
	private Color color;
	
	public ImageMasker(File file) throws IOException{
		image=ImageIO.read(file);
	}
	public ImageMasker(String filePath) throws IOException {
		this(new File(filePath));
	}
	public void setQuality(float quality){
		this.quality=quality;
	}
	public void setColor(int rgb) {
		color = new Color(rgb);
	}
	public void setColor(int r,int g,int b) {
		color = new Color(r,g,b);
	}
	
	/**
	 * Fills the axis-aligned rectangle between corners (x1,y1) and (x2,y2), given in either order.
	 * A null colour leaves the Graphics default colour in place.
	 */
	public void mask(int x1,int y1,int x2,int y2,Color c) {
		int [] xPoints= {x1,x1,x2,x2};
		int [] yPoints= {y1,y2,y2,y1};
		Graphics g = image.createGraphics();
		if(c!=null)
			g.setColor(c);
		
		g.fillPolygon(xPoints, yPoints, 4);
		g.dispose();
	}
	
	public void mask(int x1,int y1,int x2,int y2) {
		mask(x1,y1,x2,y2,color);
	}
	
	public BufferedImage getImage() {
		return image;
	}
	
	public File save(File outputFile,String formatName) throws IOException {
		// next() throws NoSuchElementException when no writer supports formatName.
		Iterator<ImageWriter> iterator = ImageIO.getImageWritersByFormatName(formatName);
		ImageWriter writer = iterator.next();
		
		ImageWriteParam iwp = writer.getDefaultWriteParam();
		if (iwp.canWriteCompressed()) {
			iwp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT); 
			iwp.setCompressionQuality(quality); 
		}
        IIOImage iImage = new IIOImage(image, null, null);  
        FileOutputStream stream=new  FileOutputStream(outputFile);
        ImageOutputStream imageOut = ImageIO.createImageOutputStream(stream);
        writer.setOutput(imageOut);  
        writer.write(null, iImage, iwp);
        writer.dispose();
        imageOut.close();
        stream.close();
        
		// ImageUtil.write deletes outputFile and writes it again, so the file's final bytes come
		// from this call. A false result means no writer was found.
		if(ImageUtil.write(image,formatName, outputFile, quality))
			return outputFile;
		else 
			throw new IOException("影像寫入檔案失敗");
	}
	
	public File save(String filePath, String formatName) throws IOException {		
		return save(new File(filePath),formatName);
	}

}
