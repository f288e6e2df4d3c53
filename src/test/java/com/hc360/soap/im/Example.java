/*
 * Prints the reply of each IMSoapHelper call in turn, then builds a Setzuzhiadmin request, reads
 * the organization service endpoint from the properties on the classpath and hands the request to
 * ServiceStub with an anonymous ServiceCallbackHandler. Both handler methods print and then
 * release the same one-count latch, so main returns only once the reply or the error has arrived.
 */
package com.hc360.soap.im;

import com.hc360.soap.im.client.orgStructure.service_wsdl.ServiceCallbackHandler;
import com.hc360.soap.im.client.orgStructure.service_wsdl.ServiceStub;

import java.util.Properties;
import java.util.concurrent.CountDownLatch;

/**
 * The README example: each call of IMSoapHelper once, then one non-blocking call whose result
 * reaches a callback handler, against the services that IMSoapHelper.properties names.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println("sendSMS       " + IMSoapHelper.sendSMS("13800000000", "Your code is 1234"));
		System.out.println("BindMobile    " + IMSoapHelper.BindMobile("13800000000", "im-user", 1));
		System.out.println("RebindMobile  " + IMSoapHelper.RebindMobile("13900000000", "im-user", 1));
		System.out.println("setUserType   " + IMSoapHelper.setUserType("im-user", 2));
		System.out.println("unbindMobile  " + IMSoapHelper.unbindMobile("im-user"));
		System.out.println("pushNote      " + IMSoapHelper.pushNote("New order", "http://localhost/order/1", "im-user"));
		System.out.println("setOrgAdmin   " + IMSoapHelper.setOrgAdmin("hamlet-1", "org-1", "im-user"));
		System.out.println("delOrgAdmin   " + IMSoapHelper.delOrgAdmin("hamlet-1", "org-1"));

		// Only an await with no timeout follows, so if neither callback ever runs, main blocks
		// forever.
		final CountDownLatch done = new CountDownLatch(1);
		ServiceStub.Setzuzhiadmin request = new ServiceStub.Setzuzhiadmin();
		request.setHamletid("hamlet-1");
		request.setZzid("org-2");
		request.setUname("im-user");
		Properties props = new Properties();
		// A missing resource gives null here, and load then throws NullPointerException.
		props.load(Example.class.getResourceAsStream("/IMSoapHelper.properties"));
		ServiceStub stub = new ServiceStub(props.getProperty(IMSoapConfig.SOAP_ORG_URL));
		stub.startsetzuzhiadmin(request, new ServiceCallbackHandler() {
			public void receiveResultsetzuzhiadmin(ServiceStub.SetzuzhiadminResponse result) {
				System.out.println("setzuzhiadmin (non-blocking) " + result.getResult());
				done.countDown();
			}

			public void receiveErrorsetzuzhiadmin(Exception e) {
				System.out.println("setzuzhiadmin (non-blocking) failed: " + e);
				done.countDown();
			}
		});
		// Without this wait, main could return before either callback has printed.
		done.await();
	}
}
