/*
 * Finds a named configuration element anywhere in a parsed document, taking the first in document
 * order.
 */
package com.soldetix.muse.install.utils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class IPUtils
{
    /**
     * Returns the first element of the configuration named name, or null if there is none.
     */
    public static Node getConfigurationNode(Document document, String name)
    {
        return document.getElementsByTagName(name).item(0);
    }
}
