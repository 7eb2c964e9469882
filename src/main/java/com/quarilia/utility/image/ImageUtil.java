/*
 * Static helpers for ImageIO output with an explicit compression quality, plus greyscale
 * conversion and turning any RenderedImage into a BufferedImage. The File and OutputStream forms
 * of write wrap their target in an ImageOutputStream, delegate to the ImageOutputStream form and
 * close the wrapper afterwards. That core form picks the first registered writer for the format
 * name and returns false, rather than throwing, when there is none.
 */
package com.quarilia.utility.image;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Iterator;

import javax.imageio.IIOException;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class ImageUtil {
	
	/**
     * Writes the given <code>image</code> to the supplied
     * <code>output</code>.
     * @param image the input image as <code>RenderedImage</code>.
     * @param formatName the file format name
     * @param output the <code>ImageOutputStream</code> to write to.
     * @param quality the compression quality, used when the writer supports compression
     * @return  a <code>boolean</code>, <code>true</code> if the
     * operation succeeded. The operation fails if the formatName
     * is not supported.
     */
	public static boolean write(RenderedImage image, String formatName, ImageOutputStream output,float quality)throws IOException {
		if (image == null) {
	        throw new IllegalArgumentException("image is null");
	    }
	    if (formatName == null) {
	        throw new IllegalArgumentException("formatName is null");
	    }
	    if (output == null) {
	        throw new IllegalArgumentException("output is null");
	    }

	    ImageWriter writer = null;
	    Iterator<ImageWriter> iterator =  ImageIO.getImageWritersByFormatName(formatName);

	    // Only the first writer for the name is used. An unknown name leaves writer null, and the
	    // method returns false.
	    if (iterator.hasNext()) {
	        writer = iterator.next();
	    }

	    if (writer == null) {
	        return false;
	    }

	    ImageWriteParam param = writer.getDefaultWriteParam();
	    // When the writer cannot compress, quality is ignored. Otherwise the mode must be explicit
	    // before a type and a quality can be set. The first listed compression type is chosen
	    // because setting a quality needs a chosen type whenever types exist.
	    if (param.canWriteCompressed()) {
	        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);

	        String[] types=param.getCompressionTypes();
	        if(types.length>0)
	        	param.setCompressionType(types[0]);
	        
	        param.setCompressionQuality(quality);
	        param.setProgressiveMode(ImageWriteParam.MODE_DISABLED);
	    }

	    // Requests the default ARGB colour model as the destination type. The 16×16 sample model
	    // only describes the pixel layout, not the output size.
	    ColorModel colorModel = ColorModel.getRGBdefault();
	    param.setDestinationType(new ImageTypeSpecifier(colorModel,colorModel.createCompatibleSampleModel(16, 16)));
	    
	    IIOImage iImage = new IIOImage(image, null, null);  
	    // The writer is disposed, but output stays open; the caller owns it and closes it.
	    writer.setOutput(output); 
	    writer.write(null, iImage, param);
	    writer.dispose();
	    
	    return true;
	}

    /**
     * Write to a file.
     *
     */
    public static boolean write(RenderedImage image,
                                String formatName, File output,float quality) throws IOException {
        if (output == null) {
            throw new IllegalArgumentException("output == null!");
        }

        ImageOutputStream stream = null;

        try {
            // Deleting first discards any old file, so a shorter new image keeps none of its
            // trailing bytes. The result of delete is not checked, so a file that does not exist
            // yet is fine.
            output.delete();
            stream = ImageIO.createImageOutputStream(output);
            return write(image, formatName, stream, quality);
        } catch (IOException e) {
        	e.printStackTrace();
            throw new IIOException("Can't create output stream!", e);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }
    
    /**
     * Write to an output stream.
     *
     */
    public static boolean write(RenderedImage image,
                                String formatName, OutputStream output,float quality) throws IOException {
        if (output == null) {
            throw new IllegalArgumentException("output == null!");
        }

        ImageOutputStream stream = null;

        try {
            // Only the ImageOutputStream wrapper is closed in finally. The caller's OutputStream
            // stays open for the caller to close.
            stream = ImageIO.createImageOutputStream(output);
            return write(image, formatName, stream, quality);
        } catch (IOException e) {
            throw new IIOException("Can't create output stream!", e);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }
    
    /**
     * Converts every pixel in place using luma weights 0.299, 0.587 and 0.114, and returns the
     * same image object. Pure red (255,0,0) becomes grey 76, since 76.245 is truncated. Alpha is
     * carried over unchanged.
     */
    public static BufferedImage rgb2Gray(BufferedImage image) {
    	int width=image.getWidth();
    	int height=image.getHeight();
    	int [] pixels=new int[width*height];
    	image.getRGB(0,0,width,height,pixels,0,width);
    	int rgb,r,g,b,gray=0,ri=0;
    	for(int i=0;i<height;i++) {
    		// ri starts at the row's first index and moves forward one step per pixel, walking the
    		// row-major array that getRGB filled with a scan width equal to the image width.
    		ri=i*width;
    		for(int j=0;j<width;j++) {
    			rgb=pixels[ri];
    			int	alpha = (rgb & 0xFF000000) >> 24;
    			r = (rgb & 0x00FF0000) >> 16;
                g = (rgb & 0x0000FF00) >> 8;
                b = (rgb & 0x000000FF) ;
                gray=(int) (0.299 * r + 0.587 * g + 0.114 * b);
                pixels[ri++] =  (alpha << 24) | (gray << 16) | (gray << 8) | gray;   
    		}
    	}
    	image.setRGB(0,0,width,height,pixels,0,width);
    	return image;
    }
    
	public static BufferedImage createBufferedImage(File file) throws IOException {
		return ImageIO.read(file);
	}
	/**
	 * A BufferedImage is returned as is, not copied. Otherwise a raster with the same colour model
	 * and size is created and the source's named properties are copied. copyData fills the raster
	 * after the BufferedImage wraps it, so the result holds the pixels.
	 */
	public static BufferedImage convertToBufferedImage(RenderedImage rImage) {
        if (rImage instanceof BufferedImage) {
            return (BufferedImage) rImage;
        }
        ColorModel cm = rImage.getColorModel();
        int width = rImage.getWidth();
        int height = rImage.getHeight();
        WritableRaster raster = cm.createCompatibleWritableRaster(width, height);
        boolean isAlphaPremultiplied = cm.isAlphaPremultiplied();
        Hashtable properties = new Hashtable();
        String[] keys = rImage.getPropertyNames();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                properties.put(keys[i], rImage.getProperty(keys[i]));
            }
        }
        BufferedImage result =
                new BufferedImage(cm, raster, isAlphaPremultiplied, properties);
         rImage.copyData(raster);
         return result;
    }
	
}
