/*
 * Builds an RTSP ANNOUNCE request with an SDP body by chaining the base class header writers into
 * one StringBuffer, then a blank line, then the body text.
 */
package net.ixvaza.streaming.request;

public class Announce extends Request {

	private String sessionId;
	
	// Client sending to server = send a ANNOUNCE request
	public Announce(String uri, String data, java.util.Date date, int len, int cseq) {
		super(uri, data, date, len, cseq);
		setRequestType(RequestType.ANNOUNCE);
		setContentType("application/sdp");
	}

	private StringBuffer appendSession(StringBuffer sb) {
		return appendHeader("Session", sessionId, sb);
	}

	public String build() {
		StringBuffer sb = new StringBuffer();
		appendRequestLine(sb);
		appendCSeq(sb);
		appendContentLength(sb);
		if (sessionId != null)
			appendSession(sb);
		appendContentType(sb);
		appendEndOfHeaders(sb);
		// Content-Length is the len given to the constructor, not measured from this text.
		appendText(getContent(),sb);
		return sb.toString();
	}
	
}
