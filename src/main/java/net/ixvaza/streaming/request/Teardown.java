/*
 * Builds an RTSP TEARDOWN request with no body, writing the request line, CSeq, a Content-Length
 * of 0 and, when a session id was given, a Session header.
 */
package net.ixvaza.streaming.request;

public class Teardown extends Request {

	
	private String sessionId;

	// Client sending to server = send a TEARDOWN request
	public Teardown(String uri, java.util.Date date, int cseq, String sessionId) {
		super(uri, date, cseq);
		this.sessionId = sessionId;
		setRequestType(RequestType.TEARDOWN);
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
		// Headers end with an empty CRLF line, and nothing follows it because there is no body.
		appendEndOfHeaders(sb);
		return sb.toString();
	}
}
