/*
 * Stand-in for the JAI codec (com.sun.media.jai.codec), which no registry serves as a jar: only
 * what TiffUtil calls. See README.
 */
package com.sun.media.jai.codec;

import java.io.InputStream;

/**
 * An InputStream over a source that can be read again from any position.
 */
public abstract class SeekableStream extends InputStream {
}
