// Stand-in for the installer framework's WizardBuilderSupport: it records what the beans bundle
// and hands the bundled files on to the run (WizardServices.getResource).
package com.installshield.wizard;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

public class WizardBuilderSupport
{
    Vector services = new Vector();
    Vector classes = new Vector();
    Vector packages = new Vector();
    Hashtable files = new Hashtable();

    public void putRequiredService(String name)
    {
        services.add(name);
    }

    public void putRequiredClass(String className)
    {
        classes.add(className);
    }

    public void putRequiredPackage(String packageName)
    {
        packages.add(packageName);
    }

    public void putRequiredFile(String name, String path)
    {
        files.put(name, new File(path));
    }

    public void logEvent(Object bean, String type, Object message)
    {
        System.err.println(type + ": " + message);
    }

    public String toString()
    {
        return "services: " + services + "\nclasses: " + classes + "\npackages: " + packages + "\nfiles: " + files;
    }
}
