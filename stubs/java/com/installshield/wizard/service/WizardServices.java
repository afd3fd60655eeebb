// Stand-in for the installer framework's WizardServices: bundled files, user messages and the log.
package com.installshield.wizard.service;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.JOptionPane;

public class WizardServices
{
    /** The files the build bundled, by name. */
    public Hashtable files = new Hashtable();
    /** The wizard's window while it is up; messages go to standard output without one. */
    public Component window = null;

    public URL getResource(String name) throws MalformedURLException
    {
        File file = (File) files.get(name);
        return file == null ? null : file.toURI().toURL();
    }

    public void showMessage(String type, String message)
    {
        if (window == null) {
            System.out.println(type + ": " + message);
        } else {
            JOptionPane.showMessageDialog(window, message, type, "ERROR".equals(type) ? JOptionPane.ERROR_MESSAGE : JOptionPane.WARNING_MESSAGE);
        }
    }

    public void logEvent(Object bean, String type, Object message)
    {
        System.err.println(type + ": " + message);
    }
}
