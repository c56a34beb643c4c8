/*
 * Checks the RTSP request classes in two ways: their built text against exact strings, and their
 * handling by the server's RTSP ingest over a raw socket. The wire format is a request line, CSeq,
 * Content-Length, any further headers, a blank line, then the body. The socket test sends each
 * request only after the previous answer has been read. It then checks the methods the server
 * recorded and the SDP it kept for the path.
 */
package net.ixvaza.streaming.request;

import com.syvolio.android.weye.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    private static final String URI = "rtsp://127.0.0.1:554/live/cam";
    private static final String SDP = "v=0\r\ns=cam\r\n";

    @Test
    public void buildsRequestLineHeadersBlankLineAndBody() {
        assertEquals("OPTIONS " + URI + " RTSP/1.0\r\nCSeq: 1\r\nContent-Length: 0\r\n\r\n",
                new Options(URI, new Date(), 1, null).build());
        // Content-Length 12 is SDP.length(): "v=0", CRLF, "s=cam", CRLF gives 3+2+5+2 characters.
        // The Content-Type header follows it.
        assertEquals("ANNOUNCE " + URI + " RTSP/1.0\r\nCSeq: 2\r\nContent-Length: 12\r\n"
                        + "Content-Type: application/sdp\r\n\r\n" + SDP,
                new Announce(URI, SDP, new Date(), SDP.length(), 2).build());
        // The session id goes out as a Session header after Content-Length.
        assertEquals("TEARDOWN " + URI + " RTSP/1.0\r\nCSeq: 3\r\nContent-Length: 0\r\nSession: 1234\r\n\r\n",
                new Teardown(URI, new Date(), 3, "1234").build());
    }

    /** Each request sent alone gets its answer: the ingest reads it as one whole request. */
    @Test
    public void theIngestAnswersEachRequest() throws Exception {
        StandInServer server = Stage.server();
        // The path name "requests" is appended to the ingest address; the same name later keys the
        // announced SDP.
        String uri = server.rtspIngest() + "requests";
        URI address = new URI(uri);
        try (Socket socket = new Socket(address.getHost(), address.getPort())) {
            // A five-second read timeout makes a missing answer fail the test instead of hanging
            // it.
            socket.setSoTimeout(5000);
            OutputStream out = socket.getOutputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
            out.write(new Options(uri, new Date(), 1, null).build().getBytes(StandardCharsets.US_ASCII));
            assertEquals("RTSP/1.0 200 OK CSeq: 1", answer(in));
            out.write(new Announce(uri, SDP, new Date(), SDP.length(), 2).build().getBytes(StandardCharsets.US_ASCII));
            assertEquals("RTSP/1.0 200 OK CSeq: 2", answer(in));
            // No SETUP made this session, so the ingest knows none.
            out.write(new Teardown(uri, new Date(), 3, "1234").build().getBytes(StandardCharsets.US_ASCII));
            // Expects status 454 because no SETUP ever created session 1234.
            assertEquals("RTSP/1.0 454 Session Not Found CSeq: 3", answer(in));
        }
        List<String> methods = server.rtspMethods();
        // Only the last three recorded methods are compared, since the shared server may still
        // hold methods from earlier tests.
        assertEquals(List.of("OPTIONS", "ANNOUNCE", "TEARDOWN"), methods.subList(methods.size() - 3, methods.size()));
        assertEquals(SDP, server.announcedSdp("requests"));
    }

    /** The status line and CSeq of the next answer. */
    private static String answer(BufferedReader in) throws Exception {
        String status = in.readLine();
        String cseq = null;
        // Reads header lines up to the blank line that ends the answer, keeping the last line that
        // starts with CSeq.
        for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
            if (line.startsWith("CSeq:")) {
                cseq = line;
            }
        }
        // Joins status and CSeq with a space: "RTSP/1.0 200 OK" and "CSeq: 1" give "RTSP/1.0 200
        // OK CSeq: 1". An answer without CSeq ends in "null".
        return status + " " + cseq;
    }
}
