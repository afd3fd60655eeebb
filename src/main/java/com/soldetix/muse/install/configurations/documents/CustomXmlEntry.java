/*
 * Parses one record from XML text and merges it into another DOM document. The constructor is
 * private, so parseEntry is always the first step. addEntry then imports a copy of the stored
 * element into the target document. It either replaces the first record there whose ID matches or
 * appends the copy under the root. getId is shared with CustomXmlParser, so records are matched by
 * the same rule when they are read and when they are merged.
 */
package com.soldetix.muse.install.configurations.documents;

import com.soldetix.muse.install.utils.XMLUtils;

import java.io.IOException;
import java.io.StringReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * One record of an XML file of records, known by the trimmed text of its first ID element.
 */
public class CustomXmlEntry
{
    /**
     * This element belongs to the parsed document. addEntry imports a deep copy each time, so the
     * same entry can be added to several documents without moving it.
     */
    private Element record;
    private String recordElemName;
    private String idElemName;

    private CustomXmlEntry(Element record, String recordElemName, String idElemName)
    {
        this.record = record;
        this.recordElemName = recordElemName;
        this.idElemName = idElemName;
    }

    /**
     * Reads a record from its XML text, the record element being the root.
     */
    public static CustomXmlEntry parseEntry(String xml, String recordElemName, String idElemName) throws SAXException, IOException
    {
        Document document = XMLUtils.parseXML(new InputSource(new StringReader(xml)));
        return new CustomXmlEntry(document.getDocumentElement(), recordElemName, idElemName);
    }

    /**
     * Puts the record in place of the document's first record with the same ID, or adds it under
     * the root element if there is none.
     */
    public void addEntry(Document document)
    {
        Node entry = document.importNode(record, true);
        String id = getId(record, idElemName);
        // getElementsByTagName searches the whole tree in document order. Records nested at any
        // depth are therefore candidates, and the first match in that order wins.
        NodeList records = document.getElementsByTagName(recordElemName);

        for (int i = 0; i < records.getLength(); i++) {
            Node current = records.item(i);
            // Target records without an ID element give null, which never equals id, so they are
            // skipped. A target ID written as ' guest ' still matches 'guest' because both sides
            // are trimmed.
            if (id.equals(getId((Element) current, idElemName))) {
                // Replacing inside the match's own parent keeps the record at its place. Returning
                // at once leaves any later records with the same ID untouched.
                current.getParentNode().replaceChild(entry, current);
                return;
            }
        }
        // When nothing matches, the record is appended last under the root, not next to the other
        // records.
        document.getDocumentElement().appendChild(entry);
    }

    static String getId(Element record, String idElemName)
    {
        NodeList idList = record.getElementsByTagName(idElemName);
        // Only the first ID element counts, even a deeper one. getTextContent joins all descendant
        // text before trimming.
        return idList.getLength() == 0 ? null : idList.item(0).getTextContent().trim();
    }
}
