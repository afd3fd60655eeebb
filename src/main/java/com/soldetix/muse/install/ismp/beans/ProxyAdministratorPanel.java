/*
 * Sets one password on user records in an XML passwords file during installation, and reads proxy
 * port numbers from a separate XML configuration file. Both queryExit and execute run
 * customQueryExit. It checks the password and confirmation, then calls updateAllUsersPasswords,
 * which collects IDs with getUsersFromPassFile, encodes and stores the password per record, and
 * writes the document back. Encoding loads a helper class by reflection from an archive that build
 * registers. build also reads the default IDs from a build-time passwords file into
 * passwordsXmlEntries, which getNewUsersFromPassFile compares with the installed file.
 */
package com.soldetix.muse.install.ismp.beans;

import com.soldetix.muse.install.configurations.documents.CustomXmlEntry;
import com.soldetix.muse.install.configurations.documents.CustomXmlParser;
import com.soldetix.muse.install.ismp.CustomURLClassLoader;
import com.soldetix.muse.install.ismp.Util;
import com.soldetix.muse.install.utils.IPUtils;
import com.soldetix.muse.install.utils.XMLUtils;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.WizardServices;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ProxyAdministratorPanel extends WizardPanel
{
        /**
         * Build-time source of the default IDs; build replaces it with its resolved form before
         * parsing it.
         */
        private String passwordsFileAtBuild="$A(MUSE_HOME)/proxy/passwords.xml.default";
        /**
         * Element names for records, IDs and passwords; the setters let a file with other names be
         * handled, as main does with a different set.
         */
        private String userRecordElemName = "USER_RECORD";
        private String userIDElemName = "ID";
        private String userPwdElemName = "PWD";

        /**
         * Set together by initializeCustomClassLoader; once the loader is non-null no later call
         * tries to load again.
         */
        private ClassLoader  customClassLoader = null;
        private Class        customICEPasswordUtilClass = null;

        /**
         * Stays -1 until getProxyPort finds a port, and keeps its previous value when both lookups
         * there return -1.
         */
        int proxyPort = -1;

      /**
       * Both start empty, so a panel whose fields were never filled fails the blank check in
       * customQueryExit.
       */
      private String password = "";
      private String confirmPassword = "";
      private String passwordsFile = "";
      private String pathToMuseProxyXml = "";
      /**
       * Empty means the password is stored as typed; any value, empty or not, is also written as
       * the encryption attribute of each updated password element.
       */
      private String encryption = "";
      /**
       * Default IDs read by build; stays null if build never ran or failed before filling it.
       */
      private String[]  passwordsXmlEntries = null;
      private String passwordPanelDescription = "";
      private String path = "/admin";
      /**
       * When onlyForUser is true, getUsersFromPassFile returns at most this one ID instead of
       * every ID in the file.
       */
      private String user = "administrator";
      private boolean onlyForUser = false;

      public static final String PASSWORD_LABEL_NAME        = "Password:"  ;
      public static final String CONFIRM_PASSWORD_LABEL_NAME= "Confirm:"  ;

      /**
       * Registered one by one with Util.addRequiredClass in build.
       */
      private static String[] requiredClassNames ={ Util.class.getName(),
                                                    CustomURLClassLoader.class.getName(),
                                                    CustomXmlParser.class.getName(),
                                                    CustomXmlEntry.class.getName()};

            /**
             * Static and shared by all instances; build overwrites each entry with its resolved
             * path, and initializeCustomClassLoader maps each entry to a wizard resource via
             * Util.getShortPath.
             */
            public static final String[] requiredArchiveNames = new String[] {"$A(MUSE_INSTALL_HOME)/beans/lib/iceutil.jar"};

      public ProxyAdministratorPanel()
      {
      }
      
      
      /**
       * Disables the Next button while validation and the file update run, then enables it again
       * on either result. customQueryExit catches any Exception from the update, so the enable
       * step is reached.
       */
      public boolean queryExit( com.installshield.wizard.WizardBeanEvent event )
      {
         propertyChanged( "disable_next_button" ) ;

         boolean value = customQueryExit( event ) ;

         propertyChanged( "enable_next_button" ) ;

         return( value ) ;
   }

      /**
       * Returns false, keeping the wizard on this panel, on a blank or mismatched password or on
       * any exception from the update. Only a completed write returns true. event is never read,
       * which is why execute can pass null.
       */
      private boolean customQueryExit(WizardBeanEvent event) {
            try
            {
               // trim makes a password of only spaces count as blank, so "   " is rejected, while
               // a non-blank password is stored with its spaces kept.
               if( password.trim().equals("") )
               {
                  Util.showMessage( getServices() , "WARNING" , "Empty passwords or blank spaces are not allowed. Please enter a password." ) ;

                  selectImplField( "password"  ) ;

                  return( false ) ;
               }

               // Compared exactly and untrimmed, so "abc " and "abc" do not match.
               if( !password.equals( confirmPassword ) )
               {
                  Util.showMessage( getServices() , "WARNING" , "The password and confirmation you have typed does not match. Please type a new password and confirm it." ) ;

                  selectImplField( "password"  ) ;

                  return( false ) ;
               }

               updateAllUsersPasswords();
               return true;
            }

            catch( Exception ex )
            {
               // One generic message covers every failure; exceptions from the update methods were
               // already passed to Util.processException before being rethrown.
               Util.showMessage( getServices() , "ERROR" , "Password could not be updated" ) ;

               return( false ) ;
            }
   }

   /**
    * Hands the field's name to the Swing view, which selects that field.
    */
   protected void selectImplField(String fieldName) {
      propertyChanged(fieldName);
   }
    
   /**
    * Resolves and parses pathToMuseProxyXml, then reads the configuration node for portType. A
    * non-empty external attribute wins, so external="8443" gives 8443. Without it, the node's text
    * is parsed only when enabled parses as true. Otherwise, or after any exception such as
    * non-numeric text, the result is -1 once Util.processException has been called.
    */
   public int getProxyPortGeneric(String portType) {
    int port = -1;
    try {
        try{
            // The resolved path is stored back into the field, so later calls resolve an already
            // resolved value. A failure to resolve is ignored and the path is used as it stands.
            pathToMuseProxyXml = resolveString(pathToMuseProxyXml);
        } catch (Throwable tr) {}
        Document museProxyXML = XMLUtils.parseXML(pathToMuseProxyXml);
        Node cfgNode = IPUtils.getConfigurationNode(museProxyXML, portType);
        Element elemWithAttr = (Element) cfgNode;
        String extPort = elemWithAttr.getAttribute("external");
        if (extPort.isEmpty() ) {
            String enabledPort = elemWithAttr.getAttribute("enabled");
            if (Boolean.parseBoolean(enabledPort)) {
                port = Integer.parseInt(XMLUtils.getXMLElementValue(cfgNode));
            }
        } else {
            port = Integer.parseInt(extPort);
        }

    } catch (Exception e) {
        Util.processException(this.getServices(), this, e, "err");
    }
    return port;
  }

   /**
    * Produces a suffix to append to a host name: 8443 gives ":8443", while 443 or a missing port
    * gives an empty string.
    */
   public String getProxySSLPortStr() {
      int sslPort = getProxyPortGeneric("SSL_PORT");
      if ( sslPort == -1 || sslPort == 443) return "";
      return (":" + sslPort);
    }

  /**
   * Prefers the plain port and falls back to the SSL port, so PORT -1 with SSL_PORT 8443 gives
   * 8443. Each call parses the configuration file twice, once per lookup.
   */
  public int getProxyPort() {
        int port = getProxyPortGeneric("PORT");
        int ssl_port = getProxyPortGeneric("SSL_PORT");
        if (port != -1) {
            proxyPort = port;
        } else if (port == -1 && ssl_port != -1) {
            proxyPort = ssl_port;
        }
    return proxyPort;
    }
   
  /**
   * Copying password into confirmPassword makes the match check in customQueryExit always pass
   * here, leaving only the blank check and the update. Its boolean result is ignored, so a failure
   * is only reported. At build time the update is skipped.
   */
  public void execute(WizardBeanEvent wizBeanEvent) {
    setConfirmPassword(password);

    super.execute(wizBeanEvent);
    
    if ( !Util.isBuildTime()) {
        customQueryExit(null);
    }
    
  }
   /**
    * Adds each required archive to the shared custom loader, then loads the encoder class through
    * it. Failures are logged and passed to Util.processException, not rethrown here. That can
    * leave customICEPasswordUtilClass null.
    */
   protected void initializeCustomClassLoader() {
        if (customClassLoader==null) {
            try {
                WizardServices ws = getWizard().getServices();
                for (int i=0; i<requiredArchiveNames.length; i++) {
                    Util.addURLToCustomClassLoader(ws.getResource(Util.getShortPath(requiredArchiveNames[i])));
                }
                customClassLoader = Util.getCustomClassLoader();
                // Passing true runs the class's static initialisers now, so errors from them are
                // caught by this try.
                customICEPasswordUtilClass = Class.forName("com.soldetix.ice.util.ICEPasswordUtil",true, customClassLoader);
            }
            catch(Exception ex) {
                Util.logWizardEvent(this, "A required class cannot be loaded.");
                    Util.processException(this.getServices(), this, ex, "err");
            }
        }
    }
    /**
     * Collects the trimmed text of every ID element in document order, duplicates included. A
     * missing file yields an empty Vector, and parse errors propagate to the caller. With
     * onlyForUser set, it returns a one-element list as soon as user is found, or an empty list if
     * user is never found.
     */
    public Vector getUsersFromPassFile(String fileName) throws  SAXException,IOException  {

        Vector usersList = new Vector();

        fileName = resolveString(fileName);

        // The name is resolved a second time for the existence check, while the parse below uses
        // the once-resolved name.
        File file = new File(resolveString(fileName));
        if (file.exists()){
            Document doc =XMLUtils.parseXML(fileName);
            NodeList userList = doc.getElementsByTagName(userIDElemName);

            for (int i=0;i<userList.getLength();i++){
                Node n = userList.item(i);
                String userVal = n.getTextContent().trim();
                if (userVal!=null){
                    if (onlyForUser){
                        if (userVal.equals(user)){
                            usersList.add(userVal);
                            return usersList;
                        }
                    }else{
                        usersList.add(userVal);
                    }
                }
            }
        }
        return usersList;
    }
    /**
     * Returns the default IDs that the installed passwords file lacks, in default order. For
     * example, defaults {a, b} with installed {b} give {a}. If the defaults are null or empty the
     * result is empty, and if the installed file is missing every default is new. With onlyForUser
     * set, the installed list holds at most user, so other defaults count as new.
     */
    public Vector getNewUsersFromPassFile() throws  SAXException,IOException  {
        Vector newUsersListDefault = new Vector();
        Vector newUsersListInstalled = new Vector();
        Vector newUsersList = new Vector();

        //INITIALIZE Default users list
       if (passwordsXmlEntries!=null){
            for (int j=0;j<passwordsXmlEntries.length;j++){
                newUsersListDefault.add(passwordsXmlEntries[j]);
            }
        }
        //Get the current list from the passwords file
        newUsersListInstalled = getUsersFromPassFile(passwordsFile);

        //Create new list with new values to return
        for (int i=0;i<newUsersListDefault.size();i++){
            String currentID = (String) newUsersListDefault.get(i);
            if (newUsersListInstalled!=null){
                if (newUsersListInstalled.contains(currentID)==false){
                    newUsersList.add(currentID);
                }
            }else{
                newUsersList= newUsersListDefault;
            }
        }
        return newUsersList;
    }
     /**
      * Loads the file once, sets the password for each listed ID, then writes the whole document
      * back. Errors are reported, then thrown, and an error before the write leaves the file
      * unchanged.
      */
     public void updateAllUsersPasswords() throws Exception {
        try{
            Document passwordDoc = XMLUtils.parseXML(  resolveString(passwordsFile)   );
            String userID;
            // The IDs come from a second, separate parse of the same file; only passwordDoc is
            // changed and written.
            Vector userList = getUsersFromPassFile(passwordsFile);

            for (int i=0;i<userList.size();i++){
                userID = (String) userList.get(i);
                // Every ID element is scanned for each listed ID. An ID listed twice triggers the
                // update twice, and each time the first record holding it is the one changed.
                NodeList idList = passwordDoc.getElementsByTagName(userIDElemName);

                for (int j=0;j<idList.getLength();j++) {
                    Node n = idList.item(j);
                    String val = n.getTextContent().trim();
                    if (val!=null){
                        if (val.equals(userID)){
                            // Passes the plain password; the String overload below encodes it for
                            // each call.
                            updateUserPassword(passwordDoc, val, password);
                        }
                    }
                }
            }

            XMLUtils.writeXML(passwordDoc, resolveString(passwordsFile) );

        }catch(Exception e){
            Util.processException(this.getServices(), this, e, "err");
            throw e;
        }
    }
    /**
     * Sets the encryption attribute and value of the first password element inside the record. A
     * record with no password element is left unchanged. Existing content is replaced through the
     * element's first child node; an empty element gets a new text node.
     */
    private void updateUserPassword(Document document, Node currentElement,String encodedPassword) {
        Element childElement = null;
        NodeList pwdList = ((Element) currentElement).getElementsByTagName(userPwdElemName);

        if (pwdList.getLength()>0){
            childElement = (Element) pwdList.item(0);
        }

        if (childElement != null) {
            childElement.setAttribute("encryption", this.encryption);

            if (childElement.hasChildNodes() == true) {
                // modify password string (change the first child of Pwd
                childElement.getFirstChild().setNodeValue(encodedPassword);
            } else {
                // child element does not exist; make a new one
                Text tempTextNode = document.createTextNode(encodedPassword);
                childElement.appendChild(tempTextNode);
            }
        }
    }
    /**
    * Updates a user password in an XML document.
    * @param document The xml document.
    * @param userName The user whose password is updated.
    * @param newPassword The new password for that user.
    * @throws Exception In case of errors
    */

    protected void updateUserPassword(Document document, String userName, String newPassword) throws Exception {

        // Loads the encoder class on first use. If loading failed, the reflective call below
        // throws inside its try and is reported and rethrown.
        initializeCustomClassLoader();

        String encodedPassword = null;

        // With a non-empty encryption, the static encode(String, String, boolean) is called with
        // true as the last argument, and the returned bytes are decoded as UTF-8. With empty
        // encryption the password is stored unchanged.
        if (this.encryption.length() > 0) {
            try {
                byte[] encodedPasswordBytes = (byte[]) customICEPasswordUtilClass.getMethod("encode", new Class[] {String.class,String.class,boolean.class} ).invoke(null, new Object[] {newPassword, this.encryption, Boolean.TRUE});
                encodedPassword = new String(encodedPasswordBytes,"UTF8");
            }
            catch(Exception ex) {
                Util.processException(this.getServices(), this, ex, "err");
                throw ex;
            }
        } else	{
          encodedPassword = newPassword;
        }

        Element childElement;
        Node currentElement=null;
        boolean userFound = false;

        // Only the first record whose first ID text, trimmed, equals userName is updated.
        NodeList userRecordList = document.getDocumentElement().getElementsByTagName(userRecordElemName);

        for (int i = 0; i < userRecordList.getLength(); i++) {
            if (!userFound) {
                currentElement = userRecordList.item(i);
                NodeList idList = ((Element)currentElement).getElementsByTagName(userIDElemName);
                childElement = null;

                if (idList.getLength()>0){
                    childElement = (Element) idList.item(0);
                }
                // The checks run in this order so a record without an ID element, or with an empty
                // one, is skipped before getNodeValue is read. Only the ID's first child value is
                // trimmed; userName is compared as given.
                if (childElement != null && childElement.hasChildNodes() && childElement.getFirstChild().getNodeValue().trim().equals(userName)) {
                    userFound = true;
                    updateUserPassword(document, currentElement, encodedPassword) ;
                }
            }
        }
    }
    /**
     * Registers the required classes, the regexp package and the encoder archive, then reads the
     * default IDs from passwordsFileAtBuild into passwordsXmlEntries. A failure reading that file
     * is reported as a warning and logged, does not stop build, and leaves passwordsXmlEntries as
     * it was.
     */
    public void build(WizardBuilderSupport wizBuilderSupport) {

        super.build(wizBuilderSupport);

        for (int i=0; i<requiredClassNames.length; i++)
        {
            Util.addRequiredClass(this, wizBuilderSupport, requiredClassNames[i]);
        }
        // add apache regexp classes
        Util.addRequiredPackage(this, wizBuilderSupport, "org.apache.regexp");

        for (int i=0; i<requiredArchiveNames.length; i++) {
            // Writes back into the static array, so later readers in the same run see the resolved
            // path.
            requiredArchiveNames[i] = resolveString(requiredArchiveNames[i]);
            Util.addRequiredArchiveAsFile(this, wizBuilderSupport, requiredArchiveNames[i]);
        }

        //Get the default user IDs from the passwords file
       try{

            passwordsFileAtBuild = resolveString(passwordsFileAtBuild);

            Document doc =XMLUtils.parseXML(passwordsFileAtBuild);

            
            NodeList nl = doc.getElementsByTagName(userIDElemName);
            int len = nl.getLength();

             // One entry per ID element, trimmed, in document order, with duplicates kept.
             passwordsXmlEntries   = new String[len];

             for (int i=0;i<len;i++){

                 Node n = nl.item(i);
                 String val = n.getTextContent().trim();

                 passwordsXmlEntries[i] = val;
             }

            



       }
       catch(Exception ex)
       {
           Util.processException(this.getServices(), this, ex, "wrn");

            wizBuilderSupport.logEvent(this, "err", ex);
       }
    }
   /**
    * Builds one options-file line of the form -W beanId.password=value. Type 1 takes the value
    * from getOptionsFileTemplateValueStr; any other type writes the current password in quotes,
    * e.g. -W bean.password="abc".
    */
   public OptionsTemplateEntry[] getOptionsTemplateEntries(int optionFileType) {
        String title = "Set Password" ;
        String documentation = "Set Password for Muse Proxy Users.";

        String option = "-W " + getBeanId() + ".password=";

        if ( optionFileType ==  1 ) {
            option += getOptionsFileTemplateValueStr();
        } else {
           option += "\"" + getPassword() + "\"";
        }

        return( new OptionsTemplateEntry[]{ new OptionsTemplateEntry( title, documentation, option ) } ) ;
   }

   /**
    * Getter for property password.
    * @return Value of property password.
    *
    */
   public java.lang.String getPassword() {

      return password;
   }

   /**
    * Setter for property password.
    * @param password New value of property password.
    *
    */
   public void setPassword( java.lang.String password) {
      this.password = password;
   }

   /**
    * Getter for property confirmPassword.
    * @return Value of property confirmPassword.
    *
    */
   public java.lang.String getConfirmPassword() {

      return confirmPassword ;
   }

   /**
    * Setter for property confirmPassword.
    * @param confirmPassword New value of property confirmPassword.
    *
    */
   public void setConfirmPassword( java.lang.String confirmPassword) {
      this.confirmPassword = confirmPassword;
   }

   /**
    * Setter for property passwordPanelDescription.
    * @param passwordPanelDescription New value of property passwordPanelDescription.
    *
    */
   public void setPasswordPanelDescription( java.lang.String passwordPanelDescription) {
      this.passwordPanelDescription = passwordPanelDescription;
   }

   /** Getter for property passwordPanelDescription.
 *
 * @return Value of property passwordPanelDescription.
 */   public java.lang.String getPasswordPanelDescription() {
      return passwordPanelDescription;
   }

   /**
    * Setter for property encryption.
    * @param encryption New value of property encryption.
    *
    */
   public void setEncryption( java.lang.String encryption) {
      this.encryption = encryption;
   }

   /**
    * Getter for property encryption.
    * @return Value of property encryption.
    *
    */
   public java.lang.String getEncryption() {
      return encryption;
   }

   public void setPasswordsFile(java.lang.String passwordsFile) {
      this.passwordsFile = passwordsFile;
   }

   public java.lang.String getPasswordsFile() {
      return passwordsFile;
   }
   public void setPathToMuseProxyXml(java.lang.String pathToMuseProxyXml) {
      this.pathToMuseProxyXml = pathToMuseProxyXml;
   }

   public java.lang.String getPathToMuseProxyXml() {
      return pathToMuseProxyXml;
   }

   public String getPasswordsFileAtBuild() {
       return passwordsFileAtBuild;
   }

   public void setPasswordsFileAtBuild(String pwdFile) {
         this.passwordsFileAtBuild = pwdFile;
   }

    /**
     * Runs the update paths by hand. It sets every user's password in a file that uses other
     * element names, then loads two records with CustomXmlParser. It then updates one user through
     * AdministratorPanel, adds the administrator record to a second file, and writes that file as
     * UTF-8.
     */
    public static void main(String[] args)
    {



        try {
             ProxyAdministratorPanel proxyAdminPanel = new ProxyAdministratorPanel();

            // These names must be set before the update, because both the ID scan and the record
            // search use them.
            proxyAdminPanel.setUserRecordElemName("USER_ACCOUNT");
            proxyAdminPanel.setUserIDElemName("USER_NAME") ;
            proxyAdminPanel.setUserPwdElemName("USER_PASSWORD");

            proxyAdminPanel.setPasswordsFile("C:\\Program Files\\muse\\proxy\\webcontexts\\Applications\\MKPF\\profiles\\login\\ProxyLoginModuleUserPassword.xml");


            proxyAdminPanel.setPassword("abc");
            proxyAdminPanel.setEncryption("SHA-256");
            try{
                proxyAdminPanel.updateAllUsersPasswords();
            }catch(Exception e1){
                e1.printStackTrace();
            }

            
            java.util.Hashtable<String, String[]> userRecords = new java.util.Hashtable<String,String[]>();
            CustomXmlParser parser;
            parser = new CustomXmlParser("c:/muse/proxy/passwords.xml", "USER_RECORD", "ID");
            parser.load("default");
            userRecords.put("default", parser.toArray ());
            parser = new CustomXmlParser("c:/muse/proxy/passwords.xml", "USER_RECORD", "ID");
            parser.load("administrator");
            userRecords.put("administrator", parser.toArray ());
            AdministratorPanel adminPanel = new AdministratorPanel();
            try{
                adminPanel.updateUserPassword("c:/muse/proxy/passwords.xml", "guest", "somepass");

            }catch(Exception e1){
                e1.printStackTrace();
            }
            
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            
            factory.setIgnoringElementContentWhitespace( true ) ;
    
            factory.setValidating( false ) ;
            
            factory.setNamespaceAware( true ) ;
        
            DocumentBuilder builder = null;
            
            try { builder = factory.newDocumentBuilder (); } catch (ParserConfigurationException ignored) {}
  
             java.io.File file = new File("c:/muse/proxy/passwords1.xml");

                Document document = builder.parse( new InputSource( new java.io.FileInputStream( file ) ) );
            
            // Takes the first string the parser returned for administrator and adds it as a record
            // to the second document.
            CustomXmlEntry customXmlEntry = CustomXmlEntry.parseEntry(userRecords.get("administrator")[0], "USER_RECORD", "ID");
                customXmlEntry.addEntry(document);
            Element docElement = document.getDocumentElement();
            // normalize merges adjacent text nodes before writing; a NoSuchMethodError from the
            // call is ignored.
            try { docElement.normalize (); } catch (NoSuchMethodError error ) {};
            
            java.io.FileOutputStream tempFileOutputStream;
        
            
            tempFileOutputStream = new java.io.FileOutputStream ("c:/muse/proxy/passwords1.xml");
            
            XMLUtils.writeUTF8Document(document, tempFileOutputStream );
             tempFileOutputStream.flush ();
            tempFileOutputStream.close ();
            
            
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the passwordsXmlEntries
     */
    public String[] getPasswordsXmlEntries() {
        return passwordsXmlEntries;
    }

    /**
     * @param passwordsXmlEntries the passwordsXmlEntries to set
     */
    public void setPasswordsXmlEntries(String[] passwordsXmlEntries) {
        this.passwordsXmlEntries = passwordsXmlEntries;
    }

    /**
     * @return the userRecordElemName
     */
    public String getUserRecordElemName() {
        return userRecordElemName;
    }

    /**
     * @param userRecordElemName the userRecordElemName to set
     */
    public void setUserRecordElemName(String userRecordElemName) {
        this.userRecordElemName = userRecordElemName;
    }

    /**
     * @return the userIDElemName
     */
    public String getUserIDElemName() {
        return userIDElemName;
    }

    /**
     * @param userIDElemName the userIDElemName to set
     */
    public void setUserIDElemName(String userIDElemName) {
        this.userIDElemName = userIDElemName;
    }

    /**
     * @return the userPwdElemName
     */
    public String getUserPwdElemName() {
        return userPwdElemName;
    }

    /**
     * @param userPwdElemName the userPwdElemName to set
     */
    public void setUserPwdElemName(String userPwdElemName) {
        this.userPwdElemName = userPwdElemName;
    }

    /**
     * @return the path
     */
    public String getPath() {
        return path;
    }

    /**
     * @param path the path to set
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @return the user
     */
    public String getUser() {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(String user) {
        this.user = user;
    }
    /**
     * Read by getUsersFromPassFile, and through it it affects updateAllUsersPasswords and
     * getNewUsersFromPassFile.
     */
    public boolean isOnlyForUser() {
        return onlyForUser;
    }
   public void setOnlyForUser(boolean onlyForUser) {
         this.onlyForUser= onlyForUser;
   }
}
