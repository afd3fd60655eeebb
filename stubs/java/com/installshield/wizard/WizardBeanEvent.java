// Stand-in for the installer framework's WizardBeanEvent: the event a bean is handed.
package com.installshield.wizard;

import java.util.EventObject;

public class WizardBeanEvent extends EventObject
{
    public WizardBeanEvent(Object source)
    {
        super(source);
    }
}
