/*
 * Builds the password view in initialize and listens to both fields' documents. Every edit copies
 * both values to the panel, so its queryExit always checks the current pair. jbInit runs only
 * after super.initialize and reads the panel's description through getPanel. When told the
 * 'password' property changed, as after a failed check in the tests, the view focuses the password
 * field and selects its text for retyping.
 */
package com.soldetix.muse.install.ismp.beans;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.JFlowLabel;
import com.installshield.wizard.swing.SwingWizardPanelImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Swing view for ProxyAdministratorPanel: the description above the password and confirmation
 * fields. What is typed reaches the panel at once, so its queryExit checks it.
 */
public class ProxyAdministratorPanelSwingImpl extends SwingWizardPanelImpl implements DocumentListener
{
    /**
     * Package-visible and null until initialize runs. The tests reach these fields directly.
     */
    JFlowLabel mxDescriptionLabel = null;
    JPasswordField mxPasswordField = null;
    JPasswordField mxConfirmPasswordField = null;

    protected ProxyAdministratorPanel getProxyAdministratorPanel()
    {
        // Assumes the view belongs to a ProxyAdministratorPanel; any other panel fails this cast.
        return( ( ProxyAdministratorPanel )getPanel() ) ;
    }

    public void initialize( WizardBeanEvent event )
    {
        super.initialize( event ) ;

        jbInit();
    }

    private void jbInit()
    {
        mxDescriptionLabel = new JFlowLabel();
        // resolveString turns variable references in the description, such as $A(MUSE_HOME) in the
        // start's default text, into their values before display.
        mxDescriptionLabel.setText( resolveString( getProxyAdministratorPanel().getPasswordPanelDescription()));

        mxPasswordField = new JPasswordField();
        // Listening on the document rather than on actions catches typing, pasting and setText
        // alike. The test relies on setText reaching the panel this way.
        mxPasswordField.getDocument().addDocumentListener(this);
        mxConfirmPasswordField = new JPasswordField();
        mxConfirmPasswordField.getDocument().addDocumentListener(this);

        setLayout(new GridBagLayout());
        // The description spans both columns of row 0. Labels sit in column 0 with weight x 0, and
        // fields in column 1 take all extra width with weight x 1.
        add(mxDescriptionLabel, new GridBagConstraints(0, 0, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        add(new JLabel(ProxyAdministratorPanel.PASSWORD_LABEL_NAME), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        add(mxPasswordField, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        add(new JLabel(ProxyAdministratorPanel.CONFIRM_PASSWORD_LABEL_NAME), new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        // Weight y 1 on the last row keeps the rows at the top.
        add(mxConfirmPasswordField, new GridBagConstraints(1, 2, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    }

    /**
     * Inserts and removals both resync the full values of both fields, so no per-edit change needs
     * tracking.
     */
    public void insertUpdate(DocumentEvent event)
    {
        changedUpdate(event);
    }

    public void removeUpdate(DocumentEvent event)
    {
        changedUpdate(event);
    }

    public void changedUpdate(DocumentEvent event)
    {
        // Both fields are copied on any change, so the panel always has the current pair even when
        // only one field changed. Each char array becomes a new String.
        getProxyAdministratorPanel().setPassword(new String(mxPasswordField.getPassword()));
        getProxyAdministratorPanel().setConfirmPassword(new String(mxConfirmPasswordField.getPassword()));
    }

    public void propertyChanged(String propertyName)
    {
        // Other property names are ignored. Selecting all lets the next keystrokes replace the
        // rejected password.
        if (propertyName.equals("password")) {
            mxPasswordField.requestFocus();
            mxPasswordField.selectAll();
        }
    }
}
