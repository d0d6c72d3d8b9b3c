/*
 * Holds a single destApp value set through the constructor.
 */
package com.normenex.request;

public class MSGReuqest {

    private String destApp;

    public MSGReuqest(String destApp){
        this.destApp = destApp;
    }
}
