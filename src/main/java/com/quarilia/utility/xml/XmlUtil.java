/*
 * Wraps dom4j to build documents and elements, parse XML from a string or file, and convert
 * between dom4j and W3C DOM trees. Both read methods take a fresh reader from createSecureReader,
 * so every parse runs with the same entity and DTD feature settings.
 */
package com.quarilia.utility.xml;

import java.io.File;
import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.DOMReader;
import org.dom4j.io.DOMWriter;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlUtil {
	public static Document createDocument() {
		return DocumentHelper.createDocument();
	}

	public static Document read(String xml) throws DocumentException {
		SAXReader reader = createSecureReader();
		// Wrapping the string in a StringReader parses it as characters, so an encoding named in
		// the XML declaration is not used to decode bytes.
		return reader.read(new InputSource(new StringReader(xml)));
	}

	public static Document read(File file) throws DocumentException {
		return createSecureReader().read(file);
	}

	public static Element createElement(String name) {
		return DocumentHelper.createElement(name);
	}

	public static org.w3c.dom.Document toW3CDocument(Document dom4jDocument)
			throws DocumentException {
		DOMWriter writer = new DOMWriter();
		return writer.write(dom4jDocument);
	}

	public static Document toDom4jDocument(org.w3c.dom.Document w3cDocument) {
		DOMReader reader = new DOMReader();
		return reader.read(w3cDocument);
	}

	// Reader that does not resolve external entities or external DTDs
	private static SAXReader createSecureReader() throws DocumentException {
		SAXReader reader = new SAXReader();
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// A feature-setting failure is rethrown as DocumentException, so callers of read deal
			// with one checked exception type.
			throw new DocumentException(e);
		}
		return reader;
	}
}
