/*
 * Builds and sends one multipart/form-data POST over HttpURLConnection and returns the reply as
 * UTF-8 text. The calls must come in order. connectForMultipart sets con and os, addFormPart and
 * addFilePart each write one part opened by the shared boundary, finishMultipart writes the
 * closing delimiter and closes the stream, and getResponse reads the whole body and disconnects.
 */
package com.android.webservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A multipart/form-data POST: connect, add form and file parts, finish, then read the reply.
 */
public class HttpClient {
    private static final String CRLF = "\r\n";
    private final String url;
    /**
     * Taken from the clock when the client is built, so each client has its own marker; it must
     * not occur inside any part's content.
     */
    private final String boundary = "----Boundary" + System.currentTimeMillis();
    private HttpURLConnection con;
    private OutputStream os;

    public HttpClient(String url) {
        this.url = url;
    }

    public void connectForMultipart() throws IOException {
        con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setRequestProperty("Connection", "Keep-Alive");
        con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        con.connect();
        os = con.getOutputStream();
    }

    public void addFormPart(String paramName, String value) throws IOException {
        write("--" + boundary + CRLF + "Content-Disposition: form-data; name=\"" + paramName + "\"" + CRLF
                + "Content-Type: text/plain; charset=UTF-8" + CRLF + CRLF + value + CRLF);
    }

    /** Copies the stream before returning, so the caller may close it at once. */
    public void addFilePart(String paramName, String fileName, InputStream in) throws IOException {
        write("--" + boundary + CRLF + "Content-Disposition: form-data; name=\"" + paramName + "\"; filename=\""
                + fileName + "\"" + CRLF + "Content-Type: application/octet-stream" + CRLF + CRLF);
        byte[] buffer = new byte[8192];
        // Copies in 8192-byte chunks until read returns -1; the CRLF written after it makes the
        // next delimiter start on its own line.
        for (int n; (n = in.read(buffer)) != -1; ) os.write(buffer, 0, n);
        write(CRLF);
    }

    public void finishMultipart() throws IOException {
        // The closing delimiter is the boundary followed by "--". Closing os ends the body, so no
        // part can be added after this.
        write("--" + boundary + "--" + CRLF);
        os.close();
    }

    public String getResponse() throws IOException {
        // Waits for the server's reply. The whole body is collected before decoding, so a
        // multi-byte UTF-8 character split across two buffers stays whole.
        InputStream in = con.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        in.close();
        con.disconnect();
        return out.toString("UTF-8");
    }

    private void write(String s) throws IOException {
        os.write(s.getBytes("UTF-8"));
    }
}
