/*
 * Builds an RTSP OPTIONS request with no body: the request line, CSeq, a Content-Length of 0, an
 * optional Session header, then the blank line that ends the headers.
 */
package net.ixvaza.streaming.request;

public class Options extends Request {

	private String sessionId;
	
	// Client sending to server = send a OPTIONS request
	public Options(String uri, java.util.Date date, int cseq, String sessionId) {
		super(uri, date, cseq);
		this.sessionId = sessionId;
		setRequestType(RequestType.OPTIONS);
	}

	private StringBuffer appendSession(StringBuffer sb) {
		return appendHeader("Session", sessionId, sb);
	}

	public String build() {
		StringBuffer sb = new StringBuffer();
		appendRequestLine(sb);
		appendCSeq(sb);
		appendContentLength(sb);
		// A null sessionId leaves the Session header out.
		if (sessionId != null)
			appendSession(sb);
		appendEndOfHeaders(sb);
		return sb.toString();
	}
	
}
