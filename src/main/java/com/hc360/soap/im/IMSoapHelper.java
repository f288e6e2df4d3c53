/*
 * Wraps three SOAP services behind static methods. The SMS service sends text messages and binds,
 * rebinds, unbinds and sets the type of IM accounts. A second service pushes notes, and a third
 * sets or removes organisation admins. A static initializer loads one properties file, and every
 * method reads its endpoint URL and any credentials from that shared Properties object using the
 * keys in IMSoapConfig. Each method builds a fresh client stub for the configured URL, fills one
 * request object, makes a blocking call and returns the service's result unchanged. Remote
 * failures reach the caller as RemoteException.
 */
package com.hc360.soap.im;

import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.BindMobile;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.BindMobileResponse;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.RebindMobile;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.RebindMobileResponse;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.SMServiceHeader;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.SMServiceHeaderE;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.SYS2Mobile;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.SYS2MobileResponse;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.SetUserType;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.SetUserTypeResponse;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.UnbindMobile;
import com.hc360.soap.im.client.hc360sm.SMServiceSMServiceSoapStub.UnbindMobileResponse;
import com.hc360.soap.im.client.org.tempuri.WebSrvWebSrvSoapStub;
import com.hc360.soap.im.client.org.tempuri.WebSrvWebSrvSoapStub.BC_SendMessageSingle;
import com.hc360.soap.im.client.org.tempuri.WebSrvWebSrvSoapStub.BC_SendMessageSingleResponse;
import com.hc360.soap.im.client.orgStructure.service_wsdl.ServiceStub;
import com.hc360.soap.im.client.orgStructure.service_wsdl.ServiceStub.Delzuzhiadmin;
import com.hc360.soap.im.client.orgStructure.service_wsdl.ServiceStub.DelzuzhiadminResponse;
import com.hc360.soap.im.client.orgStructure.service_wsdl.ServiceStub.Setzuzhiadmin;
import com.hc360.soap.im.client.orgStructure.service_wsdl.ServiceStub.SetzuzhiadminResponse;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>IMSoap的工具类,用于发送短信、绑定手机、推送留言和设置组织管理员</p>
 * @ClassName: IMSoapHelper
 * @PackagePath com.hc360.soap.im
 */
public class IMSoapHelper {
	
	private static final Log log = LogFactory.getLog(IMSoapHelper.class);
	/**
	 * Shared by every method. It is filled only by the static initializer below, so all calls see
	 * the configuration loaded at class-load time.
	 */
	private static final Properties props = new Properties();
	/**
	 * Set from the IMSoapHelper.Log property once during class initialization.
	 */
	private static final boolean isLog;
	
	static {
		try{
			// The loader is chosen in fallback order: the thread's context loader, then the one
			// that loaded this class, then the system loader. This keeps the resource lookup below
			// from running on a null loader.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			if(cl == null){	
				cl = IMSoapHelper.class.getClassLoader();
			}
			if(cl == null){
				cl = ClassLoader.getSystemClassLoader();
			}
			// If this lookup finds nothing, the file is read from the classpath root through
			// Class.getResourceAsStream. If that stream is null too, Properties.load
			// throws and the catch below turns it into an initializer error.
			if(cl.getResource("../IMSoapHelper.properties") == null){
				log.warn("url is null,the config file will be '/IMSoapHelper.properties'");
				try(InputStream in = IMSoapHelper.class.getResourceAsStream("/IMSoapHelper.properties")){
					props.load(in);
				}
			}else{
	             // The same loader is used for both the URL lookup and the stream, so the path
	             // that is logged is the one that is actually read.
	             String url = cl.getResource("../IMSoapHelper.properties").toString();
	             log.info("SSO Config file path:"+url);
	             // try-with-resources closes the stream after load, whether or not load succeeds.
	             try(InputStream in = cl.getResourceAsStream("../IMSoapHelper.properties")){
	                 props.load(in);
	             }
	         }
		}catch(Throwable e){
			// Any failure while loading, including a missing file, makes class initialization
			// fail. Later uses of the class in the same loader then get NoClassDefFoundError
			// instead of running with empty configuration.
			log.fatal(e);
			throw new ExceptionInInitializerError(e); 
		}
		
