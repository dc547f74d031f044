/*
 * Plain holder for four strings (token, response, operation name and a guessed cause), set
 * together by the full constructor or one field at a time after the empty one.
 */
package com.ixrerio.modulecommon.base;

public class LogOutMsg{

    public String token;
    public String response;
    public String optName;
    public String guessCause;

    public LogOutMsg(){};
    public LogOutMsg(String token,String response,String optName,String guessCause){
        this.token = token;
        this.response = response;
        this.optName = optName;
        this.guessCause = guessCause;
    }
}
