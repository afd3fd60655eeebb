/*
 * Wraps the JAXP parser and the identity transformer, so callers read DOM documents from paths or
 * input sources and write them back as UTF-8. Factory configuration failures are rethrown as the
 * checked exceptions callers already handle: SAXException when parsing, IOException when writing.
 * Default factory settings are used, so parsing is neither namespace aware nor validating.
 */
package com.soldetix.muse.install.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtils
{
    public static Document parseXML(String path) throws SAXException, IOException
    {
        // Converting the path to a file URI gives the parser a system ID, so relative references
        // inside the file resolve against its folder. A missing file surfaces from parse as an
        // IOException.
        return parseXML(new InputSource(new File(path).toURI().toString()));
    }

    public static Document parseXML(InputSource source) throws SAXException, IOException
    {
        try {
            // Makes a new factory and builder on every call, so no parser is shared between
            // callers.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    /**
     * Returns the trimmed text of the node.
     */
    public static String getXMLElementValue(Node node)
    {
        // getTextContent joins the text of all descendants, not just direct text children.
        return node.getTextContent().trim();
    }

    public static void writeXML(Document document, String path) throws IOException
    {
        OutputStream out = new FileOutputStream(path);
        try {
            writeUTF8Document(document, out);
        } finally {
            out.close();
        }
    }

    /**
     * Writes the node, a whole document or one element of it, as UTF-8 XML.
     */
    public static void writeUTF8Document(Node node, OutputStream out) throws IOException
    {
        try {
            // The identity transformer copies the node as it is. No indentation is requested, so
            // whitespace stays as it is in the DOM.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(node), new StreamResult(out));
        } catch (TransformerException e) {
            // IOException(Throwable) keeps the TransformerException as the cause.
            throw new IOException(e);
        }
    }
}
