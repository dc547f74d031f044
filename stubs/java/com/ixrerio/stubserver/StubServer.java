// Stand-in for the app's back end (the REST API on 203.0.113.x:5840 / the gateway host, and the chat socket on :5701/wss), served on 127.0.0.1.
package com.ixrerio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Set<String> SKIP = Set.of("", "api", "app", "notAuth", "noAuth", "nomustauth");
    private static final Set<String> DELETE = Set.of("delete", "del", "remove", "cancel", "clear");
    private static final Set<String> SAVE = Set.of("add", "save", "create", "insert", "publish", "post", "submit", "update", "edit", "modify", "set", "put", "report", "change");
    private static final Set<String> LIST = Set.of("list", "all", "page");
    private static final Set<String> GET = Set.of("get", "detail", "info", "view", "select", "query", "find", "is", "check");
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, List<Map<String, Object>>> store = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();     // phone (or requestId) -> issued code
    private static final Map<String, String> passwords = new ConcurrentHashMap<>(); // phone -> password
    private static final Map<String, Object> sessions = new ConcurrentHashMap<>();  // token -> user id
    private static final Map<String, String> remembered = new ConcurrentHashMap<>(); // remember key -> phone
    private static final Set<String> resources = ConcurrentHashMap.newKeySet();      // names seen as a collection before a verb
    private static final Map<Socket, Object> chats = new ConcurrentHashMap<>();     // chat connection -> user id
    private static final List<String> requests = new CopyOnWriteArrayList<>();     // "METHOD path params", oldest first
    private static final java.util.concurrent.atomic.AtomicLong NEXT_ROW = new java.util.concurrent.atomic.AtomicLong(100000);
    private static final Map<String, Map<String, Object>> defaults = new ConcurrentHashMap<>(); // collection -> what a new record of it starts with
    private static final Map<String, Object> views = new ConcurrentHashMap<>(); // verb -> the collection it answers from
    private static final Map<String, Object> wraps = new ConcurrentHashMap<>(); // collection -> the name its records are answered under
    private static final Map<String, Object> confirms = new ConcurrentHashMap<>(); // service/collection whose saves answer true once stored, service/verb of such deletes
    private static final Map<String, Object> ones = new ConcurrentHashMap<>(); // collection a user holds one record of -> the field naming the user
    private static final Map<String, Object> turns = new ConcurrentHashMap<>(); // verb -> {field: [the value it turns from, the value it turns to]}
    private static final Map<String, Object> unset = new ConcurrentHashMap<>(); // field -> the value the app's models send when they never set it
    private static final Map<String, Object> goods = new ConcurrentHashMap<>(); // order module (or cart ids param) -> where its goods are
    private static final Map<String, Object> joins = new ConcurrentHashMap<>(); // collection -> {field: collection whose ids it answers}
    private static final Map<String, Object> sets = new ConcurrentHashMap<>(); // verb -> the fields it sets on the record it names
    private static final Map<String, Object> users = new ConcurrentHashMap<>(); // collection -> user id field -> its fields from that user's profile
    private static final Map<String, Object> kinds = new ConcurrentHashMap<>(); // collection -> another kind it keeps, told by a field named from it
    private static final Map<String, Object> takes = new ConcurrentHashMap<>(); // order module -> the record a new order takes fields from
    private static String baseUrl, wsUrl;

    /** Starts the stand-in once (seeded from stub-seed.json) and returns its base URL, e.g. http://127.0.0.1:PORT. */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            seed();
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            http.createContext("/", StubServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> daemon(r::run)));
            http.start();
            ServerSocket chat = new ServerSocket(0, 50, loopback);
            daemon(() -> {
                while (true) {
                    Socket s = chat.accept();
                    daemon(() -> chat(s)).start();
                }
            }).start();
            wsUrl = "ws://127.0.0.1:" + chat.getLocalPort() + "/wss";
            return baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Back to the seed records, with no codes, passwords or sessions (each test starts from there). */
    public static synchronized void reset() {
        for (Map<?, ?> m : new Map<?, ?>[]{store, codes, passwords, sessions, remembered}) {
            m.clear();
        }
        requests.clear();
        resources.clear();
        seed();
    }

    private static void seed() {
        try (InputStream seed = StubServer.class.getResourceAsStream("/stub-seed.json") != null
                ? StubServer.class.getResourceAsStream("/stub-seed.json") : new FileInputStream("stubs/resources/stub-seed.json")) {
            Map<String, Object> data = GSON.fromJson(new InputStreamReader(seed, UTF_8), Map.class);
            data.forEach((name, rows) -> {
                if (rows instanceof List) {
                    store.put(name, new CopyOnWriteArrayList<>((List<Map<String, Object>>) rows));
                }
            });
            defaults.putAll((Map<String, Map<String, Object>>) data.get("defaults"));
            views.putAll((Map<String, Object>) data.get("views"));
            wraps.putAll((Map<String, Object>) data.get("wraps"));
            confirms.putAll((Map<String, Object>) data.get("confirms"));
            ones.putAll((Map<String, Object>) data.get("ones"));
            turns.putAll((Map<String, Object>) data.get("turns"));
            unset.putAll((Map<String, Object>) data.get("unset"));
            goods.putAll((Map<String, Object>) data.get("goods"));
            joins.putAll((Map<String, Object>) data.get("joins"));
            sets.putAll((Map<String, Object>) data.get("sets"));
            users.putAll((Map<String, Object>) data.get("users"));
            kinds.putAll((Map<String, Object>) data.get("kinds"));
            takes.putAll((Map<String, Object>) data.get("takes"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String wsUrl() {
        return wsUrl;
    }

    /** The code last issued to this phone (or image-code requestId): what the user would read from the SMS. */
    public static String issuedCode(String phone) {
        return codes.get(phone);
    }

    /** The live records of a collection (named from the path), for a test to add to. */
    public static List<Map<String, Object>> records(String collection) {
        return store.computeIfAbsent(collection, k -> new CopyOnWriteArrayList<>());
    }

    /** The requests received so far, each as "METHOD path {params}". */
    public static List<String> requests() {
        return requests;
    }

    /** Ids of the users connected to the chat socket. */
    public static Collection<String> chatUsers() {
        List<String> ids = new ArrayList<>();
        chats.values().forEach(id -> ids.add(String.valueOf(id)));
        return ids;
    }

    private interface Job {
        void run() throws Exception;
    }

    private static Thread daemon(Job job) {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (Exception ignored) {
                // a closed connection ends its thread
            }
        }, "stub-server");
        t.setDaemon(true);
        return t;
    }

    private static void handle(HttpExchange ex) throws IOException {
        if (ObjectStore.serve(ex)) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isBlank()) {
            Object json = GSON.fromJson(body, Object.class);
            if (json instanceof Map) {
                params.putAll((Map<String, Object>) json);
            } else if (json instanceof List) {
                params.put("list", json);
            }
        } else if (type.contains("form-urlencoded")) {
            form(body, params);
        } else if (type.startsWith("multipart/")) {
            // a multipart body's text fields (name="...", a blank line, the value)
            for (String part : body.split("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"))) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?s)name=\"([^\"]+)\".*?\r\n\r\n(.*)\r\n").matcher(part);
                if (m.find() && !part.contains("filename=")) {
                    params.put(m.group(1), m.group(2));
                }
            }
        }
        params.values().removeIf("null"::equals); // a sent "null" (the text of a value the app never set) is no value
        requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + params);
        byte[] out = GSON.toJson(answer(ex.getRequestMethod(), ex.getRequestURI().getPath(), params,
                ex.getRequestHeaders().getFirst("Authorization"))).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void form(String text, Map<String, Object> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "";
            params.put(URLDecoder.decode(kv[0], UTF_8), value.matches("(?s)\\[.*]|\\{.*}") ? json(value) : value);
        }
    }

    /** A form value that carries JSON (a list or an object the app flattened to text) keeps its shape. */
    private static Object json(String value) {
        try {
            return GSON.fromJson(value, Object.class);
        } catch (RuntimeException e) {
            return value;
        }
    }

    /** The answer for one request: the path's last word names the verb, the word before it the collection. */
    static Map<String, Object> answer(String method, String path, Map<String, Object> params, String token) {
        List<String> segs = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!SKIP.contains(s)) {
                segs.add(s);
            }
        }
        String tail = segs.isEmpty() ? "" : segs.get(segs.size() - 1);
        if (tail.contains(",")) {
            // a path ending in a list of collection names (dictionaries by type) answers each of them
            Map<String, Object> named = new LinkedHashMap<>();
            for (String n : tail.split(",")) {
                if (store.containsKey(n)) {
                    named.put(n, store.get(n));
                }
            }
            if (!named.isEmpty()) {
                return result(200, "操作成功", named);
            }
        }
        String pathId = null;
        List<String> pathIds = new ArrayList<>();
        while (!segs.isEmpty() && segs.get(segs.size() - 1).matches("[0-9,]+")) {
            pathId = segs.remove(segs.size() - 1);
            pathIds.add(pathId);
        }
        if (pathId != null) {
            params.put("id", pathId);
        }
        String verb = segs.isEmpty() ? "" : segs.get(segs.size() - 1);
        String coll = segs.size() > 1 ? segs.get(segs.size() - 2) : verb;
        List<String> words = new ArrayList<>();
        for (String w : verb.split("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")) {
            words.add(w.toLowerCase());
        }
        String first = words.get(0), last = words.get(words.size() - 1);
        // a resource path (REST: POST/PUT/DELETE .../chatGreet[/ids]) names its collection itself and the method is the verb,
        // once that name was seen before a verb (.../chatGreet/getAll)
        boolean verbWord = SAVE.contains(first) || DELETE.contains(first) || LIST.contains(first) || GET.contains(first);
        if (verbWord) {
            resources.add(coll);
        }
        boolean rest = !verbWord && !method.equals("GET") && resources.contains(verb);
        if (rest) {
            coll = verb;
        }
        String phone = text(params.get("username"), params.get("phone"), params.get("mobile"));
        Map<String, Object> user = token == null || !sessions.containsKey(token) ? null : find(records("profile"), "id", sessions.get(token));

        if (params.containsKey("imgCode") && params.get("requestId") != null
                && !String.valueOf(params.get("imgCode")).equalsIgnoreCase(codes.get(params.get("requestId").toString()))) {
            // a step carrying a picture's code (imgCode, with the requestId the picture was drawn for) goes on only with that code
            return result(500, "图形验证码错误", null);
        }
        if (words.contains("sms") || first.equals("get") && last.equals("code") && !words.contains("by")) { // not a lookup by a code
            String to = text(phone, params.get("requestId"), user == null ? null : user.get("userName"));
            if (to == null) {
                return result(500, "缺少手机号", null);
            }
            codes.put(to, String.format("%06d", RANDOM.nextInt(1000000)));
            // a picture code (getImgCode) is answered drawn, as a PNG data URI; a code sent by SMS is not shown
            return result(200, "验证码已发送", words.contains("img") || words.contains("image") ? picture(codes.get(to)) : null);
        }
        if (words.contains("remember") && SAVE.contains(first)) {
            if (user == null) {
                return result(500, "未登录", null);
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            remembered.put(key, String.valueOf(user.get("userName")));
            return result(200, "操作成功", key);
        }
        if (user != null && phone == null && params.get("password") != null && words.contains("password")) {
            passwords.put(String.valueOf(user.get("userName")), params.get("password").toString());
        }
        if (phone != null && (params.containsKey("code") || params.containsKey("password") || params.containsKey("rememberKey"))
                && (coll.equals("login") || words.contains("login") || words.contains("register"))) {
            return signIn(phone, params);
        }
        if (coll.equals("login") && words.contains("info")) {
            return user == null ? result(500, "未登录", null) : result(200, "操作成功", user);
        }
        if (words.contains("logout")) {
            if (token != null) {
                sessions.remove(token);
            }
            return result(200, "已退出", null);
        }
        if (words.contains("pay") || words.contains("buy")) {
            return GET.contains(first) ? result(200, "未支付", null) : result(500, "未支付", null);
        }
        if (verb.equals("compare") && params.containsKey("faceImg")) {
            // a face comparison, which this stand-in cannot make: a face photo that was sent is taken as the person's,
            // answered as the face service answers a match (code 0, the score as text); no photo is no face (500)
            return text(params.get("faceImg")) == null ? result(500, "未检测到人脸", null) : result(0, "人脸比对通过", "0.95");
        }
        String score = method.equals("POST") ? graded(params) : null;
        if (score != null && !SAVE.contains(first)) {
            // answers POSTed to a collection itself (course/examTitle), no save verb, answer the status as text (data "200"),
            // the score in the msg; a save of answers (submitExam) answers the score itself (below)
            return result(200, "交卷成功，得分：" + score, "200");
        }
        if (user != null && first.equals("is") && last.equals("empty") && words.size() > 2) {
            // is<Field>Empty: 1 while the signed-in user's field (the password, kept apart) is empty, else 0
            String field = Character.toLowerCase(verb.charAt(2)) + verb.substring(3, verb.length() - 5);
            Object value = field.equals("password") ? passwords.get(String.valueOf(user.get("userName"))) : user.get(field);
            return result(200, "操作成功", text(value) == null ? 1 : 0);
        }
        if (user != null && !verbWord && last.equals("status")) {
            // a ...Status of the user's own (a switch): a value sent is kept on their record, the answer is the kept value
            params.values().stream().filter(StubServer::scalar).forEach(v -> user.put(verb, v));
            return result(200, "操作成功", user.get(verb));
        }
        String noun = verb.substring(first.length());
        String chosen = params.keySet().stream().filter(k -> k.endsWith(noun) && scalar(params.get(k))).findFirst().orElse(null);
        if (user != null && first.equals("change") && chosen != null) {
            // change<Noun> with the user's field ending in that noun (choseRole): "same_<noun>" when it already holds the value;
            // a value naming a collection (auth_recruiters) needs a record of the user's there ("no_auth"); else it changes
            String value = params.get(chosen).toString();
            if (value.equals(String.valueOf(user.get(chosen)))) {
                return result(200, "无需切换", "same_" + noun.toLowerCase());
            }
            for (String part : value.split("_")) {
                if (store.containsKey(part) && find(records(part), "userId", user.get("id")) == null) {
                    return result(200, "请先完成认证", "no_auth");
                }
            }
            user.put(chosen, value);
            return result(200, "切换成功", "change_success");
        }
        Map<String, Object> paging = new LinkedHashMap<>();
        for (String k : new String[]{"pageNum", "pageCurrent", "pageSize"}) {
            if (params.containsKey(k)) {
                paging.put(k, params.remove(k));
            }
        }
        if (first.equals("get") && words.contains("can") && last.equals("count")) {
            return result(200, "操作成功", 0); // a count of bought uses left (get...Can<Use>Count): nothing is bought, none left
        }
        if (GET.contains(first) && words.size() > 3 && words.get(1).equals("can") && last.equals("num")) {
            // query<Can><Act>Num (queryCanWatchNum with courseId, chapterId, sectionId): the <act>s left of the part of the path's
            // collection's record that an id names, held there as <act>Num (none held: no limit), answered as {can<Act>, <act>Num}
            String act = Character.toLowerCase(verb.charAt(first.length() + 3)) + verb.substring(first.length() + 4, verb.length() - 3);
            Map<String, Object> record = find(records(coll), "id", String.valueOf(params.get(coll + "Id")).replaceAll("\\.0$", ""));
            Object left = null;
            for (Map.Entry<String, Object> p : params.entrySet()) {
                Map<String, Object> part = record == null || !p.getKey().endsWith("Id") ? null : nested(new ArrayList<>(record.values()), p.getValue());
                left = part != null && part.get(act + "Num") != null ? part.get(act + "Num") : left;
            }
            Map<String, Object> can = new LinkedHashMap<>();
            can.put("can" + Character.toUpperCase(act.charAt(0)) + act.substring(1), left == null || number(left) > 0);
            can.put(act + "Num", left);
            return result(200, "操作成功", can);
        }
        if (first.equals("check") && last.equals("count") && user != null) {
            // check<Kind>Count: true while the signed-in user has no <kind> records (nothing to count yet)
            String kind = Character.toLowerCase(noun.charAt(0)) + noun.substring(1, noun.length() - 5);
            return result(200, "操作成功", find(records(store.containsKey(kind) ? kind : kind + "s"), "userId", user.get("id")) == null);
        }
        String toggled = first.equals("collect") ? verb : first.equals("is") && words.size() > 2 && words.get(1).equals("collect") ? Character.toLowerCase(noun.charAt(0)) + noun.substring(1) : null;
        if (toggled != null && method.equals("POST")) {
            // a collect verb (or is<Collect...>) toggles the matching record in its own collection, answering 1 when now collected
            Map<String, Object> old = match(records(toggled), params, true);
            if (old != null) {
                records(toggled).remove(old);
                return result(200, "已取消收藏", "0");
            }
            save(records(toggled), params);
            return result(200, "已收藏", "1");
        }
        if (method.equals("GET") && words.contains("is") && last.startsWith("collect") && !pathIds.isEmpty()) {
            // whether the path's ids are collected (getIsCollection/{resumeCode}/{recruitId}): 1 when a collect of the path's kind
            // (resumeMenu: collectResume) holds each of them (its own id aside), else 0
            String kind = coll.replaceAll("[A-Z].*", "");
            boolean held = records("collect" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1)).stream().anyMatch(r -> pathIds.stream()
                    .allMatch(id -> r.entrySet().stream().anyMatch(e -> !e.getKey().equals("id") && String.valueOf(e.getValue()).replaceAll("\\.0$", "").equals(id))));
            return result(200, "操作成功", held ? 1 : 0);
        }
        int begin = words.indexOf("begin");
        if (begin >= 0 && begin == words.size() - 2) {
            // ...begin<Action> (beginTalk by a job's seeker, hrBeginTalking by its HR) keeps the action (a talk) between the seeker
            // (circleUserId) and the HR (the caller when the verb names the hr, else the job's poster) about the job, with the resume
            // named or the one the seed's view answers; the seeker's begin answers that view (the resumes to talk with), the HR's the
            // action's number
            Map<String, Object> view = views.containsKey(verb) ? list(records(views.get(verb).toString()), params, paging) : null;
            List<?> shown = view == null ? List.of() : (List<?>) view.get("data");
            Map<String, Object> job = find(records("jobs"), "id", String.valueOf(params.get("jobId")).replaceAll("\\.0$", ""));
            Map<String, Object> act = new LinkedHashMap<>(params);
            act.put("hrId", words.contains("hr") && user != null ? user.get("id") : job == null ? null : job.get("userId"));
            if (act.get("resumeCode") == null && shown.size() == 1) {
                act.put("resumeCode", ((Map<?, ?>) shown.get(0)).get("resumeCode"));
            }
            if (act.get("resumeCode") != null) {
                save(records(words.get(begin + 1).replaceAll("ing$", "")), act);
            }
            return view != null ? view : result(200, "操作成功", String.valueOf(act.get("id")));
        }
        String acting = words.size() > 2 && first.equals("get") && words.get(1).endsWith("ing") ? words.get(1).replaceAll("ing$", "") : null;
        if (acting != null && store.containsKey(acting)) {
            // get<Action>ing<Kinds> (getTalkingJobs): the latest action kept between the users it names (hrId, circleUserId; an id of 0
            // names no one: the caller then), as {main: the action, <kinds>: the record of that kind it names (jobId -> jobs)}
            String kinds = verb.substring(first.length() + words.get(1).length()), kind = Character.toLowerCase(kinds.charAt(0)) + kinds.substring(1);
            List<Map<String, Object>> acts = records(acting);
            for (int i = acts.size() - 1; i >= 0; i--) {
                Map<String, Object> a = acts.get(i);
                boolean mine = user != null && params.keySet().stream().anyMatch(k -> String.valueOf(user.get("id")).equals(String.valueOf(a.get(k)).replaceAll("\\.0$", "")));
                if (params.entrySet().stream().allMatch(p -> String.valueOf(p.getValue()).matches("0(\\.0)?") ? mine
                        : String.valueOf(p.getValue()).replaceAll("\\.0$", "").equals(String.valueOf(a.get(p.getKey())).replaceAll("\\.0$", "")))) {
                    Map<String, Object> pair = new LinkedHashMap<>();
                    pair.put("main", a);
                    pair.put(kind, find(records(kind), "id", String.valueOf(a.get(kind.replaceAll("s$", "") + "Id")).replaceAll("\\.0$", "")));
                    return result(200, "操作成功", pair);
                }
            }
            return result(200, "操作成功", null);
        }
        if (views.containsKey(verb)) { // a verb the seed names as a view answers that collection's matching records
            return list(records(views.get(verb).toString()), params, paging);
        }
        if (SAVE.contains(first) && words.contains("get")) { // add-or-get: the matching record, made when missing
            Map<String, Object> hit = match(records(coll), params, true);
            if (hit == null) {
                save(records(coll), params);
                hit = params;
                if (params.get("targetIds") != null && user != null) {
                    // a group made for its targets (addOrGetGroup) lists its members (chatRelationList): the caller, in the role
                    // sent (relationRole), and each target, in the role its profile holds (choseRole), or else the one
                    // a new profile starts with (the seed's defaults), as the app takes a user with no chosen role
                    List<Object> members = new ArrayList<>();
                    for (String id : (user.get("id") + "," + params.get("targetIds")).split(",")) {
                        Map<String, Object> member = new LinkedHashMap<>(), profile = find(records("profile"), "id", id.trim());
                        member.put("groupId", params.get("id"));
                        member.put("userId", Long.parseLong(id.trim()));
                        member.put("relationRole", members.isEmpty() ? params.get("relationRole")
                                : text(profile == null ? null : profile.get("choseRole"), defaults.get("profile").get("choseRole")));
                        members.add(member);
                    }
                    params.put("chatRelationList", members);
                }
            }
            return result(200, "操作成功", hit);
        }
        Map<String, Object> whole = defaults.getOrDefault(coll, Map.of());
        String part = !SAVE.contains(first) ? null : whole.keySet().stream()
                .filter(k -> whole.get(k) instanceof List && words.contains(k.replaceAll("s$", ""))).findFirst().orElse(null);
        if (part != null) {
            // a save naming a part that the collection's whole records keep as a list (the seed's defaults: createResumeWorkInfo ->
            // a resume's works) joins the whole record of the sent <kind>Code (resumeMenu: resumeCode); with no such record
            // (createResumeCodeAndIntention) it makes the caller a new one, numbered by that code; sent rows (resumeWorkList)
            // replace the part, a sent record is added or updated by its id; answered as {id, <kind>Code, idList} (new ids, in order)
            String key = coll.replaceAll("[A-Z].*", "") + "Code";
            Map<String, Object> holder = params.get(key) == null ? null : find(records(coll), key, String.valueOf(params.get(key)).replaceAll("\\.0$", ""));
            if (holder == null) {
                holder = new LinkedHashMap<>();
                for (Map.Entry<String, Object> d : whole.entrySet()) {
                    holder.put(d.getKey(), d.getValue() instanceof List ? new ArrayList<>() : d.getValue());
                }
                if (user != null) {
                    holder.put("userId", user.get("id"));
                }
                save(records(coll), holder);
                holder.put(key, holder.get("id"));
            }
            List<Map<String, Object>> items = (List<Map<String, Object>>) holder.computeIfAbsent(part, k -> new ArrayList<>());
            Object rows = params.entrySet().stream().filter(e -> e.getKey().endsWith("List") && e.getKey().toLowerCase().contains(part.replaceAll("s$", "")))
                    .map(Map.Entry::getValue).findFirst().orElse(null);
            if (rows instanceof List) {
                items.clear();
            }
            List<Object> ids = new ArrayList<>();
            for (Object o : rows instanceof List ? (List<?>) rows : List.of(params)) {
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) o);
                Map<String, Object> old = row.get("id") == null ? null : find(items, "id", String.valueOf(row.get("id")).replaceAll("\\.0$", ""));
                if (old == null && String.valueOf(row.get("id")).matches("null|0(\\.0)?")) {
                    row.put("id", NEXT_ROW.incrementAndGet());
                }
                row.put(key, holder.get(key));
                if (old != null) {
                    old.putAll(row);
                } else {
                    items.add(row);
                }
                ids.add(row.get("id"));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", ids.isEmpty() ? null : ids.get(0));
            info.put(key, holder.get(key));
            info.put("idList", ids);
            return result(200, "操作成功", info);
        }
        if (method.equals("DELETE") || DELETE.contains(first)) {
            Map<String, Object> done = delete(records(coll), params);
            if (confirms.containsKey(segs.get(0) + "/" + verb)) { // the seed names this delete as answering whether it removed
                done.put("data", !"0".equals(done.get("data")));
            }
            return done;
        }
        if (user != null && ones.containsKey(coll) && params.get("id") == null && method.equals("POST")
                && (SAVE.contains(first) || verb.endsWith(coll.replaceAll(".*(?<=[a-z0-9])(?=[A-Z])", "")))) {
            // a save naming no record, in a collection the seed names as one a user holds one record of (a real-name auth, a
            // student status, a shop), goes to the user's own, made on the first: later steps land on it, the reading call answers it
            Map<String, Object> mine = find(records(coll), ones.get(coll).toString(), user.get("id"));
            if (mine == null) {
                mine = new LinkedHashMap<>(Map.of(ones.get(coll).toString(), user.get("id")));
                save(records(coll), mine);
            }
            params.put("id", mine.get("id"));
        }
        if (sets.containsKey(verb)) {
            // a verb the seed names as setting fields (blackFriend: applyStatus IN_BLACK_LIST) sets them on the record of the
            // path's collection that it names by id, or by its own id under another name (friendApplyId)
            Object id = params.get("id") != null ? params.get("id") : params.entrySet().stream()
                    .filter(p -> p.getKey().endsWith("Id") && !p.getKey().equals("userId")).map(Map.Entry::getValue).findFirst().orElse(null);
            Map<String, Object> hit = id == null ? null : find(records(coll), "id", id.toString().replaceAll("\\.0$", ""));
            if (hit == null) {
                return result(500, "未找到匹配的记录", null);
            }
            hit.putAll((Map<String, Object>) sets.get(verb));
            return result(200, "操作成功", null);
        }
        String named = verb.length() > first.length() ? Character.toLowerCase(verb.charAt(first.length())) + verb.substring(first.length() + 1) : "";
        if (method.equals("PUT") || rest || SAVE.contains(first) || SAVE.contains(first.replaceAll("ing$", ""))) {
            if (coll.equals("profile") && user != null) { // a signed-in user's profile save updates and answers their own record
                params.putIfAbsent("id", user.get("id"));
                save(records(coll), params);
                return result(200, "操作成功", find(records(coll), "id", params.get("id")));
            }
            if (!params.containsKey("id") && Set.of("update", "edit", "modify", "set", "change").contains(first)) {
                Object no = params.get(coll + "No");
                Map<String, Object> numbered = no == null ? null : find(records(coll), coll + "No", no.toString().replaceAll("\\.0$", ""));
                if (numbered != null) {
                    // an edit naming the record by its number (orderNo: a created record is numbered after its collection) edits that record
                    params.put("id", numbered.get("id"));
                }
                for (String k : new ArrayList<>(params.keySet())) {
                    // an edit naming the record by its own id (friendApplyId), a field no record carries, edits that record
                    if (numbered == null && k.endsWith("Id") && !k.equals("userId") && params.get(k) != null && records(coll).stream().noneMatch(r -> r.containsKey(k))
                            && find(records(coll), "id", params.get(k).toString().replaceAll("\\.0$", "")) != null) {
                        params.put("id", params.remove(k));
                        break;
                    }
                }
            }
            // a save naming a collection that exists writes there (saveResumeFile -> resumeFile)
            String target = first.equals("save") && store.containsKey(named) ? named : coll;
            // a new record: no id, or one that names no record of the collection (submitPaper's studentScoreId before the first)
            boolean fresh = params.get("id") == null || find(records(target), "id", params.get("id").toString().replaceAll("\\.0$", "")) == null;
            if (fresh && !(params.get("list") instanceof List)) {
                defaults.getOrDefault(target, Map.of()).forEach(params::putIfAbsent); // a new record starts as the seed's defaults say
                defaults.getOrDefault(verb, Map.of()).forEach(params::putIfAbsent); // for its collection or the verb making it
            }
            if (user != null && fresh && !(params.get("list") instanceof List)) {
                params.putIfAbsent("userId", user.get("id")); // a record the signed-in user makes is theirs
            }
            if (first.equals("create") && params.get("id") == null) {
                ordered(target, params); // a new order holds the goods it names
                taken(params);
            }
            Map<String, Object> saved = save(records(target), params);
            Map<String, Object> edited = Set.of("edit", "modify").contains(first) && user != null && params.get("id") != null
                    ? find(records(target), "id", params.get("id")) : null;
            if (edited != null && String.valueOf(user.get("id")).equals(String.valueOf(edited.get("userId")))) {
                saved.put("data", null); // an edit of the signed-in user's own record answers no new number
            }
            boolean confirmed = confirms.containsKey(segs.get(0) + "/" + target);
            if (confirmed || wraps.containsKey(target)) { // the seed names how this collection's saves answer
                saved.put("data", confirmed ? Boolean.TRUE : wrap(target, find(records(target), "id", params.get("id"))));
            }
            if (method.equals("POST") && (first.equals("create") || first.equals("update") || first.equals("edit") && last.equals("info"))
                    && !coll.equals("login") && !(params.get("list") instanceof List)) {
                // a create/update (or an edit of an ...Info) answers the stored record (outside sign-in, whose answers are keys)
                Map<String, Object> record = find(records(target), "id", params.get("id"));
                if (first.equals("create")) {
                    // a created record is numbered after its collection (orderNo)
                    record.putIfAbsent(coll + "No", record.get("id"));
                }
                saved.put("data", record);
                for (Object v : record.values()) {
                    if (v instanceof List && !((List<?>) v).isEmpty() && ((List<?>) v).get(0) instanceof Map) {
                        // rows sent inside the record (a list of experiences) get ids too, answered in order
                        List<Object> ids = new ArrayList<>();
                        for (Map<String, Object> row : (List<Map<String, Object>>) v) {
                            row.putIfAbsent("id", NEXT_ROW.incrementAndGet());
                            ids.add(row.get("id"));
                        }
                        saved.put("data", new LinkedHashMap<>(record));
                        ((Map<String, Object>) saved.get("data")).put("idList", ids);
                    }
                }
            }
            if (score != null) {
                saved.put("data", score);
            }
            return saved;
        }
        if (words.size() == 1 && verb.endsWith("s") && pathId == null) {
            // a bare plural noun names a collection of its own
            return list(records(verb), params, paging);
        }
        if (method.equals("GET") && !verb.equals(coll) && store.containsKey(verb)) {
            // a collection named after the verb itself answers it with one record (getHrJobList/2 -> record 2 of getHrJobList)
            return result(200, "操作成功", match(records(verb), params, pathId != null));
        }
        String own = verb.substring(0, verb.length() - last.length());
        // a collect list also lists what a collect verb naming its kind shorter stored (collectRecruiterList -> collectRecruit)
        String kept = store.keySet().stream().filter(n -> !store.containsKey(own) && n.startsWith("collect") && n.length() > 7 && own.startsWith(n))
                .findFirst().orElse(own);
        if (LIST.contains(last) && words.size() > 1 && store.containsKey(kept) && !coll.toLowerCase().endsWith(own.toLowerCase())) {
            // "<verb>List" lists what "<verb>" stored, once that collection exists (collectJobList -> collectJob),
            // unless the path names that kind itself (ableOrder/orderList)
            return own.startsWith("collect") ? collected(list(records(kept), params, paging), Character.toLowerCase(own.charAt(7)) + own.substring(8))
                    : list(records(own), params, paging);
        }
        if (GET.contains(first) && store.containsKey(named)) {
            // a getter naming a collection of its own answers it: a list of names (getReportType -> reportType)
            // or its matching record (getApiInfo -> apiInfo); a "...List" getter lists it (getSearchWinList -> searchWinList)
            List<Map<String, Object>> rows = records(named);
            boolean names = !rows.isEmpty() && !(((List<?>) rows).get(0) instanceof Map);
            return names || LIST.contains(last) ? mine(list(rows, params, paging), coll, user) : result(200, "操作成功", match(rows, params, false));
        }
        // a paged read, a get of "all" or a find (not by a key) answers a list
        if (first.equals("list") || first.equals("index") || LIST.contains(last) || first.equals("find") && !words.contains("by")
                || (GET.contains(first) || method.equals("GET")) && !paging.isEmpty() || GET.contains(first) && words.contains("all")) {
            // asked by record id alone, a list path answers that record; a "my" list leaves out the records of other users, and so
            // does a get of all of a kind that records of another collection hold fields of (chat/getAllEmoticon: emoticonUrl),
            // answering only those records
            List<Map<String, Object>> rows = records(coll);
            Object kind = kinds.get(coll);
            boolean ofKind = kind != null && words.contains("all") && words.contains(kind);
            if ((words.contains("my") || ofKind) && user != null) {
                rows = new ArrayList<>(rows);
                rows.removeIf(r -> r.get("userId") != null && !String.valueOf(user.get("id")).equals(String.valueOf(r.get("userId")))
                        || ofKind && r.keySet().stream().noneMatch(k -> k.toLowerCase().startsWith(kind.toString())));
            }
            return params.get("id") != null && paging.isEmpty() ? result(200, "操作成功", match(rows, params, true)) : list(rows, params, paging);
        }
        Map<String, Object> holding = method.equals("GET") && first.equals("get") && !named.isEmpty()
                ? match(((List<?>) store.getOrDefault(coll, List.of())).stream().filter(r -> r instanceof Map && ((Map<?, ?>) r).containsKey(named))
                .map(r -> (Map<String, Object>) r).toList(), params, false) : null;
        if (holding != null) {
            // a getter naming a field that records of the path's collection hold (classInfo/getMxImg: the banner's addresses)
            // answers that field of the first one that fits the sent params, as a bare field name does (needCheckFace, below)
            return result(200, "操作成功", holding.get(named));
        }
        if (words.contains("token") && user != null) {
            // "...ByToken": the caller's own record, made on first ask
            Map<String, Object> mine = find(records(coll), "userId", user.get("id"));
            if (mine == null) {
                mine = new LinkedHashMap<>(Map.of("userId", user.get("id")));
                save(records(coll), mine);
            }
            return result(200, "操作成功", mine);
        }
        if (GET.contains(first) || GET.contains(last) || method.equals("GET") && words.contains("by")) { // studentOrderByOrderNo looks an order up
            Object ownId = params.get(coll + "Id"); // courseId sent to /course/view names a course record's id
            if (!params.containsKey("id") && scalar(ownId) && find(records(coll), coll + "Id", ownId) == null) {
                params.put("id", ownId.toString().replaceAll("\\.0$", ""));
            }
            Map<String, Object> hit = match(records(coll), params, true);
            if (hit == null && params.get("id") != null && !params.get("id").toString().matches("[0-9.]+")) {
                return result(500, "参数错误", null); // asked by an id that is no id (no number)
            }
            // a get with nothing to match reads the signed-in user's own record
            return result(200, "操作成功", wrap(coll, hit == null && params.isEmpty() && user != null ? find(records(coll), "userId", user.get("id")) : acted(coll, hit)));
        }
        int by = words.indexOf("by");
        String field = by > 0 && by < words.size() - 1 ? Character.toLowerCase(verb.charAt(verb.indexOf("By") + 2)) + verb.substring(verb.indexOf("By") + 3) : null;
        if (user != null && method.equals("POST") && field != null && records(coll).stream().anyMatch(r -> r.containsKey(field))) {
            // an act on the record found by one of its fields (enterClassByIdNumber) makes that record the caller's
            Map<String, Object> hit = find(records(coll), field, params.get(field));
            if (hit == null) {
                return result(500, "未找到匹配的记录", null);
            }
            hit.put("userId", user.get("id"));
            return result(200, "操作成功", hit);
        }
        String byName = field == null ? null : Character.toUpperCase(field.charAt(0)) + field.substring(1);
        String byKind = byName == null ? null : params.keySet().stream()
                .filter(k -> k.endsWith(byName) && k.length() > byName.length() && scalar(params.get(k))).findFirst().orElse(null);
        if (user != null && method.equals("POST") && byKind != null) {
            // an act by a field sent as <kind><Field> (bindByCode with recommendCode) needs the <kind> record holding that value
            // (the seed's recommend codes): the caller's record of the path's collection then keeps it, answered with the value
            if (find(records(byKind.substring(0, byKind.length() - byName.length())), byKind, params.get(byKind)) == null) {
                return result(500, "未找到匹配的记录", null);
            }
            Map<String, Object> mine = find(records(coll), "userId", user.get("id")), bound = new LinkedHashMap<>(params);
            bound.put("userId", user.get("id"));
            bound.put("id", mine == null ? null : mine.get("id"));
            save(records(coll), bound);
            return result(200, "操作成功", params.get(byKind));
        }
        if (method.equals("POST") && first.equals("send") && !noun.isEmpty() && coll.endsWith(noun)) {
            // send<Noun> on a collection ending in that noun (recruitersInterview/sendInterview): the sent record is stored as the
            // sender's and answered as stored, with the fields it lacks of each record it names by <kind>Id (jobsId -> the job's
            // name and address; the job's addressId -> that address record's), found in <kind>, <kind>s or the <kind> detail records
            if (user != null) {
                params.putIfAbsent("userId", user.get("id"));
            }
            joinUsers(coll, params);
            save(records(coll), params);
            for (int i = 0; i < params.size(); i++) {
                String k = new ArrayList<>(params.keySet()).get(i), stem = k.replaceAll("Id$", ""), id = String.valueOf(params.get(k)).replaceAll("\\.0$", "");
                List<Map<String, Object>> from = new ArrayList<>(store.getOrDefault(store.containsKey(stem) ? stem : stem + "s", List.of()));
                store.forEach((name, rows) -> (name.endsWith("Detail") ? rows : List.<Map<String, Object>>of()).stream()
                        .filter(d -> stem.equalsIgnoreCase(String.valueOf(d.get("detailType")))).forEach(from::add));
                Map<String, Object> joined = k.endsWith("Id") ? find(from, "id", id) : null;
                if (joined != null) {
                    joined.forEach(params::putIfAbsent);
                }
            }
            return result(200, "操作成功", params);
        }
        String kind = Character.toUpperCase(coll.charAt(0)) + coll.substring(1);
        if (method.equals("POST") && verb.endsWith(kind) && params.get(coll + "Id") != null && params.get("id") == null) {
            // an action on a record of the path's collection, naming it (talkCircle with circleId): the sent record is kept under
            // the action's name and answered; that record then lists it (talkList)
            if (user != null) {
                params.putIfAbsent("userId", user.get("id"));
            }
            joinUsers(verb, params);
            save(records(verb), params);
            return result(200, "操作成功", params);
        }
        String end = coll.replaceAll(".*(?<=[a-z0-9])(?=[A-Z])", "");
        Map<String, Object> actOn = params.get("id") == null || params.containsKey(coll + "Id") ? null
                : find(store.getOrDefault(coll, List.of()), "id", params.get("id").toString().replaceAll("\\.0$", ""));
        if (actOn != null && turns.get(verb) instanceof Map) {
            // a verb the seed names as a turn moves its record's field from the first value named to the second, and back
            // (suspendStore: open, holiday, open; closeOverStore: open, think, open); sending ...Begin/...End dates, it turns
            // to the second only while today is within them
            int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
            boolean within = true;
            for (Map.Entry<String, Object> p : params.entrySet()) {
                String[] d = String.valueOf(p.getValue()).split("\\D+");
                if (p.getKey().matches(".+(Begin|End)") && d.length >= 3) {
                    int day = Integer.parseInt(d[0]) * 10000 + Integer.parseInt(d[1]) * 100 + Integer.parseInt(d[2]);
                    within &= p.getKey().endsWith("Begin") ? day <= today : day >= today;
                }
            }
            for (Map.Entry<String, List<Object>> t : ((Map<String, List<Object>>) turns.get(verb)).entrySet()) {
                boolean back = t.getValue().get(1).equals(actOn.get(t.getKey()));
                if (back || within) {
                    params.put(t.getKey(), t.getValue().get(back ? 0 : 1));
                }
            }
        }
        if (method.equals("POST") && actOn != null && verb.length() > end.length() && verb.endsWith(Character.toUpperCase(end.charAt(0)) + end.substring(1))) {
            // an act on the record of the path's collection that its id names, the verb ending in the collection's last word
            // (ableStore/decorationStore, suspendStore; not one naming it by <coll>Id, as unlikeCircle does, whose id is its like's):
            // what it sends updates that record, but a field the app joined from empty parts ("null,null"), which stays as it was;
            // answered with no data, as the app reads some of these answers as texts (suspendStore), others as records (decorationStore)
            params.values().removeIf(v -> String.valueOf(v).matches("null(,null)*"));
            save(records(coll), params);
            return result(200, "操作成功", null);
        }
        Map<String, Object> holder = method.equals("GET") && !verbWord ? match(store.getOrDefault(coll, List.of()), params, true) : null;
        if (holder != null && holder.containsKey(verb)) {
            // a GET naming a field that the record of the path's collection matched by the sent params holds
            // (schoolInfo/needCheckFace with schoolName) answers that field's value
            return result(200, "操作成功", holder.get(verb));
        }
        // any other verb (or a bare collection with an id in the path) keeps its own records
        return result(200, "操作成功", match(records(verb), params, pathId != null));
    }

    private static Map<String, Object> signIn(String phone, Map<String, Object> params) {
        String code = text(params.get("code")), password = text(params.get("password")), key = text(params.get("rememberKey"));
        boolean ok = code != null ? codes.remove(phone, code) : key != null ? phone.equals(remembered.get(key))
                : password != null && password.equals(passwords.get(phone));
        if (!ok) {
            return result(500, code != null ? "验证码错误" : key != null ? "快捷登录已失效" : "账号或密码错误", null);
        }
        if (password != null) {
            passwords.put(phone, password);
        }
        Map<String, Object> user = find(records("profile"), "userName", phone);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("userName", phone);
            String nick = text(params.get("nickName"));
            user.put("nickName", nick != null ? nick : "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.putAll(defaults.get("profile"));
            save(records("profile"), user);
            user.put("userId", user.get("id"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id"));
        Map<String, Object> r = result(200, "登录成功", user);
        r.put("token", token);
        return r;
    }

    private static Map<String, Object> save(List<Map<String, Object>> records, Map<String, Object> params) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (params.get("list") instanceof List) {
            for (Object o : (List<?>) params.get("list")) {
                if (o instanceof Map) {
                    items.add(new LinkedHashMap<>((Map<String, Object>) o));
                }
            }
        } else {
            items.add(params);
        }
        Object id = null;
        for (Map<String, Object> item : items) {
            Map<String, Object> old = item.get("id") == null ? null : find(records, "id", item.get("id"));
            if (old != null) {
                item.forEach((k, v) -> {
                    // an update leaves the fields it sends empty as they were, and those the app's models send unset (the seed's unset)
                    if (v != null && !(v.equals(unset.get(k)) && old.get(k) != null)) {
                        old.put(k, v);
                    }
                });
            } else {
                synchronized (records) {
                    long next = 1;
                    for (Map<String, Object> r : records) {
                        next = Math.max(next, Long.parseLong(String.valueOf(r.get("id"))) + 1);
                    }
                    item.put("id", next);
                    item.putIfAbsent("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    records.add(item);
                }
            }
            id = item.get("id");
        }
        return result(200, "操作成功", items.size() == 1 ? String.valueOf(id) : String.valueOf(items.size()));
    }

    /** The code drawn as a small PNG (a data URI): each digit of seven bars, dark on white, so no font is needed. */
    private static String picture(String code) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(16 * code.length() + 8, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[][] bars = {{2, 4, 8, 2}, {10, 5, 2, 9}, {10, 16, 2, 9}, {2, 25, 8, 2}, {0, 16, 2, 9}, {0, 5, 2, 9}, {2, 14, 8, 2}}; // a to g
        int[] lit = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            for (int b = 0; b < 7; b++) {
                for (int x = 0; (lit[code.charAt(i) - '0'] >> b & 1) == 1 && x < bars[b][2]; x++) {
                    for (int y = 0; y < bars[b][3]; y++) {
                        img.setRGB(6 + 16 * i + bars[b][0] + x, bars[b][1] + y, 0x1F3A5F);
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** A record stored in a collection the seed's users section names takes the fields it lists of each user it names. */
    private static void joinUsers(String coll, Map<String, Object> record) {
        ((Map<String, Map<String, Object>>) users.getOrDefault(coll, Map.of())).forEach((key, fields) -> {
            Map<String, Object> u = record.get(key) == null ? null : find(records("profile"), "id", record.get(key).toString().replaceAll("\\.0$", ""));
            if (u != null) {
                fields.forEach((to, from) -> record.putIfAbsent(to, u.get(from)));
            }
        });
    }

    /** A record of a collection the seed wraps, answered inside its view: under the seed's name, with have<Name> telling whether there is one. */
    private static Object wrap(String coll, Map<String, Object> record) {
        if (!wraps.containsKey(coll)) {
            return record;
        }
        String name = wraps.get(coll).toString();
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("have" + Character.toUpperCase(name.charAt(0)) + name.substring(1), record != null);
        view.put(name, record);
        return view;
    }

    /** A record answers with the records that actions on it keep (talkCircle records naming it by circleId) under <action>List. */
    private static Map<String, Object> acted(String coll, Map<String, Object> record) {
        String kind = Character.toUpperCase(coll.charAt(0)) + coll.substring(1);
        Map<String, Object> copy = record;
        for (String name : record == null ? Set.<String>of() : store.keySet()) {
            String action = name.substring(0, Math.max(0, name.length() - kind.length()));
            if (name.endsWith(kind) && action.matches("[a-z]+")) {
                List<Object> items = new ArrayList<>(record.get(action + "List") instanceof List ? (List<?>) record.get(action + "List") : List.of());
                records(name).stream().filter(r -> String.valueOf(record.get("id")).equals(String.valueOf(r.get(coll + "Id")).replaceAll("\\.0$", "")))
                        .forEach(items::add);
                copy = copy == record ? new LinkedHashMap<>(record) : copy;
                copy.put(action + "List", items);
            }
        }
        for (Map<String, Object> d : record == null ? List.<Map<String, Object>>of() : store.getOrDefault(coll + "Detail", List.of())) {
            // its typed detail records (recruitersDetail naming it by recruitersId) answer under <type>List (ADDRESS -> addressList)
            if (d.get("detailType") != null && String.valueOf(record.get("id")).equals(String.valueOf(d.get(coll + "Id")).replaceAll("\\.0$", ""))) {
                copy = copy == record ? new LinkedHashMap<>(record) : copy;
                String key = d.get("detailType").toString().toLowerCase() + "List";
                List<Object> items = new ArrayList<>(copy.get(key) instanceof List ? (List<?>) copy.get(key) : List.of());
                items.add(d);
                copy.put(key, items);
            }
        }
        return copy;
    }

    /**
     * Each listed record of the path's collection (paperSetting) answers with the fields of the signed-in user's records, in any
     * collection, that name it by the collection's last word and Id (a studentScore's settingId: title, upload, status), and
     * their id as <their collection>Id (studentScoreId).
     */
    private static Map<String, Object> mine(Map<String, Object> answer, String coll, Map<String, Object> user) {
        String key = coll.replaceAll(".*(?<=[a-z0-9])(?=[A-Z])", "").toLowerCase() + "Id";
        List<Object> rows = new ArrayList<>();
        for (Object o : user == null || !(answer.get("data") instanceof List) ? List.of() : (List<?>) answer.get("data")) {
            Map<String, Object> row = o instanceof Map ? new LinkedHashMap<>((Map<String, Object>) o) : null;
            store.forEach((name, records) -> ((List<?>) records).stream().filter(r -> row != null && r instanceof Map).map(r -> (Map<String, Object>) r)
                    .filter(r -> r.get(key) != null && String.valueOf(user.get("id")).equals(String.valueOf(r.get("userId")))
                    && String.valueOf(row.get("id")).equals(String.valueOf(r.get(key)).replaceAll("\\.0$", ""))).forEach(r -> {
                r.forEach((k, v) -> {
                    if (!Set.of("id", "userId", "gmtCreate", key).contains(k)) {
                        row.put(k, v);
                    }
                });
                row.put(name + "Id", r.get("id"));
            }));
            rows.add(row == null ? o : row);
        }
        if (user != null && answer.get("data") instanceof List) {
            answer.put("data", rows);
            answer.put("rows", rows);
        }
        return answer;
    }

    /** Each collected record of a list answers with the record it names by <kind>Id (jobId -> the jobs record) under <kind>. */
    private static Map<String, Object> collected(Map<String, Object> answer, String kind) {
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<?>) answer.get("data")) {
            Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) o);
            for (String k : new ArrayList<>(row.keySet())) {
                String stem = k.replaceAll("Id$", "");
                if (k.endsWith("Id") && stem.startsWith(kind) && !row.containsKey(kind)) {
                    Map<String, Object> item = find(records(store.containsKey(stem) ? stem : stem + "s"), "id", String.valueOf(row.get(k)).replaceAll("\\.0$", ""));
                    if (item != null) {
                        row.put(kind, item);
                    }
                }
            }
            rows.add(row);
        }
        answer.put("data", rows);
        answer.put("rows", rows);
        return answer;
    }

    /**
     * The score of the answered questions sent (rows holding a studentAnswer, at any depth): each earns the questionScore of
     * the stored questions of its id that agree with it on the fields both hold (not answers kept before) when its answer
     * equals their right answer (a ...Answer field), as sets of comma-separated choices; null when nothing answered was sent.
     */
    private static String graded(Object sent) {
        List<Map<String, Object>> rows = new ArrayList<>(), stored = new ArrayList<>();
        nested(sent, rows, m -> m.containsKey("studentAnswer") && m.get("id") != null);
        if (rows.isEmpty()) {
            return null;
        }
        store.values().forEach(c -> nested(c, stored, m -> !m.containsKey("studentAnswer") && m.keySet().stream().anyMatch(k -> k.startsWith("question"))));
        double score = 0;
        for (Map<String, Object> row : rows) {
            Map<String, Object> q = new LinkedHashMap<>(), asked = new LinkedHashMap<>(row);
            asked.remove("studentAnswer");
            stored.stream().filter(m -> String.valueOf(m.get("id")).equals(String.valueOf(row.get("id")).replaceAll("\\.0$", "")) && fits(m, asked))
                    .forEach(m -> m.forEach(q::putIfAbsent));
            String right = q.keySet().stream().filter(k -> k.endsWith("Answer") && scalar(q.get(k)) && text(q.get(k)) != null).findFirst().orElse(null);
            Set<String> given = new HashSet<>();
            for (String part : choices(row.get("studentAnswer"))) {
                // a choice given in an option's words (its optionValue) stands for that option's label (its questionAnswer)
                List<Map<String, Object>> options = new ArrayList<>();
                nested(new ArrayList<>(q.values()), options, o -> right != null && o.get(right) != null && o.containsValue(part));
                given.add(options.isEmpty() ? part : String.valueOf(options.get(0).get(right)));
            }
            if (right != null && q.get("questionScore") != null && choices(q.get(right)).equals(given)) {
                score += Double.parseDouble(q.get("questionScore").toString());
            }
        }
        return String.valueOf(score).replaceAll("\\.0$", "");
    }

    private static Set<String> choices(Object answer) {
        Set<String> set = new HashSet<>();
        for (String s : String.valueOf(answer).split(",")) {
            set.add(s.trim());
        }
        return set;
    }

    /** The records (maps) at any depth of a value that pass the test, outermost first. */
    private static void nested(Object o, List<Map<String, Object>> into, java.util.function.Predicate<Map<String, Object>> test) {
        if (o instanceof Map && test.test((Map<String, Object>) o)) {
            into.add((Map<String, Object>) o);
        }
        for (Object v : o instanceof Map ? ((Map<?, ?>) o).values() : o instanceof List ? (List<?>) o : List.of()) {
            nested(v, into, test);
        }
    }

    private static Map<String, Object> delete(List<Map<String, Object>> records, Map<String, Object> params) {
        Set<String> ids = new HashSet<>();
        for (Object o : new Object[]{params.get("id"), params.get("ids"), params.get("list")}) {
            if (o != null) {
                for (String s : (o instanceof List ? o.toString().replaceAll("[\\[\\] ]", "") : o.toString()).split(",")) {
                    ids.add(s.replaceAll("\\.0$", ""));
                }
            }
        }
        for (Map.Entry<String, Object> p : params.entrySet()) {
            // a param naming the record's own id (friendApplyId) that no record carries as a field
            if (ids.isEmpty() && p.getKey().endsWith("Id") && !p.getKey().equals("userId") && p.getValue() != null
                    && records.stream().noneMatch(r -> r.containsKey(p.getKey()))) {
                ids.add(p.getValue().toString().replaceAll("\\.0$", ""));
            }
        }
        List<Map<String, Object>> gone = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (ids.isEmpty() ? r.equals(match(List.of(r), params, true)) : ids.contains(String.valueOf(r.get("id")))) {
                gone.add(r);
            }
        }
        records.removeAll(gone);
        return result(200, "操作成功", String.valueOf(gone.size()));
    }

    private static Map<String, Object> list(List<Map<String, Object>> records, Map<String, Object> params, Map<String, Object> paging) {
        List<Object> hits = new ArrayList<>();
        params = new LinkedHashMap<>(params);
        for (String k : new ArrayList<>(params.keySet())) {
            // a status filter of 0, a status no record holds, stands for every status (the 全部 tab)
            if (k.endsWith("Status") && String.valueOf(params.get(k)).matches("0(\\.0)?")
                    && ((List<?>) records).stream().noneMatch(r -> r instanceof Map && String.valueOf(((Map<?, ?>) r).get(k)).matches("0(\\.0)?"))) {
                params.remove(k);
            }
        }
        List<String> held = new ArrayList<>();
        for (String k : params.keySet()) {
            // a status asked for matches only the records holding one (friend applications, not the messages beside them), and
            // so does an id that some of the records hold (a promoter's: the orders they promoted, not the others)
            if ((k.endsWith("Status") || k.endsWith("Id") && ((List<?>) records).stream().anyMatch(r -> r instanceof Map && ((Map<?, ?>) r).containsKey(k)))
                    && scalar(params.get(k)) && !params.get(k).toString().isEmpty()) {
                held.add(k);
            }
        }
        for (Object r : (List<?>) records) {
            // a seeded list of plain values (names) has nothing to filter by
            if (!(r instanceof Map) || fits((Map<String, Object>) r, params, true) && ((Map<?, ?>) r).keySet().containsAll(held)) {
                hits.add(r);
            }
        }
        int size = paging.containsKey("pageSize") ? number(paging.get("pageSize")) : Math.max(1, hits.size());
        Object current = paging.getOrDefault("pageNum", paging.get("pageCurrent"));
        int num = current != null ? Math.max(1, number(current)) : 1;
        List<Object> page = hits.subList(Math.min(hits.size(), (num - 1) * size), Math.min(hits.size(), num * size));
        // paged by pageCurrent, a list answers a page record holding it (list, total)
        Object data = paging.containsKey("pageCurrent") ? Map.of("list", page, "total", hits.size()) : page;
        Map<String, Object> r = result(200, "操作成功", data);
        r.put("rows", r.get("data"));
        r.put("total", hits.size());
        return r;
    }

    /** The first record whose fields equal the params it has; with needKey, at least one param must be such a field. */
    private static Map<String, Object> match(List<Map<String, Object>> records, Map<String, Object> params, boolean needKey) {
        for (Map<String, Object> r : records) {
            boolean keyed = false;
            for (String k : params.keySet()) {
                keyed |= r.containsKey(k) && scalar(params.get(k));
            }
            if ((keyed || !needKey) && fits(r, params)) {
                return r;
            }
        }
        return null;
    }

    private static boolean fits(Map<String, Object> r, Map<String, Object> params) {
        return fits(r, params, false);
    }

    /**
     * In a search (a list), a param carrying words a person typed (a ...name, ...text, ...desc, keyword, query or search field)
     * matches the records whose field of that name, or for a keyword/query/search/desc field any text of theirs, holds each word.
     */
    private static boolean fits(Map<String, Object> r, Map<String, Object> params, boolean search) {
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String key = p.getKey().toLowerCase();
            if (search && p.getValue() instanceof String && key.matches(".*(name|text|desc|keywords?|query|search)")
                    && (r.containsKey(p.getKey()) || key.matches(".*(keyword|query|search|desc).*"))) {
                String texts = r.containsKey(p.getKey()) ? String.valueOf(r.get(p.getKey())) : texts(r, new StringBuilder()).toString();
                for (String word : p.getValue().toString().trim().split("\\s+")) {
                    if (!texts.contains(word)) {
                        return false;
                    }
                }
                continue;
            }
            String bound = p.getKey().matches("(min|max)[A-Z].*") ? (key.startsWith("min") ? "max" : "min") + p.getKey().substring(3) : null;
            if (search && bound != null && String.valueOf(p.getValue()).matches("[0-9.]+") && String.valueOf(r.get(bound)).matches("[0-9.]+")) {
                // a min.../max... pair (minScale, maxScale) asks for a range: the record's own range must reach into it
                double sent = Double.parseDouble(p.getValue().toString()), own = Double.parseDouble(r.get(bound).toString());
                if (key.startsWith("min") ? own < sent : own > sent) {
                    return false;
                }
                continue;
            }
            if (search && p.getValue() instanceof Map && ((Map<?, ?>) p.getValue()).values().stream().allMatch(v -> v instanceof List)) {
                // filters chosen by kind (queryParams: education_level -> [4]) match the records holding one chosen entry of each kind
                // they can be told by: its label among their texts (本科, from that dictionary), or its value in a field named with
                // a word of the kind (jobsEducation); a kind with neither dictionary nor such field (sys_job_salary) tells nothing
                List<String> held = List.of(texts(r, new StringBuilder()).toString().split("\n"));
                for (Map.Entry<?, ?> f : ((Map<?, ?>) p.getValue()).entrySet()) {
                    List<String> fields = new ArrayList<>();
                    for (String word : f.getKey().toString().split("_")) {
                        r.keySet().stream().filter(k -> k.toLowerCase().endsWith(word)).forEach(fields::add);
                    }
                    List<Map<String, Object>> dict = store.getOrDefault(f.getKey().toString(), List.of());
                    boolean chosen = dict.isEmpty() && fields.isEmpty();
                    for (Object v : (List<?>) f.getValue()) {
                        Map<String, Object> entry = dict.isEmpty() || !(((List<?>) dict).get(0) instanceof Map) ? null : find(dict, "dictValue", v);
                        chosen |= entry != null && held.contains(String.valueOf(entry.get("dictLabel")))
                                || fields.stream().anyMatch(k -> String.valueOf(r.get(k)).replaceAll("\\.0$", "").equals(String.valueOf(v)));
                    }
                    if (!chosen) {
                        return false;
                    }
                }
                continue;
            }
            // a value the app sends unset (the seed's unset) matches any
            if (r.containsKey(p.getKey()) && scalar(p.getValue()) && !p.getValue().toString().isEmpty() && !p.getValue().equals(unset.get(p.getKey()))
                    && !String.valueOf(r.get(p.getKey())).equals(p.getValue().toString().replaceAll("\\.0$", ""))) {
                return false;
            }
        }
        return true;
    }

    /** The text values held in a record and the records nested in it. */
    private static StringBuilder texts(Object o, StringBuilder into) {
        if (o instanceof Map) {
            ((Map<?, ?>) o).values().forEach(v -> texts(v, into));
        } else if (o instanceof List) {
            ((List<?>) o).forEach(v -> texts(v, into));
        } else if (o instanceof String) {
            into.append(o).append('\n');
        }
        return into;
    }

    private static int number(Object o) {
        return (int) Double.parseDouble(o.toString());
    }

    private static boolean scalar(Object o) {
        return o instanceof String || o instanceof Number || o instanceof Boolean;
    }

    /**
     * A new record naming goods (cart rows by shopCarIds, else goodsIds of the collection that the seed's goods section gives for its
     * module) holds them as <coll>DetailList rows {aboutId, goodsId, goodsName, goodsPrice, goodsNum, goodsTotal, module}, the section
     * naming the goods' fields where theirs differ (else the sent aboutId, the goods' id, goodsNums or 1), and their sum as
     * <coll>TotalPrice and buyerPayPrice.
     */
    private static void ordered(String coll, Map<String, Object> params) {
        String key = params.get("shopCarIds") != null ? "shopCarIds" : "goodsIds";
        Map<String, Object> from = (Map<String, Object>) goods.get(key.equals("goodsIds") ? String.valueOf(params.get("module")) : key);
        if (from == null || params.get(key) == null) {
            return;
        }
        String[] ids = params.get(key).toString().split(","), nums = String.valueOf(params.get("goodsNums")).split(",");
        List<Object> rows = new ArrayList<>();
        double sum = 0;
        for (int i = 0; i < ids.length; i++) {
            Map<String, Object> g = nested(records(from.get("from").toString()), ids[i].trim());
            if (g == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : new String[]{"aboutId", "goodsId", "goodsName", "goodsPrice", "goodsImage", "goodsNum"}) {
                row.put(f, g.get(String.valueOf(from.getOrDefault(f, f))));
            }
            row.putIfAbsent("aboutId", params.get("aboutId"));
            row.putIfAbsent("goodsId", g.get("id"));
            row.putIfAbsent("goodsNum", i < nums.length && nums[i].trim().matches("[0-9]+") ? Long.parseLong(nums[i].trim()) : 1L);
            row.putIfAbsent("goodsPrice", 0.0);
            double total = Double.parseDouble(row.get("goodsPrice").toString()) * Double.parseDouble(row.get("goodsNum").toString());
            row.put("goodsTotal", total);
            row.put("module", params.get("module"));
            rows.add(row);
            sum += total;
        }
        params.put(coll + "DetailList", rows);
        params.put(coll + "TotalPrice", sum);
        params.put("buyerPayPrice", sum);
    }

    /**
     * A new order of a module the seed's takes section names holds fields of the first record of the collection named there (from)
     * that agrees with its match (a text naming the order's field that holds the value, else the value itself), the section naming
     * the field that gives each of the order's (a certificate order: its buyer's default address).
     */
    private static void taken(Map<String, Object> params) {
        Map<String, Object> take = (Map<String, Object>) takes.get(String.valueOf(params.get("module")));
        for (Map<String, Object> r : take == null ? List.<Map<String, Object>>of() : records(take.get("from").toString())) {
            if (((Map<String, Object>) take.get("match")).entrySet().stream().allMatch(m -> String.valueOf(r.get(m.getKey())).replaceAll("\\.0$", "")
                    .equals(String.valueOf(m.getValue() instanceof String ? params.get(m.getValue()) : m.getValue()).replaceAll("\\.0$", "")))) {
                take.forEach((to, from) -> {
                    if (!Set.of("from", "match").contains(to)) {
                        params.putIfAbsent(to, r.get(from.toString()));
                    }
                });
                return;
            }
        }
    }

    /** The record of that id among the given records or nested in them (a cart's rows, a course's sections). */
    private static Map<String, Object> nested(Object o, Object id) {
        List<Map<String, Object>> hits = new ArrayList<>();
        nested(o, hits, m -> String.valueOf(m.get("id")).equals(String.valueOf(id).replaceAll("\\.0$", "")));
        return hits.isEmpty() ? null : hits.get(0);
    }

    private static Map<String, Object> find(List<Map<String, Object>> records, String key, Object value) {
        for (Map<String, Object> r : records) {
            if (String.valueOf(r.get(key)).equals(String.valueOf(value))) {
                return r;
            }
        }
        return null;
    }

    private static String text(Object... values) {
        for (Object v : values) {
            if (v != null && !v.toString().isEmpty()) {
                return v.toString();
            }
        }
        return null;
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", withUsers(data));
        return r;
    }

    /** Records naming a user as writerId/readerId answer with that user's profile too (writer/reader), as joined answers do. */
    private static Object withUsers(Object data) {
        if (data instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) data) {
                out.add(withUsers(o));
            }
            return out;
        }
        if (!(data instanceof Map)) {
            return data;
        }
        Map<String, Object> r = (Map<String, Object>) data, copy = r;
        for (String name : new String[]{"writer", "reader"}) {
            Map<String, Object> u = r.get(name + "Id") == null || r.containsKey(name) ? null : find(records("profile"), "id", r.get(name + "Id"));
            if (u != null) {
                copy = copy == r ? new LinkedHashMap<>(r) : copy;
                copy.put(name, u);
            }
        }
        for (Map.Entry<String, Object> j : joins.entrySet()) {
            // a record of a collection the seed joins answers with the ids of another collection's records that name it by
            // <collection>Id (a class's courses, naming it by courseClassId: checkCourse)
            for (Map.Entry<String, Object> f : store.getOrDefault(j.getKey(), List.of()).contains(r)
                    ? ((Map<String, Object>) j.getValue()).entrySet() : Set.<Map.Entry<String, Object>>of()) {
                List<String> ids = new ArrayList<>();
                for (Map<String, Object> o : store.getOrDefault(f.getValue().toString(), List.of())) {
                    if (String.valueOf(r.get("id")).equals(String.valueOf(o.get(j.getKey() + "Id")))) {
                        ids.add(String.valueOf(o.get("id")));
                    }
                }
                copy = copy == r ? new LinkedHashMap<>(r) : copy;
                copy.put(f.getKey(), ids);
            }
        }
        for (Map.Entry<String, List<Map<String, Object>>> c : store.entrySet()) {
            // a record naming a typed detail record by <type>Id (addressId -> the ADDRESS among recruitersDetail) answers with its
            // <type>Prefix and <type>Suffix: that record's <type> and <type>Detail, as the app reads an address (getJobAddressInfo)
            for (Map<String, Object> d : c.getKey().endsWith("Detail") ? c.getValue() : List.<Map<String, Object>>of()) {
                String type = String.valueOf(d.get("detailType")).toLowerCase();
                if (r.get(type + "Id") != null
                        && String.valueOf(d.get("id")).equals(String.valueOf(r.get(type + "Id")).replaceAll("\\.0$", ""))) {
                    copy = copy == r ? new LinkedHashMap<>(r) : copy;
                    copy.put(type + "Prefix", d.get(type));
                    copy.put(type + "Suffix", d.get(type + "Detail"));
                }
            }
        }
        return copy;
    }

    /** One chat connection: RFC 6455 handshake, then text frames relayed to the reader's connections. */
    private static void chat(Socket s) throws Exception {
        InputStream in = new BufferedInputStream(s.getInputStream());
        String key = null, token = null;
        for (String line = line(in); !line.isEmpty(); line = line(in)) {
            if (line.startsWith("GET ")) {
                Map<String, Object> q = new LinkedHashMap<>();
                String target = line.split(" ")[1];
                form(target.contains("?") ? target.substring(target.indexOf('?') + 1) : null, q);
                token = text(q.get("token"));
            } else if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                key = line.substring(18).trim();
            }
        }
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(UTF_8)));
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(UTF_8));
        out.flush();
        chats.put(s, token != null && sessions.containsKey(token) ? sessions.get(token) : "");
        try {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b1 < 0) {
                    return;
                }
                long len = b1 & 0x7F;
                if (len >= 126) {
                    byte[] n = in.readNBytes(len == 126 ? 2 : 8);
                    len = 0;
                    for (byte b : n) {
                        len = (len << 8) | (b & 0xFF);
                    }
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] data = in.readNBytes((int) len);
                for (int i = 0; i < data.length; i++) {
                    data[i] ^= mask[i % 4];
                }
                int op = b0 & 0x0F;
                if (op == 8) {
                    frame(s, 8, data);
                    return;
                } else if (op == 9) {
                    frame(s, 10, data);
                } else if (op <= 2) {
                    message.write(data);
                    if ((b0 & 0x80) != 0) {
                        relay(s, message.toString(UTF_8));
                        message.reset();
                    }
                }
            }
        } finally {
            chats.remove(s);
            s.close();
        }
    }

    private static void relay(Socket from, String text) throws IOException {
        Object parsed = GSON.fromJson(text, Object.class);
        if (!(parsed instanceof Map) || "Heart_Beat".equals(((Map<?, ?>) parsed).get("recordType"))) {
            return;
        }
        Map<String, Object> msg = new LinkedHashMap<>((Map<String, Object>) parsed);
        msg.put("writerId", msg.get("writerId") != null ? msg.get("writerId") : chats.get(from));
        save(records("chat"), msg);
        byte[] out = GSON.toJson(msg).getBytes(UTF_8);
        String reader = String.valueOf(msg.get("readerId"));
        for (Map.Entry<Socket, Object> c : chats.entrySet()) {
            if (c.getKey() != from && (msg.get("readerId") == null || reader.equals(String.valueOf(c.getValue())))) {
                frame(c.getKey(), 1, out);
            }
        }
    }

    private static void frame(Socket s, int op, byte[] data) throws IOException {
        synchronized (s) {
            OutputStream out = s.getOutputStream();
            out.write(0x80 | op);
            if (data.length < 126) {
                out.write(data.length);
            } else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xFF);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) {
                    out.write((int) ((long) data.length >> (8 * i)) & 0xFF);
                }
            }
            out.write(data);
            out.flush();
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                b.append((char) c);
            }
        }
        return b.toString();
    }
}