		// The match ignores case and defaults to false. For example, "TRUE" gives true, while
		// "yes" or an absent key gives false.
		isLog = props.getProperty("IMSoapHelper.Log", "false").equalsIgnoreCase("true");
		log.info("IMSoapHelper log is " + isLog);
	}


	/**
	 * <p>发送短信接口</p>
	 * @Title: sendSMS
	 * @param mobile 手机号
	 * @param message 发送信息
	 * @return 接口返回结果
	 * @throws RemoteException 远程异常
	 */
	public static String sendSMS(String mobile, String message) throws RemoteException{
		// This initial value is never returned, because the assignment after the remote call
		// either runs or the call throws first.
		String result = "";
		log.info("======= 发送短信接口 mobile=" + mobile + " | message="+ message);
		log.info("request url="+props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		// A new stub is built on every call from the SMS URL property. No client is cached between
		// calls.
		SMServiceSMServiceSoapStub stub = new SMServiceSMServiceSoapStub(props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		SYS2Mobile mobileObj = new SYS2Mobile();
		SMServiceHeaderE header = new SMServiceHeaderE();
		mobileObj.setStrDstMobile(mobile);
		mobileObj.setStrMessage(message);		
		// The check is case-sensitive, unlike the IMSoapHelper.Log flag. A value of "True" leaves
		// the header empty, and the request is sent without a user ID or password.
		if("true".equals(props.getProperty(IMSoapConfig.SOAP_SMS_HEADER_VALIDATE))){
			//调用头信息验证
			SMServiceHeader headerValidate = new SMServiceHeader();
			String username = props.getProperty(IMSoapConfig.SOAP_SMS_USERNAME);
			String password = props.getProperty(IMSoapConfig.SOAP_SMS_PASSWORD);
			headerValidate.setUserID(username);
			headerValidate.setPassWord(password);
			header.setSMServiceHeader(headerValidate);
		}
		// RemoteException from the stub propagates to the caller without being logged here.
		SYS2MobileResponse response = stub.SYS2Mobile(mobileObj, header);
		result = response.getSYS2MobileResult();
		log.info("======= 发送短信结果="+result);
		return result;
	}
	
	/**
	 * <p>绑定手机接口</p>
	 * @Title: BindMobile
	 * @param mobile 手机号
	 * @param imId  imId
	 * @param memberTypeId  会员类型id
	 * @return 接口返回结果
	 * @throws RemoteException 远程异常
	 */
	public static String BindMobile(String mobile,String imId,int memberTypeId) throws RemoteException{
		String result = "";
		log.info("======= 绑定手机 moblie="+mobile + " | imID="+imId + " | memberTypeId="+memberTypeId);
		log.info("request url="+props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		// The SMS endpoint is shared by all SMS operations. This method and sendSMS differ only in
		// the request type and its fields.
		SMServiceSMServiceSoapStub stub = new SMServiceSMServiceSoapStub(props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		BindMobile bindmobile = new BindMobile();
		SMServiceHeaderE header = new SMServiceHeaderE();
		bindmobile.setStrMobile(mobile);
		bindmobile.setStrImID(imId);
		// memberTypeId is passed to the service's IM type field unchanged. No range check is made
		// on this side.
		bindmobile.setNImType(memberTypeId);		
		// Authentication follows the same rule as sendSMS: the header is filled only when
		// soap.sms.header.validate is exactly "true".
		if("true".equals(props.getProperty(IMSoapConfig.SOAP_SMS_HEADER_VALIDATE))){
			//调用头信息验证
			SMServiceHeader headerValidate = new SMServiceHeader();
			String username = props.getProperty(IMSoapConfig.SOAP_SMS_USERNAME);
			String password = props.getProperty(IMSoapConfig.SOAP_SMS_PASSWORD);
			headerValidate.setUserID(username);
			headerValidate.setPassWord(password);
			header.setSMServiceHeader(headerValidate);
		}
		BindMobileResponse response = stub.BindMobile(bindmobile, header);
		result = response.getBindMobileResult();
		log.info("绑定手机结果======"+result);
		return result;
	}
	
	/**
	 * <p>重新绑定一个新的手机号</p>
	 * @Title: RebindMobile
	 * @param mobile 手机号
	 * @param imId  imId
	 * @param memberTypeId  会员类型id
	 * @return 接口返回结果
	 * @throws RemoteException 远程异常
	 */
	public static String RebindMobile(String mobile,String imId,int memberTypeId) throws RemoteException{
		String result = "";
		// Unlike BindMobile, this log line omits the mobile, imId and type, so only the URL and
		// the result are traced.
		log.info("======= 重新绑定手机");
		log.info("request url="+props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		SMServiceSMServiceSoapStub stub = new SMServiceSMServiceSoapStub(props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		RebindMobile rebindMobile = new RebindMobile();
		SMServiceHeaderE header = new SMServiceHeaderE();
		rebindMobile.setStrMobile(mobile);
		rebindMobile.setStrImID(imId);
		rebindMobile.setNImType(memberTypeId);
		if("true".equals(props.getProperty(IMSoapConfig.SOAP_SMS_HEADER_VALIDATE))){
			//调用头信息验证
			SMServiceHeader headerValidate = new SMServiceHeader();
			String username = props.getProperty(IMSoapConfig.SOAP_SMS_USERNAME);
			String password = props.getProperty(IMSoapConfig.SOAP_SMS_PASSWORD);
			headerValidate.setUserID(username);
			headerValidate.setPassWord(password);
			header.setSMServiceHeader(headerValidate);
		}
		RebindMobileResponse response = stub.RebindMobile(rebindMobile, header);
		result = response.getRebindMobileResult();
		log.info(result);				
		return result;
	}
	
	/**
	 * <p>取消绑定</p>
	 * @Title: unbindMobile
	 * @param imId imID
	 * @return 接口返回结果
	 * @throws RemoteException 远程异常
	 */
	public static String unbindMobile(String imId) throws RemoteException{
		String result = "";
		log.info("======= 取消绑定手机 imID="+imId);
		log.info("request url="+props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		SMServiceSMServiceSoapStub stub = new SMServiceSMServiceSoapStub(props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		UnbindMobile unbindmobile = new UnbindMobile();
		SMServiceHeaderE header = new SMServiceHeaderE();
		// Only the IM id is sent. The service identifies which binding to remove from that id
		// alone.
		unbindmobile.setStrImID(imId);
		if("true".equals(props.getProperty(IMSoapConfig.SOAP_SMS_HEADER_VALIDATE))){
			//调用头信息验证
			SMServiceHeader headerValidate = new SMServiceHeader();
			String username = props.getProperty(IMSoapConfig.SOAP_SMS_USERNAME);
			String password = props.getProperty(IMSoapConfig.SOAP_SMS_PASSWORD);
			headerValidate.setUserID(username);
			headerValidate.setPassWord(password);
			header.setSMServiceHeader(headerValidate);
		}
		UnbindMobileResponse response = stub.UnbindMobile(unbindmobile, header);
		result = response.getUnbindMobileResult();
		log.info(result);	
		return result;
	}
	
	/**
	 * <p>设置im用户的会员级别</p>
	 * @Title: setUserType
	 * @param imId imID
	 * @param memberTypeId 会员类型id
	 * @return 接口返回结果
	 * @throws RemoteException 远程异常
	 */
	public static String setUserType(String imId,int memberTypeId) throws RemoteException{
		String result = "";
		log.info("======= 设置im用户的会员级别 imID="+imId + " | memberTypeId="+memberTypeId);
		log.info("request url="+props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		SMServiceSMServiceSoapStub stub = new SMServiceSMServiceSoapStub(props.getProperty(IMSoapConfig.SOAP_SMS_URL));
		SetUserType setUserType = new SetUserType();
		SMServiceHeaderE header = new SMServiceHeaderE();
		setUserType.setStrImID(imId);
		// memberTypeId is set on the same IM type field that BindMobile and RebindMobile use.
		setUserType.setNImType(memberTypeId);
		if("true".equals(props.getProperty(IMSoapConfig.SOAP_SMS_HEADER_VALIDATE))){
			//调用头信息验证
			SMServiceHeader headerValidate = new SMServiceHeader();
			String username = props.getProperty(IMSoapConfig.SOAP_SMS_USERNAME);
			String password = props.getProperty(IMSoapConfig.SOAP_SMS_PASSWORD);
			headerValidate.setUserID(username);
			headerValidate.setPassWord(password);
			header.setSMServiceHeader(headerValidate);
		}
		SetUserTypeResponse response = stub.SetUserType(setUserType, header);
		result = response.getSetUserTypeResult();
		log.info(result);				
		return result;
	}
	
	/**
	 * <p>推送留言</p>
	 * @Title: pushNote
	 * @param title 留言内容
	 * @param url  the url
	 * @param destUser 接收人
	 * @return 接口返回结果
	 * @throws RemoteException 远程异常
	 */
	public static int pushNote(String title, String url, String destUser) throws RemoteException{
		// The -99 placeholder is always replaced by the service's integer result or skipped by an
		// exception, so callers never receive it.
		int result = -99;
		log.info("======= 推送留言");	
		log.info("request url="+props.getProperty(IMSoapConfig.SOAP_NOTE_URL));
		// The note service uses its own URL property rather than the SMS one.
		WebSrvWebSrvSoapStub stub = new WebSrvWebSrvSoapStub(props.getProperty(IMSoapConfig.SOAP_NOTE_URL));
		BC_SendMessageSingle noteMessage = new BC_SendMessageSingle();
		// Credentials for this service travel inside the request body, not in a SOAP header. No
		// validate flag applies here.
		noteMessage.setUsername(props.getProperty(IMSoapConfig.SOAP_NOTE_USERNAME));
		noteMessage.setPassword(props.getProperty(IMSoapConfig.SOAP_NOTE_PASSWORD));
		noteMessage.setTitle(title);
		noteMessage.setUrl(url);
		noteMessage.setDestuser(destUser);
		BC_SendMessageSingleResponse response = stub.BC_SendMessageSingle(noteMessage);
		result = response.getBC_SendMessageSingleResult();
		// The int result goes to the overload of log.info that takes an Object, so it is logged
		// through autoboxing.
		log.info(result);				
		return result;
	}
	
	/**
	 * <p>设置组织的管理员</p>
	 * @Title: setOrgAdmin
	 * @param hamletId 庄id
	 * @param zzId  组织ID
	 * @param uname　用户名
	 * @return 接口返回结果
	 * @throws RemoteException 远程异常
	 */
	public static String setOrgAdmin(String hamletId, String zzId, String uname) throws RemoteException{
		String result = "";
		log.info("======= M设置组织机构管理员");
		log.info("request url="+props.getProperty(IMSoapConfig.SOAP_ORG_URL));
		// The organisation service is called with no header and no credentials. Only the URL comes
		// from configuration.
		ServiceStub stub = new ServiceStub(props.getProperty(IMSoapConfig.SOAP_ORG_URL));
		Setzuzhiadmin setzuzhiadmin = new Setzuzhiadmin();
		setzuzhiadmin.setHamletid(hamletId);
		setzuzhiadmin.setZzid(zzId);
		setzuzhiadmin.setUname(uname);
		// The stub method names here start in lower case, unlike the SMS stub operations.
		SetzuzhiadminResponse response = stub.setzuzhiadmin(setzuzhiadmin);
		result = response.getResult();
		log.info(result);				
		return result;
	}
	
	/**
	 * <p>IM删除组织结构管理员</p>
	 * @Title: delOrgAdmin
	 * @param hamletId 庄id
	 * @param zzId  组织ID
	 * @return 接口返回结果
	 * @throws RemoteException 远程异常
	 */
	public static String delOrgAdmin(String hamletId, String zzId) throws RemoteException{
		String result = "";
		log.info("======= IM删除组织结构管理员");
		log.info("request url="+props.getProperty(IMSoapConfig.SOAP_ORG_URL));
		// This method uses the same endpoint as setOrgAdmin but sends no user name. The admin is
		// identified by hamletId and zzId alone.
		ServiceStub stub = new ServiceStub(props.getProperty(IMSoapConfig.SOAP_ORG_URL));
		Delzuzhiadmin delzuzhiadmin = new Delzuzhiadmin();
		delzuzhiadmin.setHamletid(hamletId);
		delzuzhiadmin.setZzid(zzId);
		// The service's String result is returned as-is. Callers must interpret its success or
		// failure codes themselves.
		DelzuzhiadminResponse response = stub.delzuzhiadmin(delzuzhiadmin);
		result = response.getResult();
		log.info(result);				
		return result;
	}
	
}
