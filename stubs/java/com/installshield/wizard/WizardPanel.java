// Stand-in for the installer framework's WizardPanel: a bean of the wizard, shown as a panel.
package com.installshield.wizard;

import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.swing.SwingWizardPanelImpl;

public class WizardPanel
{
    Wizard wizard = null;
    String beanId = null;
    private SwingWizardPanelImpl view = null;

    public Wizard getWizard()
    {
        return wizard;
    }

    public WizardServices getServices()
    {
        return wizard == null ? null : wizard.getServices();
    }

    public String getBeanId()
    {
        return beanId;
    }

    public String resolveString(String text)
    {
        return wizard == null ? text : wizard.resolveString(text);
    }

    /** The panel's Swing view: the class named as the panel's class plus "SwingImpl". */
    public SwingWizardPanelImpl getView() throws Exception
    {
        if (view == null) {
            view = (SwingWizardPanelImpl) Class.forName(getClass().getName() + "SwingImpl").newInstance();
            view.setPanel(this);
        }
        return view;
    }

    public void propertyChanged(String propertyName)
    {
        if (wizard != null && wizard.nextButton != null && propertyName.endsWith("_next_button")) {
            wizard.nextButton.setEnabled(propertyName.startsWith("enable"));
        }
        if (view != null) {
            view.propertyChanged(propertyName);
        }
    }

    public void build(WizardBuilderSupport builder)
    {
    }

    public boolean queryEnter(WizardBeanEvent event)
    {
        return true;
    }

    public boolean entered(WizardBeanEvent event)
    {
        return true;
    }

    public boolean queryExit(WizardBeanEvent event)
    {
        return true;
    }

    public void execute(WizardBeanEvent event)
    {
    }

    public String getOptionsFileTemplateValueStr()
    {
        return "<value>";
    }

    public OptionsTemplateEntry[] getOptionsTemplateEntries(int optionFileType)
    {
        return new OptionsTemplateEntry[0];
    }
}
