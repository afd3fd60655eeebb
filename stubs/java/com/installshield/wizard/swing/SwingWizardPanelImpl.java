// Stand-in for the installer framework's SwingWizardPanelImpl: the Swing view of a WizardPanel.
package com.installshield.wizard.swing;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;

import javax.swing.JPanel;

public class SwingWizardPanelImpl extends JPanel
{
    private WizardPanel panel = null;

    public void setPanel(WizardPanel panel)
    {
        this.panel = panel;
    }

    public WizardPanel getPanel()
    {
        return panel;
    }

    public void initialize(WizardBeanEvent event)
    {
    }

    public void entered(WizardBeanEvent event)
    {
    }

    public void exiting(WizardBeanEvent event)
    {
    }

    public String resolveString(String text)
    {
        return panel.resolveString(text);
    }

    public void propertyChanged(String propertyName)
    {
    }
}
