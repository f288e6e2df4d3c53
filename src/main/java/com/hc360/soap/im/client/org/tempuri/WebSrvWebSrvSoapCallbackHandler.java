package com.hc360.soap.im.client.org.tempuri;

/**
 *  WebSrvWebSrvSoapCallbackHandler Callback class, Users can extend this class and implement
 *  their own receiveResult and receiveError methods.
 */
public abstract class WebSrvWebSrvSoapCallbackHandler{



    /**
     * Not final, so a subclass may replace it after construction; getClientData reports the
     * current reference.
     */
    protected Object clientData;

    /**
    * User can pass in any object that needs to be accessed once the NonBlocking
    * Web service call is finished and appropriate method of this CallBack is called.
    * @param clientData Object mechanism by which the user can pass in user data
    * that will be avilable at the time this callback is called.
    */
    public WebSrvWebSrvSoapCallbackHandler(Object clientData){
        this.clientData = clientData;
    }

    /**
    * Please use this constructor if you don't want to set any clientData
    */
    public WebSrvWebSrvSoapCallbackHandler(){
        // Matches passing null to the other constructor; getClientData will then return null.
        this.clientData = null;
    }

    /**
     * Get the client data
     */

     public Object getClientData() {
        // Both callbacks below have empty bodies, so any result or exception handler left
        // unoverridden discards what it is given.
        return clientData;
     }

        
           /**
            * call back method for BC_SendMessageSingle method
            * override this method for handling normal response from BC_SendMessageSingle operation
            */
           public void receiveResultBC_SendMessageSingle(
                    WebSrvWebSrvSoapStub.BC_SendMessageSingleResponse result
                        ) {
           }

          /**
           * Error handler
           * override this method for handling error response from 
           * BC_SendMessageSingle operation
           */
            public void receiveErrorBC_SendMessageSingle(java.lang.Exception e) {
            }
                


}
