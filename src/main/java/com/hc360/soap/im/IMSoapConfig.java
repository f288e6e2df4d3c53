package com.hc360.soap.im;

/**
 * soap请求的相关配置
 * @ClassName: IMSoapConfig
 */
public interface IMSoapConfig {	
	/**soap http调用地址*/
	String SOAP_SMS_URL = "soap.sms.url";
	/**soap http调用地址*/
	String SOAP_ORG_URL = "soap.org.url";
	/**soap http调用地址*/
	String SOAP_NOTE_URL = "soap.note.url";
	/**短信soap 是否进行头信息验证*/
	String SOAP_SMS_HEADER_VALIDATE = "soap.sms.header.validate";
	/**短信soap 用户名*/
	String SOAP_SMS_USERNAME = "soap.sms.username";
	/**短信soap密码*/
	String SOAP_SMS_PASSWORD = "soap.sms.password";
	/**推送soap用户*/
	String SOAP_NOTE_USERNAME = "soap.note.username";
	/**推送soap密码*/
	String SOAP_NOTE_PASSWORD  = "soap.note.password";
	/**soap超时时间*/
	int SOAP_TIME_OUT = 60000;
}
