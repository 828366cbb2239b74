// Stand-in for the app's web service ("https://vehicle-service.example/api/"), which cannot be had:
// a small working HTTP server on the loopback interface for the endpoints AuthApiService names and
// the vehicle-record lookup. It keeps accounts and tokens in memory.
package com.cyreza.vehicleapp.service;

import com.cyreza.vehicleapp.data.model.others.Record;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Answers every POST under "/api/" with HTTP 200 and a JSON body whose statusCode carries the
 * outcome, because Retrofit throws on a non-2xx response. Requests must carry the apiKey header
 * that matches VEHICLEAPP_API_KEY (empty when unset). Handlers and test hooks are synchronized, so
 * the state needs no other locking.
 */
public final class VehicleService {
    /**
     * Lifetime of an access token in seconds, sent to the app as expiresIn.
     */
    public static final int EXPIRES_IN = 3600;

    private static final String[] ERROR_KEYS = {"userId", "password", "email", "passwordConfirmation",
            "userName", "phone", "numberPlate", "oldPassword"};
    private static final String REQUIRED = "Trường bắt buộc";
    private static final Gson GSON = new Gson();
    /**
     * Writes answers with their null members, so a missing phone or plate is sent as null.
     */
    private static final Gson GSON_OUT = new GsonBuilder().serializeNulls().create();

    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> sessionsByAccess = new HashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    private final Map<String, String> anonymousDevices = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final List<String> received = new ArrayList<>();
    private HttpServer server;

    /**
     * Loads the records shipped beside this class (records.json, read from the classpath).
     */
    public VehicleService() {
        InputStream in = VehicleService.class.getResourceAsStream("records.json");
        if (in == null) {
            throw new IllegalStateException("records.json is not on the classpath");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject file = JsonParser.parseReader(reader).getAsJsonObject();
            records.addAll(Arrays.asList(GSON.fromJson(file.get("records"), Record[].class)));
        } catch (IOException e) {
            throw new IllegalStateException("records.json cannot be read", e);
        }
    }

