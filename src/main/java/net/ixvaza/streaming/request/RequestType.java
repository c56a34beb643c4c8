/*
 * Lists the RTSP methods; each constant holds the exact token that goes into a request line, and
 * toString returns that token.
 */
package net.ixvaza.streaming.request;

public enum RequestType {

	OPTIONS("OPTIONS"), 
	DESCRIBE("DESCRIBE"),
	ANNOUNCE("ANNOUNCE"),
	SETUP("SETUP"),
	PLAY("PLAY"),
	PAUSE("PAUSE"),
	TEARDOWN("TEARDOWN"),
	GET_PARAMETER("GET_PARAMETER"),
	SET_PARAMETER("SET_PARAMETER"),
	REDIRECT("REDIRECT"),
	RECORD("RECORD");

	private final String requestType;
	
	private RequestType(String value) {
		requestType = value;
	}

	@Override
	public String toString(){
		return requestType;
	}
}
