/*
 * Creates the wizard as the start does, with MUSE_HOME set and a -W setting for deleteAllMessage.
 * It then drives DeleteDirPanel's view through initialize, sizing, addNotify and entered. The test
 * checks that the label shows the message with the variable resolved, placed at the 5-pixel inset,
 * and that the panel accepts both entering and exiting.
 */
package com.soldetix.muse.install.ismp.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.installshield.wizard.Start;
import com.installshield.wizard.WizardBeanEvent;

import java.awt.Point;

import org.junit.Test;

public class DeleteDirPanelTest
{
    @Test
    public void screenShowsTheResolvedMessageAtTheTopLeft() throws Exception
    {
        DeleteDirPanel panel = (DeleteDirPanel) Start.createWizard(new String[] { "MUSE_HOME=/opt/muse", "-W", "deleteDir.deleteAllMessage=Delete $A(MUSE_HOME)" }).getBean("deleteDir");
        WizardBeanEvent event = new WizardBeanEvent(panel);
        DeleteDirPanelSwingImpl view = (DeleteDirPanelSwingImpl) panel.getView();
        view.initialize(event);
        view.setSize(400, 300);
        // Makes the view displayable, so laying it out sets real component bounds for the location
        // check.
        view.addNotify();
        // customEntered lays the view out
        view.entered(event);
        assertEquals("Delete /opt/muse", view.mxLabel.getText());
        assertEquals(new Point(5, 5), view.mxLabel.getLocation());
        // Both calls must return true; the && stops at the first false.
        assertTrue(panel.entered(event) && panel.queryExit(event));
    }
}
