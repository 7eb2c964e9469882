/*
 * Round-trips an object through Java serialization and URL-safe Base64 text; a string from
 * serializeToString passed to unserializeToObject rebuilds the object.
 */
package com.quarilia.utility.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializeUtil {

	public static String serializeToString(Object object) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(object);
		try {
			// URL-safe encoding uses '-' and '_' and drops padding, so the text needs no escaping
			// in URLs.
			return org.apache.commons.codec.binary.Base64
					.encodeBase64URLSafeString(baos.toByteArray());
		} finally {
			try {
				oos.close();
			} catch (Exception e) {
			}
		}
	}

	public static Object unserializeToObject(String encoded)
			throws IOException, ClassNotFoundException {
		ByteArrayInputStream bais = new ByteArrayInputStream(org.apache.commons.codec.binary.Base64
				.decodeBase64(encoded));
		ObjectInputStream in = null;
		Object obj = null;
		try {
			in = new ObjectInputStream(bais);
			obj = in.readObject();
		} finally {
			try {
				// If the ObjectInputStream constructor threw, in is still null; the exception from
				// this call is swallowed so the original one propagates.
				in.close();
			} catch (Exception e) {
			}
		}
		return obj;
	}

}
