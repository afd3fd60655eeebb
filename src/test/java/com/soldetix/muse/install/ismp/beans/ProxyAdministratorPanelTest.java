/*
 * Tests ProxyAdministratorPanel through the stub start. Each test copies the sample proxy files
 * into a temporary MUSE_HOME and passes -W proxyAdmin settings. It then builds the wizard and
 * either runs it silently, drives the Swing view, or calls the panel's methods directly. Results
 * are read back from the XML files with passwords and text, and queryExit records what the panel
 * prints. start must run before proxyDir is used, since start assigns that field.
 */
package com.soldetix.muse.install.ismp.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.installshield.wizard.Start;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.soldetix.muse.install.utils.XMLUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.NodeList;

public class ProxyAdministratorPanelTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File proxyDir;
    /**
     * One builder per test instance. start builds into it, so tests read what was bundled from its
     * toString.
     */
    private WizardBuilderSupport builder = new WizardBuilderSupport();

    /** Joins the beans on a copy of the sample home as the start does, then builds them. */
    private Wizard start(String... settings) throws Exception
    {
        proxyDir = new File(folder.getRoot(), "proxy");
        proxyDir.mkdir();
        // Copies every file of stubs/home/proxy, resolved against the working folder, so the
        // samples themselves are never changed.
        for (File file : new File("stubs/home/proxy").listFiles()) {
            Files.copy(file.toPath(), new File(proxyDir, file.getName()).toPath());
        }
        // MUSE_INSTALL_HOME points at the build output where the bundled iceutil.jar lives, as the
        // build test shows.
        String[] args = { "MUSE_HOME=" + folder.getRoot(), "MUSE_INSTALL_HOME=target/install" };
        for (String setting : settings) {
            // Each setting adds two arguments. For example, 'password=abc' becomes '-W' followed
            // by 'proxyAdmin.password=abc'.
            args = Arrays.copyOf(args, args.length + 2);
            args[args.length - 2] = "-W";
            args[args.length - 1] = "proxyAdmin." + setting;
        }
        Wizard wizard = Start.createWizard(args);
        // The wizard is built before it is returned, so build-time work such as reading the
        // default users has already happened in every test.
        wizard.build(builder);
        return wizard;
    }

    private ProxyAdministratorPanel proxyAdmin(Wizard wizard)
    {
        return (ProxyAdministratorPanel) wizard.getBean("proxyAdmin");
    }

    private String text(File file) throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /** The PWD texts and their encryption attributes, in document order. */
    private String passwords(File file) throws Exception
    {
        // Parses with the product's own XMLUtils. Each text is kept as it is, and only the joined
        // result is trimmed.
        NodeList pwdList = XMLUtils.parseXML(file.getPath()).getElementsByTagName("PWD");
        String passwords = "";
        for (int i = 0; i < pwdList.getLength(); i++) {
            org.w3c.dom.Element pwd = (org.w3c.dom.Element) pwdList.item(i);
            // getAttribute returns an empty string for an absent attribute, hence 'abc()' for a
            // password stored without encryption.
            passwords += pwd.getTextContent() + "(" + pwd.getAttribute("encryption") + ") ";
        }
        return passwords.trim();
    }

    /** queryExit's result and the message it showed. */
    private String queryExit(ProxyAdministratorPanel panel)
    {
        // Swaps System.out and restores it in finally, so a failed check never leaves output
        // redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown));
        try {
            // queryExit gets a null event. When nothing is printed, trim drops the trailing space
            // and the result is just 'true'.
            return (panel.queryExit(null) + " " + shown).trim();
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void silentRunWritesTheOptionPasswordToEveryUser() throws Exception
    {
        // Both users of the sample file receive the option's password unencoded.
        Wizard wizard = start("password=abc");
        Start.runSilent(wizard);
        assertEquals("abc() abc()", passwords(new File(proxyDir, "passwords.xml")));
    }

    @Test
    public void encryptionEncodesWithTheHelperOfTheBundledJar() throws Exception
    {
        try {
            // The helper must be missing from the test class path. The encoding below can then
            // only come from the jar added at run time.
            Class.forName("com.soldetix.ice.util.ICEPasswordUtil");
            fail("iceutil.jar must not be on the class path");
        } catch (ClassNotFoundException expected) {
        }
        Wizard wizard = start("password=abc", "encryption=SHA-256");
        Start.runSilent(wizard);
        // Both users expect the same value, because the stub helper's digest depends only on the
        // password and the algorithm.
        String encoded = "ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=(SHA-256)";
        assertEquals(encoded + " " + encoded, passwords(new File(proxyDir, "passwords.xml")));
    }

    @Test
    public void executeAtBuildTimeWritesNothing() throws Exception
    {
        // execute is called while a second wizard is building. The sample's passwords must
        // survive.
        final ProxyAdministratorPanel panel = proxyAdmin(start("password=abc"));
        Wizard wizard = new Wizard();
        wizard.add("builder", new com.installshield.wizard.WizardPanel() {
            public void build(WizardBuilderSupport builder)
            {
                panel.execute(null);
            }
        });
        wizard.build(builder);
        // 'admin' and 'guest' are the sample file's own values, so nothing was written.
        assertEquals("admin() guest()", passwords(new File(proxyDir, "passwords.xml")));
    }

    @Test
    public void typedPasswordsReachTheChecksOfQueryExit() throws Exception
    {
        ProxyAdministratorPanel panel = proxyAdmin(start());
        ProxyAdministratorPanelSwingImpl view = (ProxyAdministratorPanelSwingImpl) panel.getView();
        view.initialize(new WizardBeanEvent(panel));
        // setText fires document events, so the view has already pushed both values to the panel.
        view.mxPasswordField.setText("abc");
        view.mxConfirmPasswordField.setText("abd");
        String before = text(new File(proxyDir, "passwords.xml"));
        // A mismatch returns false with a warning and leaves the file unchanged.
        assertTrue(queryExit(panel).startsWith("false WARNING: The password and confirmation you have typed does not match."));
        assertEquals(before, text(new File(proxyDir, "passwords.xml")));
        // The failed check also selects the password field's text.
        assertEquals("abc", view.mxPasswordField.getSelectedText());

        view.mxConfirmPasswordField.setText("abc");
        // Once both values match, queryExit prints nothing, returns true and writes both users.
        assertEquals("true", queryExit(panel));
        assertEquals("abc() abc()", passwords(new File(proxyDir, "passwords.xml")));
    }

    @Test
    public void blankOrMissingPasswordsAndFailedWritesKeepThePanelAndTheFile() throws Exception
    {
        // Each value is two spaces, blank once trimmed, so queryExit rejects them with a warning
        // instead of an error.
        ProxyAdministratorPanel panel = proxyAdmin(start("password=  ", "confirmPassword=  "));
        String before = text(new File(proxyDir, "passwords.xml"));
        assertEquals("false WARNING: Empty passwords or blank spaces are not allowed. Please enter a password.", queryExit(panel));

        // A null password leads to the error message, not the blank-password warning.
        panel.setPassword(null);
        assertEquals("false ERROR: Password could not be updated", queryExit(panel));

        panel.setPassword("abc");
        panel.setConfirmPassword("abc");
        // An encryption name the update cannot use makes it fail. The file is checked unchanged
        // just after.
        panel.setEncryption("NONE");
        assertEquals("an unknown encryption", "false ERROR: Password could not be updated", queryExit(panel));
        assertEquals(before, text(new File(proxyDir, "passwords.xml")));

        // The failure now comes only from the missing passwords file.
        panel.setEncryption("");
        panel.setPasswordsFile(new File(proxyDir, "none.xml").getPath());
        assertEquals("false ERROR: Password could not be updated", queryExit(panel));
    }

    @Test
    public void portRules() throws Exception
    {
        ProxyAdministratorPanel panel = proxyAdmin(start());
        // These values come from the sample MuseProxy.xml.
        assertEquals(9797, panel.getProxyPort());
        assertEquals(":8443", panel.getProxySSLPortStr());

        File proxyXml = new File(proxyDir, "MuseProxy.xml");
        // Replaces MuseProxy.xml with a disabled plain port and an enabled SSL port.
        Files.write(proxyXml.toPath(), "<C><PORT enabled=\"false\">80</PORT><SSL_PORT enabled=\"true\">443</SSL_PORT></C>".getBytes());
        // A disabled port reads as -1, getProxyPort then gives the enabled SSL port, and the SSL
        // suffix is empty.
        assertEquals(-1, panel.getProxyPortGeneric("PORT"));
        assertEquals(443, panel.getProxyPort());
        assertEquals("", panel.getProxySSLPortStr());

        // Without enabled attributes both ports read as -1, yet getProxyPort still returns the 443
        // found by the earlier call.
        Files.write(proxyXml.toPath(), "<C><SSL_PORT>443</SSL_PORT></C>".getBytes());
        assertEquals(-1, panel.getProxyPortGeneric("SSL_PORT"));
        assertEquals(-1, panel.getProxyPortGeneric("PORT"));
        assertEquals("the last port found stays", 443, panel.getProxyPort());
        assertEquals("", panel.getProxySSLPortStr());
    }

    @Test
    public void usersOfThePasswordsFile() throws Exception
    {
        ProxyAdministratorPanel panel = proxyAdmin(start("user=guest"));
        // Users come in file order. operator is the one default user, read at build, that the file
        // lacks.
        assertEquals(Arrays.asList("administrator", "guest"), panel.getUsersFromPassFile(panel.getPasswordsFile()));
        assertEquals(Arrays.asList("operator"), panel.getNewUsersFromPassFile());

        // With onlyForUser set, only the user named by the user option is listed. A missing file
        // gives an empty list rather than an exception.
        panel.setOnlyForUser(true);
        assertEquals(Arrays.asList("guest"), panel.getUsersFromPassFile(panel.getPasswordsFile()));
        assertEquals(Arrays.asList(), panel.getUsersFromPassFile(new File(proxyDir, "none.xml").getPath()));
    }

    @Test
    public void buildBundlesTheHelpersAndReadsTheDefaultUsers() throws Exception
    {
        ProxyAdministratorPanel panel = proxyAdmin(start());
        // The default users read at build time, in file order.
        assertArrayEquals(new String[] { "administrator", "guest", "operator" }, panel.getPasswordsXmlEntries());
        String bundled = builder.toString();
        // These strings follow the stub builder's toString layout.
        assertTrue(bundled, bundled.contains("services: [fileService, productService]"));
        assertTrue(bundled, bundled.contains("classes: [com.soldetix.muse.install.ismp.beans.DeleteDirPanel, com.soldetix.muse.install.ismp.Util, "
                + "com.soldetix.muse.install.ismp.CustomURLClassLoader, com.soldetix.muse.install.configurations.documents.CustomXmlParser, "
                + "com.soldetix.muse.install.configurations.documents.CustomXmlEntry]"));
        assertTrue(bundled, bundled.contains("packages: [org.apache.regexp]"));
        assertTrue(bundled, bundled.contains("files: {iceutil.jar=target/install/beans/lib/iceutil.jar}"));
    }

    @Test
    public void buildGoesOnWithoutTheDefaultsFile() throws Exception
    {
        // Points the build-time defaults at a missing file. The build still bundles the jar but
        // yields no defaults and no new users.
        ProxyAdministratorPanel panel = proxyAdmin(start("passwordsFileAtBuild=$A(MUSE_HOME)/none.xml"));
        assertNull(panel.getPasswordsXmlEntries());
        assertTrue(builder.toString().contains("iceutil.jar"));
        assertEquals(Arrays.asList(), panel.getNewUsersFromPassFile());
    }

    @Test
    public void optionsEntries() throws Exception
    {
        ProxyAdministratorPanel panel = proxyAdmin(start("password=abc"));
        // Type 1 ends with a placeholder value, type 2 with the current value in quotes.
        assertTrue(panel.getOptionsTemplateEntries(1)[0].toString().endsWith("\n-W proxyAdmin.password=<value>"));
        assertTrue(panel.getOptionsTemplateEntries(2)[0].toString().endsWith("\n-W proxyAdmin.password=\"abc\""));
    }

    @Test
    public void onlyTheFirstRecordWithTheIdIsUpdated() throws Exception
    {
        File file = folder.newFile("passwords.xml");
        // Three records share one ID. The first ID is padded with spaces to show that IDs are
        // compared trimmed.
        Files.write(file.toPath(), ("<P><USER_RECORD><ID> guest </ID><PWD>a</PWD></USER_RECORD><USER_RECORD><ID>guest</ID><PWD>b</PWD></USER_RECORD>"
                + "<USER_RECORD><ID>guest</ID><PWD>c</PWD></USER_RECORD></P>").getBytes());
        new AdministratorPanel().updateUserPassword(file.getPath(), "guest", "new");
        // Only the first record changed; the other two keep b and c.
        assertEquals("new() b() c()", passwords(file));
    }

    @Test
    public void mainUpdatesTheFilesOfItsWorkingDirectory() throws Exception
    {
        // Folder and file names shaped like Windows paths are created under the temporary root,
        // which is main's working folder below.
        File dir = folder.newFolder("c:", "muse", "proxy");
        Files.copy(new File("stubs/home/proxy/passwords.xml").toPath(), new File(dir, "passwords.xml").toPath());
        Files.write(new File(dir, "passwords1.xml").toPath(), "<PASSWORDS/>".getBytes());
        File accounts = new File(folder.getRoot(), "C:\\Program Files\\muse\\proxy\\webcontexts\\Applications\\MKPF\\profiles\\login\\ProxyLoginModuleUserPassword.xml");
        Files.write(accounts.toPath(), "<U><USER_ACCOUNT><USER_NAME>u</USER_NAME><USER_PASSWORD>p</USER_PASSWORD></USER_ACCOUNT></U>".getBytes());
        // Runs ProxyAdministratorPanel's main in a child JVM with the test's class path and
        // inherited I/O. That lets its working folder be the temporary root.
        Process main = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                ProxyAdministratorPanel.class.getName()).directory(folder.getRoot()).inheritIO().start();
        assertEquals(0, main.waitFor());
        // The account password stays p, untouched.
        assertTrue("a password that cannot be encoded is not written", text(accounts).contains("<USER_PASSWORD>p</USER_PASSWORD>"));
        // The copied passwords file gets somepass for its second user, while admin is kept.
        assertEquals("admin() somepass()", passwords(new File(dir, "passwords.xml")));
        // passwords1.xml starts as an empty PASSWORDS element and ends up holding an administrator
        // record.
        assertTrue(text(new File(dir, "passwords1.xml")).matches("(?s).*<PASSWORDS><USER_RECORD>\\s*<ID>administrator</ID>.*</USER_RECORD></PASSWORDS>"));
    }
}
