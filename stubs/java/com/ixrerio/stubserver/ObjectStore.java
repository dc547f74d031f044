// Stand-in for the object store the app uploads to (Aliyun OSS, reached by the served OSS SDK through the host setting),
// served by StubServer on its own address: issues upload tokens (getOssUploadToke) and keeps each object's bytes under its
// bucket and name (simple put, multipart and resumable uploads), serving them back on GET.
package com.ixrerio.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

final class ObjectStore {

    private static final long TOKEN_LIFE = 60 * 60 * 1000L;
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();                        // "bucket/name" -> bytes
    private static final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();          // multipart upload id -> parts
    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();                           // security token -> expiry

    private ObjectStore() {
    }

    /** Answers the request when it is the store's: an upload token asked for, a signed object request, or a read of a stored object. */
    static boolean serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.matches("(?i).*/\\w*oss\\w*toke\\w*")) {
            issueToken(ex);
            return true;
        }
        String[] at = path.substring(1).split("/", 2);
        String key = at.length < 2 ? null : at[0] + "/" + at[1];
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        // Only the "OSS " prefix of Authorization is looked at; unlike OSS, no signature is ever
        // checked, so any signed-looking request reaches the store.
        if (key == null || !auth.startsWith("OSS ") && !objects.containsKey(key)) {
            return false;
        }
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String method = ex.getRequestMethod(), uploadId = query.get("uploadId");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (!method.equals("GET") && !method.equals("HEAD")) { // writes need a token this store issued and still valid
            Long expiry = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")));
            if (expiry == null || expiry < System.currentTimeMillis()) {
                error(ex, 403, expiry == null ? "InvalidAccessKeyId" : "SecurityTokenExpired");
                return true;
            }
        }
        if (uploadId != null && !uploads.containsKey(uploadId)) {
            error(ex, 404, "NoSuchUpload");
        } else if (method.equals("POST") && query.containsKey("uploads")) {
            String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            uploads.put(id, new ConcurrentSkipListMap<>());
            xml(ex, "InitiateMultipartUploadResult", bucketAndKey(at) + "<UploadId>" + id + "</UploadId>");
        } else if (method.equals("PUT") && uploadId != null) {
            // Any part number parses and is kept, unlike OSS, which rejects numbers outside 1 to
            // 10000; a repeated number replaces the earlier part.
            uploads.get(uploadId).put(Integer.parseInt(query.get("partNumber")), body);
            ex.getResponseHeaders().set("ETag", etag(body));
            send(ex, 200, new byte[0]);
        } else if (method.equals("POST") && uploadId != null) { // complete: the listed parts, in order, make the object
            Map<Integer, byte[]> parts = uploads.remove(uploadId);
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            // The listed ETags and part sizes go unchecked here, unlike OSS, which refuses parts
            // that do not match or, all but the last, fall under its minimum size.
            Matcher listed = Pattern.compile("<PartNumber>(\\d+)</PartNumber>").matcher(new String(body, UTF_8));
            while (listed.find()) {
                whole.write(parts.get(Integer.parseInt(listed.group(1))));
            }
            objects.put(key, whole.toByteArray());
            // The ETag answered is the whole object's MD5, while OSS gives a multipart object an
            // ETag that is not its content's MD5.
            xml(ex, "CompleteMultipartUploadResult", "<Location>http://" + ex.getRequestHeaders().getFirst("Host") + path
                    + "</Location>" + bucketAndKey(at) + "<ETag>" + etag(objects.get(key)) + "</ETag>");
        } else if (method.equals("GET") && uploadId != null) {
            // All parts come in one answer, never truncated, whereas OSS pages this list and
            // honours max-parts and part-number-marker.
            StringBuilder parts = new StringBuilder("<UploadId>" + uploadId + "</UploadId><IsTruncated>false</IsTruncated>");
            uploads.get(uploadId).forEach((n, b) -> parts.append("<Part><PartNumber>").append(n).append("</PartNumber><ETag>")
                    .append(etag(b)).append("</ETag><Size>").append(b.length).append("</Size></Part>"));
            xml(ex, "ListPartsResult", bucketAndKey(at) + parts);
        } else if (method.equals("DELETE")) {
            if (uploadId != null) {
                uploads.remove(uploadId);
            } else {
                objects.remove(key);
            }
            send(ex, 204, null);
        } else if (method.equals("PUT")) {
            objects.put(key, body);
            ex.getResponseHeaders().set("ETag", etag(body));
            send(ex, 200, new byte[0]);
        } else if (objects.containsKey(key)) {
            ex.getResponseHeaders().set("ETag", etag(objects.get(key)));
            send(ex, 200, objects.get(key));
        } else {
            error(ex, 404, "NoSuchKey");
        }
        return true;
    }

    /** A fresh token (its own id, secret and security token), valid for an hour, in the back end's envelope. */
    private static void issueToken(HttpExchange ex) throws IOException {
        ex.getRequestBody().readAllBytes();
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() + TOKEN_LIFE;
        tokens.put(token, expiry);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("requestId", UUID.randomUUID().toString());
        data.put("accessId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        data.put("accessSecret", UUID.randomUUID().toString().replace("-", ""));
        data.put("accessToken", token);
        data.put("expiration", iso.format(new Date(expiry)));
        data.put("ossEndPoint", "http://" + ex.getRequestHeaders().getFirst("Host"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 200);
        result.put("msg", "操作成功");
        result.put("data", data);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(ex, 200, new Gson().toJson(result).getBytes(UTF_8));
    }

    private static String bucketAndKey(String[] at) {
        return "<Bucket>" + at[0] + "</Bucket><Key>" + at[1] + "</Key>";
    }

    private static String etag(byte[] bytes) {
        try {
            return "\"" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void error(HttpExchange ex, int status, String code) throws IOException {
        xmlType(ex);
        send(ex, status, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>").getBytes(UTF_8));
    }

    private static void xml(HttpExchange ex, String root, String content) throws IOException {
        xmlType(ex);
        send(ex, 200, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + ">" + content + "</" + root + ">").getBytes(UTF_8));
    }

    /** The SDK looks Content-Type up by that exact name, which the JDK server's own header map would write as "Content-type". */
    @SuppressWarnings("unchecked")
    private static void xmlType(HttpExchange ex) {
        try {
            Field map = Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            ((Map<String, List<String>>) map.get(ex.getResponseHeaders())).put("Content-Type", List.of("application/xml"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] out) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        boolean empty = out == null || out.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, empty ? -1 : out.length);
        if (!empty) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }
}
