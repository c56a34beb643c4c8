/*
 * Shared base for RTSP client requests: subclasses set the method and content type, then call the
 * append helpers in order on one StringBuffer; each helper writes a "Name: value" line ending in
 * CRLF and returns the same buffer.
 */
package net.ixvaza.streaming.request;

public abstract class Request {
	
	private RequestType requestType;

	private int contentLength;
	
	private int cseq;
	
	private String contentType;
	
	private String content;
	
	protected String protocolVersion = "RTSP/1.0";

	private java.util.Date date;

	private String uri;
	
	protected Request(String uri, String content, java.util.Date date, int contentLength, int cseq) {
		this.uri = uri;
		this.content = content;
		this.date = date;
		this.contentLength=contentLength;
		this.cseq = cseq;
	}
	
	/**
	 * Bodyless form: content stays null and Content-Length is fixed at 0.
	 */
	protected Request(String uri, java.util.Date date, int cseq) {
		this.uri = uri;
		this.date = date;
		this.contentLength=0;
		this.cseq = cseq;
	}
	
	protected StringBuffer appendHeader(String headerName, String headerValue, StringBuffer sb) {
		sb.append(headerName).append(":").append(" ").append(headerValue).append("\r\n");
		return sb;
	}
	
	protected StringBuffer appendText(String text, StringBuffer sb) {
		sb.append(text);
		return sb;
	}
	
	// Request line: METHOD URI RTSP/1.0
	protected StringBuffer appendRequestLine(StringBuffer sb) {
		// For OPTIONS with uri "*" this writes OPTIONS * RTSP/1.0 followed by CRLF; the request
		// type must already be set, since toString is called on it.
		sb.append(getRequestType().toString()).append(" ").append(getUri()).append(" ").append(protocolVersion).append("\r\n");
		return sb;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	
	protected void setRequestType(RequestType requestType) {
		this.requestType = requestType;
	}

	protected StringBuffer appendEndOfHeaders(StringBuffer sb) {
		// A lone CRLF after the last header marks where the headers end and any body begins.
		sb.append("\r\n");
		return sb;
	}

	public RequestType getRequestType() {
		return requestType;
	}

	public String getUri() {
		return uri;
	}

	protected StringBuffer appendCSeq(StringBuffer sb) {
		// A cseq of 3 yields the line CSeq: 3 followed by CRLF.
		return appendHeader("CSeq", String.valueOf(cseq), sb);
	}

	public String getContent() {
		return content;
	}

	protected StringBuffer appendContentLength(StringBuffer sb) {
		return appendHeader("Content-Length", String.valueOf(contentLength), sb);
	}

	protected StringBuffer appendContentType(StringBuffer sb) {
		return appendHeader("Content-Type", String.valueOf(contentType), sb);
	}
}
