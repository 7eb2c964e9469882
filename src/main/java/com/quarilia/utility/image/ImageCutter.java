/*
 * Reads a rectangular region out of an image file without decoding the rest, then either returns
 * it or writes it to another file. The constructor records the file and its detected type, and
 * that type's text picks the ImageIO reader. setCutterPosition must be called before cut: the
 * corners default to zero, which gives a zero-size region that setSourceRegion rejects.
 */
package com.quarilia.utility.image;

import com.quarilia.utility.io.FileType;
import com.quarilia.utility.io.FileTypeJudge;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class ImageCutter {
	private File file;
	private FileType fileType;
	private float quality=0.8f;
	private int x1,y1,x2,y2;
	public ImageCutter(File file) throws IOException{
		this.file=file;
		fileType=FileTypeJudge.getType(file);
		
	}
	public ImageCutter(String imagePath) throws IOException {
		this(new File(imagePath));
	}
	public void setQuality(float quality){
		this.quality=quality;
	}
	public void setCutterPosition(int x1,int y1,int x2,int y2) {
		this.x1=x1;
		this.y1=y1;
		this.x2=x2;
		this.y2=y2;
	}
	public BufferedImage cut() throws IOException {
		Iterator<ImageReader> iterator =  ImageIO.getImageReadersByFormatName(fileType.toString());
		ImageReader reader = iterator.next();
		FileInputStream fis = new FileInputStream(file);
		ImageInputStream imageInputStream = ImageIO.createImageInputStream(fis);
		reader.setInput(imageInputStream, true);
		ImageReadParam param = reader.getDefaultReadParam();
		// The corners are opposite points, so (10,20) and (110,70) give a 100×50 region at
		// (10,20). An x2 below x1 makes a negative width, which the param rejects.
		Rectangle rect = new Rectangle(x1, y1, x2-x1, y2-y1);
		param.setSourceRegion(rect);
		try {
			// Only the first image in the file is read. The finally block releases the reader and
			// both streams even when the read fails.
			return reader.read(0,param);
		} finally {
			reader.dispose();
			imageInputStream.close();
			fis.close();
		}
	}
	public File cut(String filePath,String imageFormat) throws IOException {
		File output=new File(filePath);
		// ImageUtil.write returns false when no writer exists for imageFormat, and that becomes an
		// IOException here. Quality applies only if the format compresses.
		if(!ImageUtil.write(this.cut(), imageFormat, output, quality))
			throw new IOException("影像寫入檔案失敗");
		return output;
	}
}
