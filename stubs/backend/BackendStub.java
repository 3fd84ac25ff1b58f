package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's backend (the PHP endpoints under /make_money_online/ on its https hosts) and for
 * the country lookup at http://ip-api.com/json/, neither of which can be reached here. It runs on the JDK's
 * own HTTP server in the JVM that runs the app, on 127.0.0.1 ports 443 and 80: the JVM settings
 * jdk.net.hosts.file and javax.net.ssl.trustStore (written by build/prepare.sh) point the app's host names
 * at it. It keeps its users, coins, task rounds, referrals and withdraw requests in memory.
 * The country it answers is the setting stub.country (US unless set), or what setCountry was given.
 */
public final class BackendStub {

    static final int DAILY_AMOUNT = 50;
    public static final int REFER_COMMISSION = 100;
    static final int COINS_PER_DOLLAR = 4000;
    public static final String NOTICE = "Complete the tasks every day to earn more coins.";
    /** Each task: the reward (for those that have a fixed one) and the round's maximum. */
    static final Map<String, int[]> TASKS = new HashMap<>();
    /** The prizes the spin wheel and the scratch card can give. */
    static final Map<String, List<String>> PRIZES = new HashMap<>();

    static {
        TASKS.put("math", new int[]{10, 10});
        TASKS.put("captcha", new int[]{10, 10});
        TASKS.put("watch", new int[]{20, 10});
        TASKS.put("spin", new int[]{0, 10});
        TASKS.put("scratch", new int[]{0, 10});
        PRIZES.put("spin", Arrays.asList("5", "10", "15", "20", "25", "30", "40", "50"));
        PRIZES.put("scratch", Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));
    }

    public static final class User {
        public final String id, name, email;
        public int coins, totalRefer, commission;
        public boolean blocked, referred;
        LocalDate lastDailyCheck;
        final Map<String, int[]> rounds = new HashMap<>();     // task -> {done}
        final Map<String, Long> waitUntil = new HashMap<>();   // task -> end of its wait

        User(String id, String name, String email) {
            this.id = id;
            this.name = name;
            this.email = email;
        }
    }

    static final Map<String, User> USERS = new LinkedHashMap<>();
    public static final List<String> WITHDRAWS = new ArrayList<>();
    /** Endpoints that answer with a server error, as a backend that is down does. */
    public static final Set<String> FAILING = ConcurrentHashMap.newKeySet();
    static volatile String country;
    static boolean started;

    private BackendStub() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stub listening on 127.0.0.1:443 and :80");
    }

    /** Starts both servers once in this JVM. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-key.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/make_money_online/", BackendStub::handleBackend);
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/json/", exchange -> {
            String code = country != null ? country : System.getProperty("stub.country", "US");
            // ip-api.com answers with the caller's location and many more fields (country name,
            // region, city, coordinates, timezone and others) and looks up any address placed
            // after /json/; this stub sends only status and countryCode, the same for every path
            // and caller.
            send(exchange, "{\"status\":\"success\",\"countryCode\":\"" + code + "\"}");
        });
        http.start();
        started = true;
    }

    /** The country the lookup answers from now on. */
    public static void setCountry(String countryCode) {
        country = countryCode;
    }

    /** The backend's admin side: blocks the user with this email. */
    public static synchronized void block(String email) {
        User user = byEmail(email);
        if (user != null) {
            user.blocked = true;
        }
    }

    public static synchronized User user(String id) {
        return USERS.get(id);
    }

    static User byEmail(String email) {
        for (User user : USERS.values()) {
            if (user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    static void handleBackend(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().replace("/make_money_online/", "");
        if (FAILING.contains(endpoint)) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject answer;
        try {
            synchronized (BackendStub.class) {
                answer = answer(endpoint, form);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, answer.toString());
    }

    static JSONObject answer(String endpoint, Map<String, String> form) throws JSONException {
        String id = form.getOrDefault("android_id", "");
        switch (endpoint) {
            case "user_signup.php":
                return signUp(id, form.getOrDefault("android_name", ""), form.getOrDefault("android_email", ""));
            case "check_user.php":
                return checkUser(form.getOrDefault("android_email", ""));
            case "refer_submit.php":
                return refer(id, form.getOrDefault("android_refer", ""));
        }
        User user = USERS.get(id);
        if (user == null) {
            return result(false, "Unknown user");
        }
        Matcher task = Pattern.compile("(\\w+?)(page_data_get|_imp_amount_add|_click_amount_add)\\.php").matcher(endpoint);
        if (task.matches() && TASKS.containsKey(task.group(1))) {
            String name = task.group(1);
            switch (task.group(2)) {
                case "page_data_get":
                    return pageData(user, name);
                case "_imp_amount_add":
                    return addReward(user, name, form.get("android_amount"));
                default:
                    return collectRound(user, name);
            }
        }
        switch (endpoint) {
            case "homepage_data_get.php":
                return new JSONObject().put("android_amount", String.valueOf(user.coins))
                        .put("android_home_notice", NOTICE)
                        .put("android_daily_check_amount", String.valueOf(DAILY_AMOUNT));
            case "daily_check_data_add.php":
                if (LocalDate.now().equals(user.lastDailyCheck)) {
                    return result(false, "Daily check-in is already done today");
                }
                user.lastDailyCheck = LocalDate.now();
                user.coins += DAILY_AMOUNT;
                return result(true, "Daily check-in done");
            case "leaderpage_data_get.php":
                return leaders();
            case "withdrawpage_data_get.php":
                return new JSONObject().put("android_amount", String.valueOf(user.coins));
            case "withdraw_data_store.php":
                return withdraw(user, form.getOrDefault("android_method", ""), form.getOrDefault("android_method_no", ""));
            case "referpage_data_get.php":
                return new JSONObject().put("android_total_refer", String.valueOf(user.totalRefer))
                        .put("android_refer_comission", String.valueOf(user.commission));
            default:
                return null;
        }
    }

    public static synchronized JSONObject signUp(String id, String name, String email) throws JSONException {
        if (email.isEmpty() || id.isEmpty()) {
            return result(false, "The email or id is missing");
        }
        if (byEmail(email) != null) {
            return result(true, "User email Already Registered !!");
        }
        if (USERS.containsKey(id)) {
            return result(false, "This user id is taken, please try again");
        }
        USERS.put(id, new User(id, name, email));
        return result(true, "Successfully Registered");
    }

    static JSONObject checkUser(String email) throws JSONException {
        User user = byEmail(email);
        if (user == null) {
            return new JSONObject().put("message", "not_access");
        }
        if (user.blocked) {
            return new JSONObject().put("message", "BLOCK");
        }
        return new JSONObject().put("message", "active").put("android_id", user.id)
                .put("android_name", user.name).put("android_email", user.email);
    }

    static JSONObject refer(String id, String code) throws JSONException {
        User user = USERS.get(id);
        User friend = USERS.get(code);
        if (user == null || friend == null) {
            return result(false, "This refer code does not exist");
        }
        if (friend == user) {
            return result(false, "You cannot use your own refer code");
        }
        if (user.referred) {
            return result(false, "You have already used a refer code");
        }
        user.referred = true;
        friend.totalRefer++;
        friend.commission += REFER_COMMISSION;
        return result(true, "Referral complete");
    }

    /** A task's round: error false (with the wait's message) while the task waits. */
    static JSONObject pageData(User user, String task) throws JSONException {
        long wait = waitLeft(user, task);
        JSONObject page = wait > 0
                ? result(false, "Next round in " + ((wait + 59999) / 60000) + " min")
                : result(true, "Round open");
        int[] setup = TASKS.get(task);
        return page.put("android_amount", String.valueOf(user.coins))
                .put("android_convert", String.format(Locale.US, "%.2f", user.coins / (double) COINS_PER_DOLLAR))
                .put("android_" + task + "_imp", String.valueOf(setup[1]))
                .put("android_" + task + "_own_imp", String.valueOf(round(user, task)[0]))
                .put("android_" + task + "_imp_amount", String.valueOf(setup[0]));
    }

    static JSONObject addReward(User user, String task, String amount) throws JSONException {
        int[] setup = TASKS.get(task);
        int[] round = round(user, task);
        if (waitLeft(user, task) > 0) {
            return result(false, "This task is waiting for its next round");
        }
        if (round[0] >= setup[1]) {
            return result(false, "This round is already complete");
        }
        int reward = setup[0];
        if (PRIZES.containsKey(task)) {
            if (!PRIZES.get(task).contains(amount)) {
                return result(false, "This amount cannot be won");
            }
            reward = Integer.parseInt(amount);
        }
        user.coins += reward;
        round[0]++;
        return result(true, "Reward added");
    }

    static JSONObject collectRound(User user, String task) throws JSONException {
        int[] round = round(user, task);
        if (waitLeft(user, task) > 0 || round[0] < TASKS.get(task)[1]) {
            return result(false, "This round is not complete");
        }
        round[0] = 0;
        user.waitUntil.put(task, System.currentTimeMillis() + Long.getLong("stub.waitMillis", 30 * 60 * 1000L));
        return result(true, "Round collected");
    }

    static int[] round(User user, String task) {
        return user.rounds.computeIfAbsent(task, t -> new int[1]);
    }

    static long waitLeft(User user, String task) {
        return user.waitUntil.getOrDefault(task, 0L) - System.currentTimeMillis();
    }

    static JSONObject leaders() throws JSONException {
        List<User> users = new ArrayList<>(USERS.values());
        users.sort((a, b) -> b.coins - a.coins);
        String[] places = {"first", "second", "third"};
        JSONObject answer = new JSONObject();
        for (int i = 0; i < places.length; i++) {
            User user = i < users.size() ? users.get(i) : null;
            answer.put("android_" + places[i] + "_user_name", user == null ? "" : user.name);
            answer.put("android_" + places[i] + "_user_amount", user == null ? "" : String.valueOf(user.coins));
        }
        return answer;
    }

    /** The reward id names its price in coins: paypal4000_1 costs 4000. */
    static JSONObject withdraw(User user, String method, String account) throws JSONException {
        Matcher price = Pattern.compile("[A-Za-z]+(\\d+)_\\d+").matcher(method);
        if (!price.matches() || account.isEmpty()) {
            return result(false, "Unknown reward or empty account");
        }
        int cost = Integer.parseInt(price.group(1));
        if (user.coins < cost) {
            return result(false, "You need " + cost + " coins for this reward");
        }
        user.coins -= cost;
        WITHDRAWS.add(user.id + " " + method + " " + account);
        return result(true, "Your withdraw request is received");
    }

    static JSONObject result(boolean error, String message) throws JSONException {
        return new JSONObject().put("error", error).put("message", message);
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
