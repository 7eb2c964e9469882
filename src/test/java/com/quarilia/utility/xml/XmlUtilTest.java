/*
 * Checks XmlUtil parsing from text and from a file, conversion to a W3C DOM and back, that an
 * external entity's file text never appears, and that malformed XML throws.
 */
package com.quarilia.utility.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlUtilTest {

	@TempDir
	Path dir;

	@Test
	void readsTextAndFileAndConvertsToW3c() throws Exception {
		// This overload parses the string as XML text, not as a path.
		Document doc = XmlUtil.read("<a><b>資料</b></a>");
		assertEquals("資料", doc.getRootElement().elementText("b"));
		File file = Files.writeString(dir.resolve("a.xml"), "<a><b>x</b></a>").toFile();
		assertEquals("x", XmlUtil.read(file).getRootElement().elementText("b"));

		org.w3c.dom.Document w3c = XmlUtil.toW3CDocument(doc);
		assertEquals("a", w3c.getDocumentElement().getNodeName());
		// The Chinese text survives the trip to the W3C document and back.
		assertEquals("資料", XmlUtil.toDom4jDocument(w3c).getRootElement().elementText("b"));
	}

	@Test
	void externalEntityIsNotResolved() throws Exception {
		Path secret = Files.writeString(dir.resolve("secret.txt"), "secret");
		// The DOCTYPE declares an entity pointing at the temp file by its file URI and uses it as
		// the root's content.
		String xml = "<!DOCTYPE a [<!ENTITY e SYSTEM \"" + secret.toUri() + "\">]><a>&e;</a>";
		// The file's text must not end up in the element, whichever way read treats the entity.
		assertFalse(XmlUtil.read(xml).getRootElement().getText().contains("secret"));
	}

	@Test
	void malformedXmlThrows() {
		// Mismatched closing tags raise DocumentException.
		assertThrows(DocumentException.class, () -> XmlUtil.read("<a><b></a>"));
	}
}