    /**
     * Starts listening on a free loopback port.
     */
    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        server.stop(0);
    }

    /**
     * For example "http://127.0.0.1:41234/api/"; the trailing slash is what Retrofit needs.
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /**
     * Test hook: every access token issued so far is expired; refresh tokens stay valid.
     */
    public synchronized void expireAccessTokens() {
        for (Session session : sessionsByAccess.values()) {
            session.expiresAt = 0;
        }
    }

    /**
     * Test hook: expires one access token.
     */
    public synchronized void expire(String accessToken) {
        Session session = sessionsByAccess.get(accessToken);
        if (session != null) {
            session.expiresAt = 0;
        }
    }

    /**
     * Test hook: adds a record that later lookups find.
     */
    public synchronized void addRecord(Record record) {
        records.add(record);
    }

    /**
     * Test hook: the device tokens registered for the account with this e-mail, token to type.
     */
    public synchronized Map<String, String> devicesOf(String email) {
        Account account = findByEmail(email);
        return account == null ? new HashMap<>() : new HashMap<>(account.devices);
    }

    /**
     * Test hook: the paths of the requests received so far, oldest first, such as "v1/login".
     */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        String expectedKey = System.getenv("VEHICLEAPP_API_KEY");
        String apiKey = exchange.getRequestHeaders().getFirst("apiKey");
        if (!MessageDigest.isEqual(bytes(expectedKey == null ? "" : expectedKey), bytes(apiKey == null ? "" : apiKey))) {
            answer = answer(401, "API key không hợp lệ", null);
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            answer = answer(405, "Phương thức không được hỗ trợ", null);
        } else {
            try {
                JsonElement parsed = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8));
                JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                String path = exchange.getRequestURI().getPath().substring("/api/".length());
                received.add(path);
                answer = route(path, body,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            } catch (JsonParseException e) {
                answer = answer(400, "Yêu cầu không hợp lệ", null);
            }
        }
        byte[] out = GSON_OUT.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private JsonObject route(String path, JsonObject body, String authorization) {
        switch (path) {
            case "v1/register":
                return register(body);
            case "v1/login":
                return login(body);
            case "v1/login-with-social":
                return loginWithSocial(body);
            case "v1/refresh-token":
                return refreshToken(body);
            case "v1/app-device":
                return registerDevice(body, bearer(authorization));
            case "v1/forgot-password":
                return forgotPassword(body);
            case "v1/user/update-info":
                return updateInfo(body, bearer(authorization));
            case "v1/user/update-password":
                return updatePassword(body, authorization);
            case "v1/vehicle-records":
                return vehicleRecords(body);
            default:
                return answer(404, "Không tìm thấy đường dẫn", null);
        }
    }

    private JsonObject register(JsonObject body) {
        Map<String, String> errors = requireFields(body, "email", "password", "passwordConfirmation", "userName",
                "phone", "numberPlate");
        String email = text(body, "email");
        String userName = text(body, "userName");
        if (!email.isEmpty() && !email.contains("@")) {
            errors.put("email", "Email không hợp lệ");
        } else if (!email.isEmpty() && findByEmail(email) != null) {
            errors.put("email", "Email đã được sử dụng");
        }
        if (!userName.isEmpty() && findByUserName(userName, false) != null) {
            errors.put("userName", "Tên người dùng đã được sử dụng");
        }
        if (!errors.containsKey("passwordConfirmation")
                && !text(body, "password").equals(text(body, "passwordConfirmation"))) {
            errors.put("passwordConfirmation", "Mật khẩu xác nhận không khớp");
        }
        if (!errors.isEmpty()) {
            return answer(422, "Đăng ký không thành công", errors);
        }
        Account account = new Account(email, userName);
        account.phone = text(body, "phone");
        account.numberPlate = text(body, "numberPlate");
        account.setPassword(text(body, "password"), random);
        accounts.add(account);
        JsonObject answer = answer(200, "Đăng ký thành công", null);
        answer.add("data", tokenPair(newSession(account)));
        return answer;
    }

    /**
     * The user id is the e-mail or the user name; both are unique among accounts with a password.
     */
    private JsonObject login(JsonObject body) {
        String userId = text(body, "userId");
        Account account = findByEmail(userId);
        if (account == null || account.hash == null) {
            account = findByUserName(userId, true);
        }
        if (account == null || !account.checkPassword(text(body, "password"))) {
            Map<String, String> errors = new HashMap<>();
            errors.put("password", "Sai tên đăng nhập hoặc mật khẩu");
            return answer(401, "Sai tên đăng nhập hoặc mật khẩu", errors);
        }
        JsonObject answer = answer(200, "Đăng nhập thành công", null);
        answer.add("data", user(newSession(account), "1"));
        return answer;
    }

    private JsonObject loginWithSocial(JsonObject body) {
        String provider = text(body, "provider");
        String providerId = text(body, "providerId");
        String email = text(body, "email");
        if (providerId.isEmpty()) {
            Map<String, String> errors = new HashMap<>();
            errors.put("userId", REQUIRED);
            return answer(422, "Thiếu mã tài khoản mạng xã hội", errors);
        }
        Account account = null;
        for (Account candidate : accounts) {
            if (provider.equals(candidate.provider) && providerId.equals(candidate.providerId)) {
                account = candidate;
            }
        }
        if (account == null && !email.isEmpty()) {
            account = findByEmail(email);
        }
        if (account == null) {
            if (email.isEmpty()) {
                return answer(422, "Thiếu email", requireFields(body, "email"));
            }
            String userName = text(body, "userName");
            account = new Account(email, userName.isEmpty() ? email : userName);
            accounts.add(account);
        }
        account.provider = provider;
        account.providerId = providerId;
        JsonObject answer = answer(200, "Đăng nhập thành công", null);
        answer.add("data", user(newSession(account), "2"));
        return answer;
    }

    /**
     * The old refresh token and its access token stop working once exchanged.
     */
    private JsonObject refreshToken(JsonObject body) {
        Session old = sessionsByRefresh.remove(text(body, "refreshToken"));
        if (old == null) {
            return answer(423, "Phiên đăng nhập đã hết hạn, vui lòng đăng nhập lại", null);
        }
        sessionsByAccess.remove(old.accessToken);
        JsonObject answer = answer(200, "Làm mới phiên đăng nhập thành công", null);
        answer.add("data", tokenPair(newSession(old.account)));
        return answer;
    }

    /**
     * Kept on the account for a valid bearer, otherwise kept as an anonymous device.
     */
    private JsonObject registerDevice(JsonObject body, Session session) {
        String device = text(body, "device");
        if (device.isEmpty()) {
            return answer(422, "Thiếu mã thiết bị", null);
        }
        (session != null ? session.account.devices : anonymousDevices).put(device, text(body, "type"));
        return answer(200, "Đăng ký thiết bị thành công", null);
    }

    private JsonObject forgotPassword(JsonObject body) {
        String email = text(body, "email");
        if (email.isEmpty()) {
            return answer(422, "Vui lòng nhập email", requireFields(body, "email"));
        }
        if (findByEmail(email) == null) {
            Map<String, String> errors = new HashMap<>();
            errors.put("email", "Email chưa được đăng ký");
            return answer(404, "Email chưa được đăng ký", errors);
        }
        return answer(200, "Chúng tôi đã gửi email đặt lại mật khẩu tới " + email, null);
    }

    /**
     * Replaces the user name, number plate and phone that are given non-empty; at least one must be.
     */
    private JsonObject updateInfo(JsonObject body, Session session) {
        if (session == null) {
            return answer(403, "Phiên đăng nhập đã hết hạn", null);
        }
        String userName = text(body, "userName");
        String numberPlate = text(body, "numberPlate");
        String phone = text(body, "phone");
        if (userName.isEmpty() && numberPlate.isEmpty() && phone.isEmpty()) {
            return answer(422, "Cập nhật thông tin không thành công",
                    requireFields(body, "userName", "numberPlate", "phone"));
        }
        // Keeping one's own name is no conflict, even when a social login gave another account the same name.
        boolean renamed = !userName.isEmpty() && !userName.equalsIgnoreCase(session.account.userName);
        if (renamed && findByUserName(userName, false) != null) {
            Map<String, String> errors = new HashMap<>();
            errors.put("userName", "Tên người dùng đã được sử dụng");
            return answer(422, "Cập nhật thông tin không thành công", errors);
        }
        Account account = session.account;
        account.userName = userName.isEmpty() ? account.userName : userName;
        account.numberPlate = numberPlate.isEmpty() ? account.numberPlate : numberPlate;
        account.phone = phone.isEmpty() ? account.phone : phone;
        return answer(200, "Cập nhật thông tin thành công", null);
    }

    /**
     * On success the session gets a new access token; its refresh token stays, since the app keeps
     * the one it has.
     */
    private JsonObject updatePassword(JsonObject body, String authorization) {
        Session session = bearer(authorization);
        if (session == null) {
            return answer(403, "Phiên đăng nhập đã hết hạn", null);
        }
        Map<String, String> errors = requireFields(body, "oldPassword", "password", "passwordConfirmation");
        if (!errors.containsKey("oldPassword") && !session.account.checkPassword(text(body, "oldPassword"))) {
            errors.put("oldPassword", "Mật khẩu hiện tại không đúng");
        }
        if (!errors.containsKey("passwordConfirmation")
                && !text(body, "password").equals(text(body, "passwordConfirmation"))) {
            errors.put("passwordConfirmation", "Mật khẩu xác nhận không khớp");
        }
        if (!errors.isEmpty()) {
            return answer(422, "Đổi mật khẩu không thành công", errors);
        }
        session.account.setPassword(text(body, "password"), random);
        sessionsByAccess.remove(session.accessToken);
        session.accessToken = newToken();
        session.expiresAt = System.currentTimeMillis() + EXPIRES_IN * 1000L;
        sessionsByAccess.put(session.accessToken, session);
        JsonObject answer = answer(200, "Đổi mật khẩu thành công", null);
        answer.add("data", tokenPair(session));
        return answer;
    }

    /**
     * Plates match after dashes, dots and spaces are removed, ignoring case.
     */
    private JsonObject vehicleRecords(JsonObject body) {
        String plate = plateKey(text(body, "numberPlate"));
        if (plate.isEmpty()) {
            return answer(422, "Vui lòng nhập biển số xe", requireFields(body, "numberPlate"));
        }
        List<Record> found = new ArrayList<>();
        for (Record record : records) {
            JsonElement number = GSON.toJsonTree(record).getAsJsonObject().get("vehicleNumber");
            if (number != null && plate.equals(plateKey(number.getAsString()))) {
                found.add(record);
            }
        }
        JsonObject answer = answer(200, found.isEmpty() ? "Không có vi phạm nào"
                : "Tìm thấy " + found.size() + " vi phạm", null);
        answer.add("data", GSON.toJsonTree(found));
        return answer;
    }

    private Session bearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Session session = sessionsByAccess.get(authorization.substring("Bearer ".length()).trim());
        return session != null && session.expiresAt > System.currentTimeMillis() ? session : null;
    }

    private Session newSession(Account account) {
        Session session = new Session(account, newToken(), newToken());
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    private String newToken() {
        byte[] token = new byte[32];
        random.nextBytes(token);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(token);
    }

    private Account findByEmail(String email) {
        for (Account account : accounts) {
            if (account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    /**
     * With withPassword true only accounts that can log in with a password are searched.
     */
    private Account findByUserName(String userName, boolean withPassword) {
        for (Account account : accounts) {
            if (account.userName.equalsIgnoreCase(userName) && (!withPassword || account.hash != null)) {
                return account;
            }
        }
        return null;
    }

    private static Map<String, String> requireFields(JsonObject body, String... keys) {
        Map<String, String> errors = new LinkedHashMap<>();
        for (String key : keys) {
            if (text(body, key).isEmpty()) {
                errors.put(key, REQUIRED);
            }
        }
        return errors;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString().trim() : "";
    }

    private static String plateKey(String plate) {
        return plate.replaceAll("[-.\\s]", "").toUpperCase(Locale.ROOT);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Every answer carries all error keys, empty unless a field error is given.
     */
    private static JsonObject answer(int statusCode, String message, Map<String, String> fieldErrors) {
        JsonObject errors = new JsonObject();
        for (String key : ERROR_KEYS) {
            errors.addProperty(key, fieldErrors != null && fieldErrors.containsKey(key) ? fieldErrors.get(key) : "");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", statusCode);
        answer.addProperty("message", message);
        answer.add("errors", errors);
        return answer;
    }

    private static JsonObject tokenPair(Session session) {
        JsonObject pair = new JsonObject();
        pair.addProperty("accessToken", session.accessToken);
        pair.addProperty("expiresIn", EXPIRES_IN);
        pair.addProperty("refreshToken", session.refreshToken);
        return pair;
    }

    private static JsonObject user(Session session, String loginType) {
        Account account = session.account;
        JsonObject user = tokenPair(session);
        user.addProperty("email", account.email);
        user.addProperty("userName", account.userName);
        // An account made by a social login has no phone or plate until it is updated: null then.
        user.addProperty("phone", account.phone.isEmpty() ? null : account.phone);
        user.addProperty("numberPlate", account.numberPlate.isEmpty() ? null : account.numberPlate);
        user.addProperty("createdAt", account.createdAt);
        user.addProperty("loginType", loginType);
        user.addProperty("avatar", "");
        return user;
    }

    private static final class Account {
        final String email;
        String userName;
        String phone = "";
        String numberPlate = "";
        final String createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        byte[] salt;
        /**
         * Null for an account made by a social login, which has no password.
         */
        byte[] hash;
        String provider;
        String providerId;
        final Map<String, String> devices = new HashMap<>();

        Account(String email, String userName) {
            this.email = email;
            this.userName = userName;
        }

        void setPassword(String password, SecureRandom random) {
            salt = new byte[16];
            random.nextBytes(salt);
            hash = hash(password, salt);
        }

        boolean checkPassword(String password) {
            return hash != null && MessageDigest.isEqual(hash, hash(password, salt));
        }

        private static byte[] hash(String password, byte[] salt) {
            try {
                PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
                return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Session {
        final Account account;
        String accessToken;
        final String refreshToken;
        long expiresAt = System.currentTimeMillis() + EXPIRES_IN * 1000L;

        Session(Account account, String accessToken, String refreshToken) {
            this.account = account;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }
}
