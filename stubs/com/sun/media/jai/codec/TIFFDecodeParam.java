/*
 * Stand-in for the JAI codec (com.sun.media.jai.codec), which no registry serves as a jar: only
 * what TiffUtil calls. See README.
 */
package com.sun.media.jai.codec;

/**
 * Parameters for decoding a TIFF; the stand-in decodes with the reader's defaults.
 */
public class TIFFDecodeParam {
}
