package com.hc360.soap.im.client.orgStructure.service_wsdl;

/**
 *  ServiceCallbackHandler Callback class, Users can extend this class and implement
 *  their own receiveResult and receiveError methods.
 */
public abstract class ServiceCallbackHandler{



    /**
     * One value shared by the callbacks of all six operations. It is not final, so a subclass may
     * reassign it, and getClientData returns the current reference.
     */
    protected Object clientData;

    /**
    * User can pass in any object that needs to be accessed once the NonBlocking
    * Web service call is finished and appropriate method of this CallBack is called.
    * @param clientData Object mechanism by which the user can pass in user data
    * that will be avilable at the time this callback is called.
    */
    public ServiceCallbackHandler(Object clientData){
        // The reference is stored as given, with no copy and no null check. Changes made later to
        // a mutable object show up when a callback reads it.
        this.clientData = clientData;
    }

    /**
    * Please use this constructor if you don't want to set any clientData
    */
    public ServiceCallbackHandler(){
        // Gives the same state as passing null to the other constructor, so getClientData then
        // returns null.
        this.clientData = null;
    }

    /**
     * Get the client data
     */

     public Object getClientData() {
        // The class is abstract but declares no abstract method, so a subclass compiles without
        // overriding anything. Each of the twelve callbacks below has an empty body. A result or
        // exception for an operation whose handler is not overridden is therefore discarded
        // silently. Override the error handler together with the result handler for each operation
        // in use.
        return clientData;
     }

        
           /**
            * call back method for setzuzhiadmin method
            * override this method for handling normal response from setzuzhiadmin operation
            */
           public void receiveResultsetzuzhiadmin(
                    ServiceStub.SetzuzhiadminResponse result
                        ) {
           }

          /**
           * Error handler
           * override this method for handling error response from 
           * setzuzhiadmin operation
           */
            public void receiveErrorsetzuzhiadmin(java.lang.Exception e) {
            }
                
           /**
            * call back method for delzuzhiadmin method
            * override this method for handling normal response from delzuzhiadmin operation
            */
           public void receiveResultdelzuzhiadmin(
                    ServiceStub.DelzuzhiadminResponse result
                        ) {
           }

          /**
           * Error handler
           * override this method for handling error response from 
           * delzuzhiadmin operation
           */
            public void receiveErrordelzuzhiadmin(java.lang.Exception e) {
            }
                
           /**
            * call back method for setActivity method
            * override this method for handling normal response from setActivity operation
            */
           public void receiveResultsetActivity(
                    ServiceStub.SetActivityResponse result
                        ) {
           }

          /**
           * Error handler
           * override this method for handling error response from 
           * setActivity operation
           */
            public void receiveErrorsetActivity(java.lang.Exception e) {
            }
                
           /**
            * call back method for incActivity method
            * override this method for handling normal response from incActivity operation
            */
           public void receiveResultincActivity(
                    ServiceStub.IncActivityResponse result
                        ) {
           }

          /**
           * Error handler
           * override this method for handling error response from 
           * incActivity operation
           */
            public void receiveErrorincActivity(java.lang.Exception e) {
            }
                
           /**
            * call back method for getActivity method
            * override this method for handling normal response from getActivity operation
            */
           public void receiveResultgetActivity(
                    ServiceStub.GetActivityResponse result
                        ) {
           }

          /**
           * Error handler
           * override this method for handling error response from 
           * getActivity operation
           */
            public void receiveErrorgetActivity(java.lang.Exception e) {
            }
                
           /**
            * call back method for setHamletlimit method
            * override this method for handling normal response from setHamletlimit operation
            */
           public void receiveResultsetHamletlimit(
                    ServiceStub.SetHamletlimitResponse result
                        ) {
           }

          /**
           * Error handler
           * override this method for handling error response from 
           * setHamletlimit operation
           */
            public void receiveErrorsetHamletlimit(java.lang.Exception e) {
            }
                


}
