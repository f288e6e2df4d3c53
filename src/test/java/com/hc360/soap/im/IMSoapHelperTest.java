/*
 * Checks the reply codes of IMSoapHelper's calls against one in-memory SoapStandIn server, started
 * once for the class on the port of the SMS URL in IMSoapHelper.properties. That server keeps its
 * maps for the whole class, so each test uses its own mobiles, IM ids, users or org ids and stays
 * independent of run order. One test swaps in a server with another SMS account and restores the
 * original in finally. Another reloads IMSoapHelper under a different loader to run its static
 * block again.
 */
package com.hc360.soap.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.hc360.soap.im.client.org.tempuri.WebSrvWebSrvSoap12CallbackHandler;
import com.hc360.soap.im.client.org.tempuri.WebSrvWebSrvSoap12Stub;

import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.RemoteException;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.SoapStandIn;

/**
 * Each job of IMSoapHelper against the stand-in in stubs/, started as the shipped
 * IMSoapHelper.properties says.
 */
public class IMSoapHelperTest {

	private static final Properties props = new Properties();
	/**
	 * The server listens only on this port, so a service URL reaches it only if it names the same
	 * port.
	 */
	private static int port;
	private static SoapStandIn standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		props.load(IMSoapHelperTest.class.getResourceAsStream("/IMSoapHelper.properties"));
		// getPort gives -1 when the URL names no port, and InetSocketAddress rejects that, so the
		// SMS URL must carry an explicit port.
		port = new URL(props.getProperty(IMSoapConfig.SOAP_SMS_URL)).getPort();
		standIn = startStandIn(props.getProperty(IMSoapConfig.SOAP_SMS_USERNAME),
				props.getProperty(IMSoapConfig.SOAP_SMS_PASSWORD));
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
	}

	private static SoapStandIn startStandIn(String smsUser, String smsPassword) throws Exception {
		SoapStandIn started = new SoapStandIn(props.getProperty(IMSoapConfig.SOAP_NOTE_USERNAME),
				props.getProperty(IMSoapConfig.SOAP_NOTE_PASSWORD), smsUser, smsPassword);
		started.start(port);
		return started;
	}

	/**
	 * There is no assertion: the test passes if the static block completes, and an exception there
	 * surfaces from Class.forName as ExceptionInInitializerError.
	 */
	@Test
	public void configLoadsWhenTheContextLoaderAlsoTakesRootNames() throws Exception {
		final ClassLoader testLoader = IMSoapHelperTest.class.getClassLoader();
		// Like some container loaders, this one also finds "/IMSoapHelper.properties".
		ClassLoader context = new ClassLoader(testLoader) {
			// A plain ClassLoader finds nothing for a name with a leading slash; stripping it
			// makes both spellings resolve to the same entry.
			public URL getResource(String name) {
				return super.getResource(name.startsWith("/") ? name.substring(1) : name);
			}
		};
		// Defines IMSoapHelper once more, so that its static block runs under that context loader.
		ClassLoader fresh = new URLClassLoader(
				new URL[] {IMSoapHelper.class.getProtectionDomain().getCodeSource().getLocation()}, testLoader) {
			// Only IMSoapHelper is defined afresh from its code source; every other class,
			// IMSoapConfig included, still comes from the test loader.
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				return name.equals(IMSoapHelper.class.getName()) ? findClass(name) : super.loadClass(name, resolve);
			}
		};
		Thread thread = Thread.currentThread();
		ClassLoader saved = thread.getContextClassLoader();
		// It is restored in finally, so the altered loader never leaks into later tests on this
		// thread.
		thread.setContextClassLoader(context);
		try {
			Class.forName(IMSoapHelper.class.getName(), true, fresh);
		} finally {
			thread.setContextClassLoader(saved);
		}
	}

	/**
	 * Messages are counted per destination mobile, so the second send to this number gives "2".
	 */
	@Test
	public void sendSMSCountsTheMessagesOfAMobile() throws Exception {
		assertEquals("1", IMSoapHelper.sendSMS("13800000001", "hello"));
		assertEquals("2", IMSoapHelper.sendSMS("13800000001", "again"));
	}

	@Test
	public void bindMobileBindsAnImIdOnce() throws Exception {
		assertEquals("1", IMSoapHelper.BindMobile("13800000002", "bind-im", 1));
		assertEquals("0", IMSoapHelper.BindMobile("13800000003", "bind-im", 1));
	}

	@Test
	public void rebindMobileReplacesTheBinding() throws Exception {
		IMSoapHelper.BindMobile("13800000004", "rebind-im", 1);
		assertEquals("1", IMSoapHelper.RebindMobile("13800000005", "rebind-im", 2));
	}

	@Test
	public void unbindMobileRemovesTheBinding() throws Exception {
		IMSoapHelper.BindMobile("13800000006", "unbind-im", 1);
		assertEquals("1", IMSoapHelper.unbindMobile("unbind-im"));
		assertEquals("0", IMSoapHelper.unbindMobile("unbind-im"));
	}

	@Test
	public void setUserTypeSetsTheTypeOfABoundImId() throws Exception {
		IMSoapHelper.BindMobile("13800000007", "type-im", 1);
		assertEquals("1", IMSoapHelper.setUserType("type-im", 3));
	}

	@Test
	public void callsOnAnUnboundImIdChangeNothing() throws Exception {
		assertEquals("0", IMSoapHelper.RebindMobile("13800000008", "unbound-im", 1));
		assertEquals("0", IMSoapHelper.unbindMobile("unbound-im"));
		assertEquals("0", IMSoapHelper.setUserType("unbound-im", 1));
	}

	@Test
	public void pushNoteQueuesTheNoteForTheUser() throws Exception {
		assertEquals(1, IMSoapHelper.pushNote("title", "http://localhost/note", "note-user"));
		assertEquals(2, IMSoapHelper.pushNote("title", "http://localhost/note", "note-user"));
	}

	@Test
	public void setOrgAdminRecordsTheAdministrator() throws Exception {
		assertEquals("1", IMSoapHelper.setOrgAdmin("hamlet", "set-org", "admin"));
	}

	@Test
	public void delOrgAdminRemovesTheAdministrator() throws Exception {
		IMSoapHelper.setOrgAdmin("hamlet", "del-org", "admin");
		assertEquals("1", IMSoapHelper.delOrgAdmin("hamlet", "del-org"));
		assertEquals("0", IMSoapHelper.delOrgAdmin("hamlet", "del-org"));
	}

	@Test
	public void nonBlockingCallReachesTheCallbackHandler() throws Exception {
		// With a capacity of one, the queue holds a single outcome, either the result or the
		// exception.
		final BlockingQueue<Object> received = new ArrayBlockingQueue<Object>(1);
		WebSrvWebSrvSoap12Stub stub = new WebSrvWebSrvSoap12Stub(props.getProperty(IMSoapConfig.SOAP_NOTE_URL));
		WebSrvWebSrvSoap12Stub.BC_SendMessageSingle note = new WebSrvWebSrvSoap12Stub.BC_SendMessageSingle();
		note.setUsername(props.getProperty(IMSoapConfig.SOAP_NOTE_USERNAME));
		note.setPassword(props.getProperty(IMSoapConfig.SOAP_NOTE_PASSWORD));
		note.setTitle("title");
		note.setUrl("http://localhost/note");
		note.setDestuser("async-user");
		stub.startBC_SendMessageSingle(note, new WebSrvWebSrvSoap12CallbackHandler() {
			public void receiveResultBC_SendMessageSingle(WebSrvWebSrvSoap12Stub.BC_SendMessageSingleResponse result) {
				received.add(result.getBC_SendMessageSingleResult());
			}

			public void receiveErrorBC_SendMessageSingle(Exception e) {
				received.add(e);
			}
		});
		// poll returns null after 30 seconds without a callback, and an exception from the error
		// path is not 1, so either case fails.
		assertEquals(1, received.poll(30, TimeUnit.SECONDS));
	}

	/**
	 * The replacement server rejects the configured SMS header with a SOAP fault, which sendSMS is
	 * expected to raise as RemoteException.
	 */
	@Test
	public void wrongSmsCredentialsReachTheCallerAsRemoteException() throws Exception {
		// The port must be free before the other server can bind it.
		standIn.stop();
		SoapStandIn otherAccount = startStandIn("other", "other-pass");
		try {
			IMSoapHelper.sendSMS("13800000009", "hello");
			fail("a wrong SMS account was taken");
		} catch (RemoteException expected) {
		} finally {
			otherAccount.stop();
			// start creates a new HttpServer on the same port, and the instance's maps keep their
			// earlier data for later tests.
			standIn.start(port);
		}
	}
}
