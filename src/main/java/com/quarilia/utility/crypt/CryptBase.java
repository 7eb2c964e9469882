/*
 * Converts byte arrays to and from Base64 text with Apache Commons Codec, so binary data can be
 * carried as strings.
 */
package com.quarilia.utility.crypt;

import org.apache.commons.codec.binary.Base64;

public class CryptBase {

	public static String serialData(byte bytes[]){
		return Base64.encodeBase64String(bytes);
	}
	
	public static byte[] unserialData(String data){
		return Base64.decodeBase64(data);
	}
}
