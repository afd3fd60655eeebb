/*
 * Defines a wizard panel that holds a single configurable message for its Swing view to show. Its
 * entry and exit hooks always accept and do no work, so the panel never blocks navigation. At
 * build time it declares the file and product services and registers its own class through
 * Util.addRequiredClass.
 */
package com.soldetix.muse.install.ismp.beans;

import com.soldetix.muse.install.ismp.Util;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;

public class DeleteDirPanel extends WizardPanel{

    /**
     * Default text for the view, which passes it through resolveString before showing it in its
     * label.
     */
    public String deleteAllMessage = "Delete all Muse related files" ;
    
    public DeleteDirPanel(){
    }
    
    public boolean entered(WizardBeanEvent event){
        return true ;
    }
    
    public boolean queryExit(WizardBeanEvent event){
        return true;
    }
    public void execute(WizardBeanEvent event){
    }
    
    public boolean customQueryExit(){
        return true ;
    }
    
    
    
    public void build(WizardBuilderSupport builder){
        super.build(builder);
        builder.putRequiredService("fileService");
        builder.putRequiredService("productService") ;
        Util.addRequiredClass(this, builder, DeleteDirPanel.class.getName());
    }
    
    public boolean queryEnter( WizardBeanEvent event ) 
  {       
     return( super.queryEnter( event ) ) ;
  }    

    /**
     * @return the deleteAllMessage
     */
    public String getDeleteAllMessage() {
        return deleteAllMessage;
    }

    /**
     * @param deleteAllMessage the deleteAllMessage to set
     */
    public void setDeleteAllMessage(String deleteAllMessage) {
        this.deleteAllMessage = deleteAllMessage;
    }
   
}
