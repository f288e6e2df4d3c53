package com.hc360.soap.im.client.org.tempuri;

/**
 *  WebSrvWebSrvSoap12CallbackHandler Callback class, Users can extend this class and implement
 *  their own receiveResult and receiveError methods.
 */
public abstract class WebSrvWebSrvSoap12CallbackHandler{



    /**
     * Not final, so a subclass may reassign it after construction; getClientData returns whatever
     * reference is current.
     */
    protected Object clientData;

    /**
    * User can pass in any object that needs to be accessed once the NonBlocking
    * Web service call is finished and appropriate method of this CallBack is called.
    * @param clientData Object mechanism by which the user can pass in user data
    * that will be avilable at the time this callback is called.
    */
    public WebSrvWebSrvSoap12CallbackHandler(Object clientData){
        this.clientData = clientData;
    }

    /**
    * Please use this constructor if you don't want to set any clientData
    */
    public WebSrvWebSrvSoap12CallbackHandler(){
        // Gives the same state as passing null to the other constructor, so getClientData then
        // returns null.
        this.clientData = null;
    }

    /**
     * Get the client data
     */

     public Object getClientData() {
        // Every callback below has an empty body, so a result or exception handler that is not
        // overridden drops its input without trace.
        return clientData;
     }

        
           /**
            * call back method for BC_SendMessageSingle method
            * override this method for handling normal response from BC_SendMessageSingle operation
            */
           public void receiveResultBC_SendMessageSingle(
                    WebSrvWebSrvSoap12Stub.BC_SendMessageSingleResponse result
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
