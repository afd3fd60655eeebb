// Stand-in for the installer framework's JFlowLabel: a label whose text wraps at word ends.
package com.installshield.wizard.swing;

import javax.swing.JTextArea;

public class JFlowLabel extends JTextArea
{
    public JFlowLabel()
    {
        setEditable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
    }
}
