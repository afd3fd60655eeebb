/*
 * Static helpers shared by the wizard beans. At build time the add methods ignore the bean
 * argument and record everything on the builder alone. At run time Util holds one lazily made
 * CustomURLClassLoader for the whole JVM. Messages and log events take a services argument; when
 * it is null they print as 'type: message' lines instead.
 */
package com.soldetix.muse.install.ismp;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.WizardServices;

import java.net.URL;

/**
 * Helpers of the beans: what a bean bundles at build time, the class loader of the bundled
 * archives, and messages and events through the wizard's services. Without services, messages
 * and events go to standard error.
 */
public class Util
{
    /**
     * Null until getCustomClassLoader first runs. After that every caller shares this one loader
     * and the URLs added to it.
     */
    private static CustomURLClassLoader customClassLoader = null;

    public static void addRequiredClass(WizardPanel bean, WizardBuilderSupport builder, String className)
    {
        builder.putRequiredClass(className);
    }

    public static void addRequiredPackage(WizardPanel bean, WizardBuilderSupport builder, String packageName)
    {
        builder.putRequiredPackage(packageName);
    }

    /**
     * Bundles the file under its short name, by which the wizard's services find it at run time.
     */
    public static void addRequiredArchiveAsFile(WizardPanel bean, WizardBuilderSupport builder, String path)
    {
        // The short name is the key and the full path the source. For example,
        // 'target/install/beans/lib/iceutil.jar' is stored under 'iceutil.jar', as the build test
        // expects.
        builder.putRequiredFile(getShortPath(path), path);
    }

    /**
     * Returns the name after the last / or \ of the path.
     */
    public static String getShortPath(String path)
    {
        // The larger of the two indexes finds the last separator of either kind. With no separator
        // both are -1, the sum is 0, and the whole path is returned. For example, 'a\\b/c.jar'
        // gives 'c.jar'.
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }

    public static void addURLToCustomClassLoader(URL url)
    {
        getCustomClassLoader().addURL(url);
    }

    public static CustomURLClassLoader getCustomClassLoader()
    {
        if (customClassLoader == null) {
            // The loader starts with no URLs and has Util's own loader as parent. URLClassLoader
            // asks the parent first, so classes already on the class path take precedence over
            // archives added later.
            customClassLoader = new CustomURLClassLoader(new URL[0], Util.class.getClassLoader());
        }
        return customClassLoader;
    }

    public static boolean isBuildTime()
    {
        return Wizard.isBuilding();
    }

    public static void showMessage(WizardServices services, String type, String message)
    {
        if (services == null) {
            System.err.println(type + ": " + message);
        } else {
            services.showMessage(type, message);
        }
    }

    /**
     * Only logs the exception as an event of the given type. It shows no message and does not
     * rethrow.
     */
    public static void processException(WizardServices services, WizardPanel bean, Exception exception, String type)
    {
        logEvent(services, bean, type, exception);
    }

    public static void logWizardEvent(WizardPanel bean, String message)
    {
        // Takes the services from the bean itself, so when the bean has none the event goes to
        // standard error.
        logEvent(bean.getServices(), bean, "msg", message);
    }

    private static void logEvent(WizardServices services, WizardPanel bean, String type, Object message)
    {
        if (services == null) {
            // The message prints through its toString. An exception therefore shows as its class
            // name and message, without a stack trace.
            System.err.println(type + ": " + message);
        } else {
            services.logEvent(bean, type, message);
        }
    }
}
