/*
 * Builds the body of a multipart/form-data request in memory and hands the raw response to the
 * listener. getBody() writes text parts from getParams() and then file parts from getByteData(),
 * each through writePart, and closes with the boundary. Subclasses override getParams() and
 * getByteData() to supply the parts. The response is passed on without being parsed.
 */
package com.example.eltaxi_driver;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// A multipart/form-data request: getParams() goes as text parts, getByteData() as file parts.
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * The boundary is fixed once per request, so the Content-Type header and every part in
     * getBody() use the same value.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Map<String, String> headers;
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Map<String, String> headers,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Headers passed to the constructor replace Volley's defaults completely; only a null map
        // falls back to them.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The body is always built in this order: text parts, then file parts, then the closing
        // delimiter. A request with no parts still gets the closing "--boundary--".
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // For example, ("phone", "123") becomes
                    // "--volley-<millis>\r\nContent-Disposition: form-data;
                    // name=\"phone\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n123\r\n".
                    writePart(body, "name=\"" + param.getKey() + "\"", "text/plain; charset=UTF-8",
                            param.getValue().getBytes(StandardCharsets.UTF_8));
                }
            }
            Map<String, DataPart> files = getByteData();
            if (files != null) {
                for (Map.Entry<String, DataPart> file : files.entrySet()) {
                    // Every file part is sent as application/octet-stream, whatever its fileName.
                    writePart(body, "name=\"" + file.getKey() + "\"; filename=\"" + file.getValue().fileName + "\"",
                            "application/octet-stream", file.getValue().data);
                }
            }
            body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // OutputStream.write(byte[]) declares IOException, so the checked exception is wrapped
            // to fit getBody's signature.
            throw new IllegalStateException(e);
        }
        return body.toByteArray();
    }

    private void writePart(ByteArrayOutputStream body, String disposition, String contentType, byte[] data)
            throws IOException {
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + disposition
                + "\r\nContent-Type: " + contentType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(data);
        body.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns null by default, so no file parts are written unless a subclass overrides this.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Hands on the whole NetworkResponse (status, headers and bytes), so the caller decodes
        // the body itself.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /**
     * Holds one file part. Only getBody reads fileName and data, and the byte array is written as
     * it stands.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] data;

        public DataPart(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }
}
