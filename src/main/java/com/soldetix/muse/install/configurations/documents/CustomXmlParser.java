/*
 * Collects, as UTF-8 XML strings, every record of one file whose ID equals a given value. Each
 * call to load rereads the file and appends its matches, so records accumulate across calls.
 * Loading the same ID twice adds duplicates. toArray hands the strings out, each a standalone
 * document ready for CustomXmlEntry.parseEntry.
 */
package com.soldetix.muse.install.configurations.documents;

import com.soldetix.muse.install.utils.XMLUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads records of an XML file by their ID, each as XML text that CustomXmlEntry takes.
 */
public class CustomXmlParser
{
    private String fileName;
    private String recordElemName;
    private String idElemName;
    /**
     * Raw Vector holding Strings. It is never cleared, so it only grows.
     */
    private Vector records = new Vector();

    public CustomXmlParser(String fileName, String recordElemName, String idElemName)
    {
        this.fileName = fileName;
        this.recordElemName = recordElemName;
        this.idElemName = idElemName;
    }

    /**
     * Adds every record of the file whose ID is id to the loaded records.
     */
    public void load(String id) throws SAXException, IOException
    {
        NodeList recordList = XMLUtils.parseXML(fileName).getElementsByTagName(recordElemName);

        for (int i = 0; i < recordList.getLength(); i++) {
            Element record = (Element) recordList.item(i);
            // Uses CustomXmlEntry.getId, so matching follows the same trimmed first-ID rule as
            // merging. Records without an ID give null and are skipped.
            if (id.equals(CustomXmlEntry.getId(record, idElemName))) {
                ByteArrayOutputStream xml = new ByteArrayOutputStream();
                // Serializing only the element yields XML whose root is the record, which is the
                // shape parseEntry expects.
                XMLUtils.writeUTF8Document(record, xml);
                records.add(xml.toString("UTF-8"));
            }
        }
    }

    public String[] toArray()
    {
        // Gives an empty array when no load has matched anything.
        return (String[]) records.toArray(new String[records.size()]);
    }
}
