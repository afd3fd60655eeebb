/*
 * Makes URLClassLoader's protected addURL public, so Util can add archive URLs after the loader
 * already exists.
 */
package com.soldetix.muse.install.ismp;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader of the archives that the installer bundles as files. Util adds their URLs once
 * the installer runs.
 */
public class CustomURLClassLoader extends URLClassLoader
{
    public CustomURLClassLoader(URL[] urls, ClassLoader parent)
    {
        super(urls, parent);
    }

    public void addURL(URL url)
    {
        super.addURL(url);
    }
}
