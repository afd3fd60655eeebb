// Stand-in for the installer framework's Wizard: its variables, its beans and its services.
package com.installshield.wizard;

import com.installshield.wizard.service.WizardServices;

import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;

public class Wizard
{
    private static boolean building = false;

    private Hashtable variables = new Hashtable();
    private Vector beans = new Vector();
    private WizardServices services = new WizardServices();
    JButton nextButton = null;

    /** True while a wizard builds its beans. */
    public static boolean isBuilding()
    {
        return building;
    }

    public WizardServices getServices()
    {
        return services;
    }

    public void setVariable(String name, String value)
    {
        variables.put(name, value);
    }

    public void add(String beanId, WizardPanel bean)
    {
        bean.wizard = this;
        bean.beanId = beanId;
        beans.add(bean);
    }

    public Vector getBeans()
    {
        return beans;
    }

    public WizardPanel getBean(String beanId)
    {
        for (int i = 0; i < beans.size(); i++) {
            WizardPanel bean = (WizardPanel) beans.get(i);
            if (bean.getBeanId().equals(beanId)) {
                return bean;
            }
        }
        return null;
    }

    /** Replaces each $A(NAME) with the variable NAME; an unknown one stays as it is. */
    public String resolveString(String text)
    {
        Matcher matcher = Pattern.compile("\\$A\\((\\w+)\\)").matcher(text);
        StringBuffer resolved = new StringBuffer();
        while (matcher.find()) {
            String value = (String) variables.get(matcher.group(1));
            matcher.appendReplacement(resolved, Matcher.quoteReplacement(value == null ? matcher.group() : value));
        }
        matcher.appendTail(resolved);
        return resolved.toString();
    }

    public void build(WizardBuilderSupport builder)
    {
        building = true;
        try {
            for (int i = 0; i < beans.size(); i++) {
                ((WizardPanel) beans.get(i)).build(builder);
            }
        } finally {
            building = false;
        }
        services.files = builder.files;
    }
}
