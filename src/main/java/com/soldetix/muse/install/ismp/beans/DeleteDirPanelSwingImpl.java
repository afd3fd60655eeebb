package com.soldetix.muse.install.ismp.beans;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.JFlowLabel;
import com.installshield.wizard.swing.SwingWizardPanelImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Swing view for DeleteDirPanel: a single wrapping label held at the top-left.
 */
public class DeleteDirPanelSwingImpl extends SwingWizardPanelImpl
{
    JFlowLabel mxLabel =null;
    protected DeleteDirPanel getDeleteDirPanel() 
  {
     return( ( DeleteDirPanel )getPanel() ) ;
  } 

    public void initialize( WizardBeanEvent event )
    {
        super.initialize( event ) ;

        jbInit(event);
    }     
    
    private void jbInit(WizardBeanEvent event)
    {

        mxLabel = new JFlowLabel();
        

        // The text is resolved once during initialize. propertyChanged is empty, so later changes
        // to the message are not shown.
        mxLabel.setText( resolveString( getDeleteDirPanel().getDeleteAllMessage()));
    

            // now set the layout for this panel
            // inner center container holds the label
            JPanel mxInnerCenterContainer = new JPanel();

            // put mxLabel at the top of mxInnerCenterContainer
            mxInnerCenterContainer.setLayout(new GridBagLayout());
            // Weight y 1 without vertical fill keeps the label at its natural height at the top. Weight
            // x 1 with HORIZONTAL lets it wrap across the full width.
            mxInnerCenterContainer.add(mxLabel, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

            // put mxInnerCenterContainer, filling the main panel

            setLayout(new GridBagLayout());
            // The inner container takes all spare space in both directions, which keeps the label
            // pinned to the top-left.
            add(mxInnerCenterContainer, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    }

    public void entered( WizardBeanEvent event )
    {
        super.entered( event ) ;
        customEntered();
    }

    public void customEntered()
   {
      validate() ;
      // mxLabel is created in initialize, which must run before this.
      mxLabel.requestFocus();

   }

   public void exiting( WizardBeanEvent event )
   {
       super.exiting(event);
    
   }

    public void propertyChanged(String propertyName)
       {
       }
}
