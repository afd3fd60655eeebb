// The start: it does the installer host's part for the beans, from the build to the run.
// Arguments: NAME=value sets a wizard variable (MUSE_HOME, MUSE_INSTALL_HOME), -silent runs
// without a window, and -W <beanId>.<property>=<value> sets a bean property through its setter.
package com.installshield.wizard;

import com.installshield.wizard.swing.SwingWizardPanelImpl;
import com.soldetix.muse.install.ismp.beans.DeleteDirPanel;
import com.soldetix.muse.install.ismp.beans.ProxyAdministratorPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Start implements ActionListener
{
    private Wizard wizard;
    private JFrame mxFrame = new JFrame("Install");
    private JButton mxNextButton = new JButton("Next");
    private int index = 0;

    /** The wizard window, on the first panel that may be entered. */
    private Start(Wizard wizard) throws Exception
    {
        this.wizard = wizard;
        wizard.nextButton = mxNextButton;
        wizard.getServices().window = mxFrame;
        mxNextButton.addActionListener(this);
        mxFrame.getContentPane().add(mxNextButton, BorderLayout.SOUTH);
        mxFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        mxFrame.setSize(500, 350);
        enter();
        mxFrame.setVisible(true);
    }

    /** Shows the panel at index, or the next one whose queryEnter agrees; after the last, ends. */
    private void enter() throws Exception
    {
        for (; index < wizard.getBeans().size(); index++) {
            WizardPanel panel = (WizardPanel) wizard.getBeans().get(index);
            WizardBeanEvent event = new WizardBeanEvent(panel);
            if (panel.queryEnter(event)) {
                panel.entered(event);
                SwingWizardPanelImpl view = panel.getView();
                view.initialize(event);
                view.entered(event);
                mxFrame.getContentPane().add(view, BorderLayout.CENTER);
                mxNextButton.setText(index == wizard.getBeans().size() - 1 ? "Finish" : "Next");
                mxFrame.validate();
                mxFrame.repaint();
                return;
            }
        }
        mxFrame.dispose();
        report(wizard);
        System.exit(0);
    }

    public void actionPerformed(ActionEvent event)
    {
        try {
            WizardPanel panel = (WizardPanel) wizard.getBeans().get(index);
            WizardBeanEvent beanEvent = new WizardBeanEvent(panel);
            if (panel.queryExit(beanEvent)) {
                panel.getView().exiting(beanEvent);
                mxFrame.getContentPane().remove(panel.getView());
                index++;
                enter();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) throws Exception
    {
        Wizard wizard = createWizard(args);
        WizardBuilderSupport builder = new WizardBuilderSupport();
        wizard.build(builder);
        ProxyAdministratorPanel proxyAdmin = (ProxyAdministratorPanel) wizard.getBean("proxyAdmin");
        System.out.println(builder + "\ndefault users: " + Arrays.toString(proxyAdmin.getPasswordsXmlEntries()));

        if (Arrays.asList(args).contains("-silent")) {
            runSilent(wizard);
            report(wizard);
        } else {
            new Start(wizard);
        }
    }

    /** The installer's bean tree, with the variables and settings of the arguments. */
    public static Wizard createWizard(String[] args) throws Exception
    {
        Wizard wizard = new Wizard();
        wizard.add("deleteDir", new DeleteDirPanel());
        ProxyAdministratorPanel proxyAdmin = new ProxyAdministratorPanel();
        proxyAdmin.setPasswordsFile("$A(MUSE_HOME)/proxy/passwords.xml");
        proxyAdmin.setPathToMuseProxyXml("$A(MUSE_HOME)/proxy/MuseProxy.xml");
        proxyAdmin.setPasswordPanelDescription("Type the password of the proxy users of $A(MUSE_HOME), then type it again to confirm it.");
        wizard.add("proxyAdmin", proxyAdmin);

        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-W")) {
                String setting = args[++i];
                int dot = setting.indexOf('.');
                int equals = setting.indexOf('=');
                WizardPanel bean = wizard.getBean(setting.substring(0, dot));
                PropertyDescriptor property = new PropertyDescriptor(setting.substring(dot + 1, equals), bean.getClass());
                PropertyEditor editor = PropertyEditorManager.findEditor(property.getPropertyType());
                editor.setAsText(setting.substring(equals + 1).replaceAll("^\"(.*)\"$", "$1"));
                property.getWriteMethod().invoke(bean, new Object[] { editor.getValue() });
            } else if (args[i].indexOf('=') > 0) {
                wizard.setVariable(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
            }
        }
        return wizard;
    }

    public static void runSilent(Wizard wizard)
    {
        for (int i = 0; i < wizard.getBeans().size(); i++) {
            WizardPanel panel = (WizardPanel) wizard.getBeans().get(i);
            WizardBeanEvent event = new WizardBeanEvent(panel);
            if (panel.queryEnter(event)) {
                panel.entered(event);
                panel.execute(event);
            }
        }
    }

    /** Prints what later beans would read from proxyAdmin, and each bean's options entries. */
    static void report(Wizard wizard) throws Exception
    {
        ProxyAdministratorPanel proxyAdmin = (ProxyAdministratorPanel) wizard.getBean("proxyAdmin");
        System.out.println("proxy port: " + proxyAdmin.getProxyPort());
        System.out.println("proxy SSL port suffix: \"" + proxyAdmin.getProxySSLPortStr() + "\"");
        System.out.println("users: " + proxyAdmin.getUsersFromPassFile(proxyAdmin.getPasswordsFile()));
        System.out.println("new users: " + proxyAdmin.getNewUsersFromPassFile());
        for (int type = 1; type <= 2; type++) {
            for (int i = 0; i < wizard.getBeans().size(); i++) {
                OptionsTemplateEntry[] entries = ((WizardPanel) wizard.getBeans().get(i)).getOptionsTemplateEntries(type);
                for (int j = 0; j < entries.length; j++) {
                    System.out.println("options entry, type " + type + ":\n" + entries[j]);
                }
            }
        }
    }
}
