/*
 * Reads the passwords file into a DOM, changes it in memory with the inherited updateUserPassword,
 * and writes the whole document back to the same path. If parsing or the update throws, the write
 * is never reached.
 */
package com.soldetix.muse.install.ismp.beans;

import com.soldetix.muse.install.utils.XMLUtils;

import org.w3c.dom.Document;

/**
 * Sets one user's password in a passwords file, as ProxyAdministratorPanel sets it.
 */
public class AdministratorPanel extends ProxyAdministratorPanel
{
    public void updateUserPassword(String fileName, String userName, String newPassword) throws Exception
    {
        Document document = XMLUtils.parseXML(fileName);
        updateUserPassword(document, userName, newPassword);
        XMLUtils.writeXML(document, fileName);
    }
}
