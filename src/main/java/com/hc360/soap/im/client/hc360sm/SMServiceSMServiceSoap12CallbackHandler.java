package com.hc360.soap.im.client.hc360sm;

/**
 *  SMServiceSMServiceSoap12CallbackHandler Callback class, Users can extend this class and implement
 *  their own receiveResult and receiveError methods.
 */
public abstract class SMServiceSMServiceSoap12CallbackHandler{



    /**
     * Every receiveResult and receiveError method below has an empty body. A subclass that
     * overrides only some operations silently drops the results and errors of the others. The
     * parameters are types nested in SMServiceSMServiceSoap12Stub, so this handler takes only that
     * stub's responses. This field is protected, so subclasses may read or replace it directly.
     */
    protected Object clientData;

    /**
    * User can pass in any object that needs to be accessed once the NonBlocking
    * Web service call is finished and appropriate method of this CallBack is called.
    * @param clientData Object mechanism by which the user can pass in user data
    * that will be avilable at the time this callback is called.
    */
    public SMServiceSMServiceSoap12CallbackHandler(Object clientData){
        // The reference is stored as given and handed back unchanged by getClientData when the
        // callback runs. Null is accepted.
        this.clientData = clientData;
    }

    /**
    * Please use this constructor if you don't want to set any clientData
    */
    public SMServiceSMServiceSoap12CallbackHandler(){
        // This gives the same state as passing null to the other constructor.
        this.clientData = null;
    }

    /**
     * Get the client data
     */

     public Object getClientData() {
        // This returns the very object passed at construction, or null when the no-argument
        // constructor was used.
        return clientData;
     }

        
           /**
            * call back method for HelloWorld method
            * override this method for handling normal response from HelloWorld operation
            */
           public void receiveResultHelloWorld(
                    SMServiceSMServiceSoap12Stub.HelloWorldResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from HelloWorld operation
           */
            public void receiveErrorHelloWorld(java.lang.Exception e) {
            }
                
           /**
            * call back method for SetUserType method
            * override this method for handling normal response from SetUserType operation
            */
           public void receiveResultSetUserType(
                    SMServiceSMServiceSoap12Stub.SetUserTypeResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from SetUserType operation
           */
            public void receiveErrorSetUserType(java.lang.Exception e) {
            }
                
           /**
            * call back method for BindMobile method
            * override this method for handling normal response from BindMobile operation
            */
           public void receiveResultBindMobile(
                    SMServiceSMServiceSoap12Stub.BindMobileResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from BindMobile operation
           */
            public void receiveErrorBindMobile(java.lang.Exception e) {
            }
                
           /**
            * call back method for UnbindMobile method
            * override this method for handling normal response from UnbindMobile operation
            */
           public void receiveResultUnbindMobile(
                    SMServiceSMServiceSoap12Stub.UnbindMobileResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from UnbindMobile operation
           */
            public void receiveErrorUnbindMobile(java.lang.Exception e) {
            }
                
           /**
            * call back method for RebindMobile method
            * override this method for handling normal response from RebindMobile operation
            */
           public void receiveResultRebindMobile(
                    SMServiceSMServiceSoap12Stub.RebindMobileResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from RebindMobile operation
           */
            public void receiveErrorRebindMobile(java.lang.Exception e) {
            }
                
           /**
            * call back method for Mobile2IM method
            * override this method for handling normal response from Mobile2IM operation
            */
           public void receiveResultMobile2IM(
                    SMServiceSMServiceSoap12Stub.Mobile2IMResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from Mobile2IM operation
           */
            public void receiveErrorMobile2IM(java.lang.Exception e) {
            }
                
           /**
            * call back method for IM2Mobile method
            * override this method for handling normal response from IM2Mobile operation
            */
           public void receiveResultIM2Mobile(
                    SMServiceSMServiceSoap12Stub.IM2MobileResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from IM2Mobile operation
           */
            public void receiveErrorIM2Mobile(java.lang.Exception e) {
            }
                
           /**
            * call back method for SYS2Mobile method
            * override this method for handling normal response from SYS2Mobile operation
            */
           public void receiveResultSYS2Mobile(
                    SMServiceSMServiceSoap12Stub.SYS2MobileResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from SYS2Mobile operation
           */
            public void receiveErrorSYS2Mobile(java.lang.Exception e) {
            }
                
           /**
            * call back method for getSMpoint method
            * override this method for handling normal response from getSMpoint operation
            */
           public void receiveResultgetSMpoint(
                    SMServiceSMServiceSoap12Stub.GetSMpointResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from getSMpoint operation
           */
            public void receiveErrorgetSMpoint(java.lang.Exception e) {
            }
                
           /**
            * call back method for GetPurchaseSMpoint method
            * override this method for handling normal response from GetPurchaseSMpoint operation
            */
           public void receiveResultGetPurchaseSMpoint(
                    SMServiceSMServiceSoap12Stub.GetPurchaseSMpointResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from GetPurchaseSMpoint operation
           */
            public void receiveErrorGetPurchaseSMpoint(java.lang.Exception e) {
            }
                
           /**
            * call back method for GetPresentSMpoint method
            * override this method for handling normal response from GetPresentSMpoint operation
            */
           public void receiveResultGetPresentSMpoint(
                    SMServiceSMServiceSoap12Stub.GetPresentSMpointResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from GetPresentSMpoint operation
           */
            public void receiveErrorGetPresentSMpoint(java.lang.Exception e) {
            }
                
           /**
            * call back method for PurchaseSMpoint method
            * override this method for handling normal response from PurchaseSMpoint operation
            */
           public void receiveResultPurchaseSMpoint(
                    SMServiceSMServiceSoap12Stub.PurchaseSMpointResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from PurchaseSMpoint operation
           */
            public void receiveErrorPurchaseSMpoint(java.lang.Exception e) {
            }
                
           /**
            * call back method for testRecvMsg method
            * override this method for handling normal response from testRecvMsg operation
            */
           public void receiveResulttestRecvMsg(
                    SMServiceSMServiceSoap12Stub.TestRecvMsgResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from testRecvMsg operation
           */
            public void receiveErrortestRecvMsg(java.lang.Exception e) {
            }
                
           /**
            * call back method for testInitPresentMsgPoints method
            * override this method for handling normal response from testInitPresentMsgPoints operation
            */
           public void receiveResulttestInitPresentMsgPoints(
                    SMServiceSMServiceSoap12Stub.TestInitPresentMsgPointsResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from testInitPresentMsgPoints operation
           */
            public void receiveErrortestInitPresentMsgPoints(java.lang.Exception e) {
            }
                
           /**
            * call back method for testInit method
            * override this method for handling normal response from testInit operation
            */
           public void receiveResulttestInit(
                    SMServiceSMServiceSoap12Stub.TestInitResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from testInit operation
           */
            public void receiveErrortestInit(java.lang.Exception e) {
            }
                
           /**
            * call back method for testUninit method
            * override this method for handling normal response from testUninit operation
            */
           public void receiveResulttestUninit(
                    SMServiceSMServiceSoap12Stub.TestUninitResponse result
                        ){
           }

          /**
           * Error handler
           * override this method for handling error response from testUninit operation
           */
            public void receiveErrortestUninit(java.lang.Exception e) {
            }
                


}
