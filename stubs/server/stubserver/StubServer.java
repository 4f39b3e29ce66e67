/*
 * A small stand-in for the app's backend, for local runs and tests. It is NOT the real server:
 * it keeps users, balances, operators (with their form configuration and dropdown options),
 * bills, transactions and payment requests from a data file (stubs/server/data.json) in memory
 * and computes every reply from the request and that data. Changes are written back only when a
 * persist path is given. Uses only the JDK's HttpServer and Gson; binds to loopback only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Dropdown option lists sent by "operators": list key and the field names of its record class. */
    static final String[][] RECORD_LISTS = {
            {"accountRecords", "merchantId", "merchantName", "merchantType"},
            {"vendorRecords", "vehicleNumber", "vehicleModel", "vehicleColor"},
            {"loanRecords", "policyNumber", "policyHolder", "policyType"},
            {"customerRecords", "beneficiaryId", "beneficiaryName", "ifscCode"},
            {"contactDetails", "ticketId", "ticketStatus", "ticketPriority"},
            {"receiptRecords", "accountNumber", "accountName", "accountType"},
            {"contactRecords", "billerId", "billerName", "category"},
            {"serviceRecords", "orderId", "orderDate", "orderAmount"},
            {"addressRecords", "invoiceId", "invoiceDate", "invoiceAmount"},
            {"profileRecords", "customerId", "customerEmail", "customerPhone"}};

    /** Every key the app's login parser reads (plus a few extras); missing ones are sent as "". */
    static final String[] LOGIN_KEYS = ("statuscode status balance dmrbalance lastlogin lastactivity email showad "
            + "addunitid enablemobile enabledth enabledatacard enablepostpaid enableelectricity enablegas "
            + "enablebroadband enableinsurance enablemoneytransferimps enabledthconnection enablebusbooking "
            + "enablelandline enablewaterbill enableloan enablefastag enablecabletv enableclubsandassociations "
            + "enablecreditcard enableeducationfees enablehealthinsurance enablehospital enablehousingsociety "
            + "enablelifeinsurance enablelpggas enablemunicipalservices enablemunicipaltaxes enablemutualfund "
            + "enablesubscriptionfees firstname lastname outletname pincode address dob role allowaddbalance "
            + "allowreversebalance allowrequestpayment allowupdatepaymentrequests otpstatus apiToken showbackground "
            + "backgroundimagepath enableclareimps separatedmrbalance iconpath enablemembers pancard aadhaarnumber "
            + "gstin isaadharverified ispancardverified isgstinverified aadhaarfilepath pancardfilepath "
            + "validateaadharandpan showcustomermobileinelectricity enabletranservedmr downlinemasterdistpackage "
            + "downlinedistributorpackage downlineretailerpackage enableekoimps allowcreatevendor allowcreatedealer "
            + "allowcreatemdealer allowcreatesdealer saletarget totalsales remainingtarget totalsuccess totalfailed "
            + "totalpending totalrefund enableinstantpaydmr enablemplan enablepg pgminamt pgmaxamt enablepgmain "
            + "enablepgdmr razorpay_key razorpay_key_dmr enableaeps enableaepssettlement enableekosettlement "
            + "enableupinative enablescantopay showqrcode pgupinativeminamt pgupinativemaxamt upinativeapi enablekyc "
            + "kycstatus kycremark usercode pinstatus timesetting moneylabel").split(" ");
    static final String[] KYC_KEYS = {"aadhaarnumber", "pancard", "gstin", "aadhaarfilepath", "aadhaarfile2path",
            "pancardfilepath", "profilepicturepath", "shoppicturepath"};
    static final String[] FIRST_NAMES = {"Anita", "Bharat", "Chitra", "Deepak", "Esha", "Farhan", "Gita", "Harish"};
    static final String[] LAST_NAMES = {"Rao", "Singh", "Iyer", "Khan", "Patel", "Nair", "Das"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Path persistTo;
    private final Map<String, byte[]> images = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port, Path dataFile, Path persistTo) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            this.data = JsonParser.parseReader(r).getAsJsonObject();
        }
        this.persistTo = persistTo;
        JsonArray banners = data.getAsJsonArray("banners");
        for (int i = 0; i < banners.size(); i++) {
            images.put("banner" + (i + 1) + ".png", png(banners.get(i).getAsString(), 640, 240));
        }
        for (JsonElement e : data.getAsJsonArray("operators")) {
            JsonObject op = e.getAsJsonObject();
            images.put(iconName(op), png(str(op, "color", "#9E9E9E"), 96, 96));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with the data file; nothing is written back. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, dataFile, null);
    }

    /** Same, but every change is also written to persistTo (may be the data file itself). */
    public static StubServer start(int port, Path dataFile, Path persistTo) throws IOException {
        return new StubServer(port, dataFile, persistTo);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Args: [port (8085)] [data file (stubs/server/data.json)] [persist path (none)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        Path persist = args.length > 2 ? Paths.get(args[2]) : null;
        StubServer s = start(port, file, persist);
        System.out.println("Stub backend (stand-in, not the real server) on http://127.0.0.1:" + s.port() + "/");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod();
            if (path.startsWith("images/")) {
                byte[] img = images.get(path.substring("images/".length()));
                if (img == null || !(method.equals("GET") || method.equals("HEAD"))) {
                    send(ex, img == null ? 404 : 405, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/png", img);
                }
                return;
            }
            JsonObject reply;
            int code = 200;
            if (!method.equals("POST")) {
                code = 405;
                reply = result("ERROR", "Use POST with form-encoded parameters");
            } else {
                Map<String, String> p = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + port());
                synchronized (data) {
                    reply = dispatch(path, p, base);
                }
                if (reply == null) {
                    code = 404;
                    reply = result("ERROR", "Unknown path: /" + path);
                }
            }
            send(ex, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(result("ERROR", "Stub server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private JsonObject dispatch(String path, Map<String, String> p, String base) throws IOException {
        switch (path) {
            case "login": return login(p);
            case "logout": return logout(p);
            case "banners": return banners(p, base);
            case "walletbalance": return walletBalance(p);
            case "movewallet": return moveWallet(p);
            case "transactions": return transactions(p);
            case "paymentrequests": return paymentRequests(p);
            case "requestaccept": return requestAccept(p);
            case "requestupdate": return requestUpdate(p);
            case "operators": return operators(p, base);
            case "billfetch": return billFetch(p);
            case "recharge": return recharge(p);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ endpoints

    private JsonObject login(Map<String, String> p) throws IOException {
        String mobile = arg(p, "mobile"), pin = arg(p, "pin");
        if (mobile.isEmpty() || pin.isEmpty()) return result("FAILED", "Mobile number and PIN are required");
        JsonObject u = find("users", "mobile", mobile);
        if (u == null) return result("FAILED", "Mobile number " + mobile + " is not registered");
        if (!pin.equals(str(u, "pin", null))) return result("FAILED", "Invalid PIN");
        boolean otp = u.get("otp").getAsBoolean();
        JsonObject profile = u.getAsJsonObject("profile");
        JsonObject r = new JsonObject();
        r.addProperty("statuscode", otp ? "LOGINOTP" : "SUCCESS");
        r.addProperty("status", otp ? "OTP sent to your registered mobile number " + mask(mobile)
                : "Welcome " + str(profile, "firstname", mobile));
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("loginDefaults").entrySet()) {
            r.addProperty(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : profile.entrySet()) {
            r.addProperty(e.getKey(), e.getValue().getAsString());
        }
        r.addProperty("balance", money(u, "balance"));
        r.addProperty("dmrbalance", money(u, "dmrbalance"));
        r.addProperty("lastlogin", str(u, "lastlogin", ""));
        r.addProperty("lastactivity", str(u, "lastactivity", ""));
        r.addProperty("otpstatus", String.valueOf(otp));
        r.addProperty("apiToken", otp ? "" : str(u, "token", ""));
        r.addProperty("pinstatus", String.valueOf(!str(u, "tpin", "").isEmpty()));
        // Sales figures from this user's transactions against the stored target.
        Map<String, BigDecimal> sums = new HashMap<>();
        JsonObject last = null;
        for (JsonObject t : userTransactions(mobile)) {
            sums.merge(str(t, "status", ""), dec(t, "amount"), BigDecimal::add);
            if (last == null) last = t;
        }
        BigDecimal zero = BigDecimal.ZERO;
        BigDecimal sales = sums.getOrDefault("SUCCESS", zero).add(sums.getOrDefault("PENDING", zero));
        BigDecimal target = dec(u, "saletarget");
        r.addProperty("saletarget", fmt(target));
        r.addProperty("totalsales", fmt(sales));
        r.addProperty("remainingtarget", fmt(target.subtract(sales).max(zero)));
        r.addProperty("totalsuccess", fmt(sums.getOrDefault("SUCCESS", zero)));
        r.addProperty("totalfailed", fmt(sums.getOrDefault("FAILED", zero)));
        r.addProperty("totalpending", fmt(sums.getOrDefault("PENDING", zero)));
        r.addProperty("totalrefund", fmt(sums.getOrDefault("REFUND", zero)));
        JsonArray notices = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("notices")) {
            JsonObject n = new JsonObject();
            n.addProperty("message", str(e.getAsJsonObject(), "message", ""));
            n.addProperty("type", str(e.getAsJsonObject(), "type", "info"));
            notices.add(n);
        }
        r.add("notices", notices);
        if (last == null) {
            r.addProperty("lastrecharge", "null");
        } else {
            JsonObject lr = new JsonObject();
            lr.addProperty("providername", operatorName(str(last, "biller", "")));
            lr.addProperty("mn", str(last, "number", ""));
            lr.addProperty("amt", money(last, "amount"));
            lr.addProperty("timestamp", str(last, "time", ""));
            lr.addProperty("status", str(last, "status", ""));
            r.add("lastrecharge", lr);
        }
        JsonElement kyc = u.get("kyc");
        if (kyc == null || kyc.isJsonNull()) {
            r.addProperty("kyc", "null");
        } else {
            JsonObject k = new JsonObject();
            for (String key : KYC_KEYS) k.addProperty(key, str(kyc.getAsJsonObject(), key, ""));
            r.add("kyc", k);
        }
        for (String key : LOGIN_KEYS) if (!r.has(key)) r.addProperty(key, "");
        String now = now();
        u.addProperty("lastlogin", now);
        u.addProperty("lastactivity", now);
        persist();
        return r;
    }

    private JsonObject logout(Map<String, String> p) throws IOException {
        JsonObject u = user(p);
        if (u == null) return invalidSession();
        u.addProperty("lastactivity", now());
        persist();
        return result("SUCCESS", "Logged out successfully");
    }

    private JsonObject banners(Map<String, String> p, String base) {
        if (user(p) == null) return invalidSession();
        JsonArray list = new JsonArray();
        int n = data.getAsJsonArray("banners").size();
        for (int i = 1; i <= n; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("imageurl", base + "/images/banner" + i + ".png");
            list.add(b);
        }
        JsonObject r = result("SUCCESS", n + " banners");
        r.add("banners", list);
        return r;
    }

    private JsonObject walletBalance(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return invalidSession();
        JsonObject r = result("SUCCESS", "Main balance: " + money(u, "balance") + ", Wallet balance: " + money(u, "dmrbalance"));
        r.addProperty("balance", money(u, "balance"));
        r.addProperty("dmrbalance", money(u, "dmrbalance"));
        return r;
    }

    private JsonObject moveWallet(Map<String, String> p) throws IOException {
        JsonObject u = user(p);
        if (u == null) return invalidSession();
        BigDecimal amt = amount(arg(p, "amount"));
        if (amt == null) return result("FAILED", "Enter a valid amount");
        if (amt.compareTo(dec(u, "dmrbalance")) > 0) {
            return result("FAILED", "Insufficient wallet balance: wallet holds " + money(u, "dmrbalance"));
        }
        u.addProperty("dmrbalance", dec(u, "dmrbalance").subtract(amt));
        u.addProperty("balance", dec(u, "balance").add(amt));
        persist();
        JsonObject r = result("SUCCESS", "Moved " + fmt(amt) + " from wallet to main balance. Main balance: "
                + money(u, "balance") + ", Wallet balance: " + money(u, "dmrbalance"));
        r.addProperty("balance", money(u, "balance"));
        r.addProperty("dmrbalance", money(u, "dmrbalance"));
        return r;
    }

    private JsonObject transactions(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return invalidSession();
        JsonArray list = new JsonArray();
        for (JsonObject t : userTransactions(str(u, "mobile", ""))) {
            String biller = str(t, "biller", "");
            JsonObject op = find("operators", "billerlabel", biller);
            JsonObject o = new JsonObject();           // field names of TimestampedBill
            o.addProperty("transactionId", str(t, "time", ""));          // shown as Time
            o.addProperty("orderId", op == null ? biller : str(op, "name", biller));  // Provider Name
            o.addProperty("payerId", str(t, "number", ""));               // Mobile Number
            o.addProperty("payeeId", money(t, "amount"));                 // Recharge Amount
            o.addProperty("currency", str(t, "optxid", ""));              // OP Trans. ID
            o.addProperty("status", str(t, "status", ""));                // Transaction Status
            o.addProperty("amount", "RQ" + digits(str(t, "id", "")));     // Req. ID
            o.addProperty("referenceId", str(t, "id", ""));               // Trans. ID
            o.addProperty("mode", op == null ? "" : str(op, "type", ""));
            o.addProperty("merchantId", biller);
            list.add(o);
        }
        JsonObject r = result("SUCCESS", list.size() + " transactions");
        r.add("transactions", list);
        return r;
    }

    private JsonObject paymentRequests(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return invalidSession();
        List<JsonObject> pending = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("requests")) {
            JsonObject q = e.getAsJsonObject();
            if (str(q, "to", "").equals(str(u, "mobile", "")) && str(q, "state", "").equals("0")) pending.add(q);
        }
        pending.sort((a, b) -> str(b, "time", "").compareTo(str(a, "time", "")));
        JsonArray list = new JsonArray();
        for (JsonObject q : pending) {
            JsonObject from = find("users", "mobile", str(q, "from", ""));
            JsonObject fp = from == null ? new JsonObject() : from.getAsJsonObject("profile");
            JsonObject o = new JsonObject();           // field names of PaymentDetails, as RequestAdapter shows them
            o.addProperty("customerId", str(q, "id", ""));                 // request id
            o.addProperty("customerName", str(fp, "usercode", str(q, "from", ""))); // User Name (sent as username)
            o.addProperty("billNumber", (str(fp, "firstname", "") + " " + str(fp, "lastname", "")).trim()); // Name
            o.addProperty("billDate", str(q, "mode", ""));                // Payment Mode
            o.addProperty("status", money(q, "amount"));                  // Amount (sent as amount)
            o.addProperty("billPeriod", str(q, "type", ""));              // Type
            o.addProperty("receiptNo", str(q, "bank", ""));               // Bank
            o.addProperty("transactionId", str(q, "account", ""));        // Account No.
            o.addProperty("billAmount", str(q, "time", "null"));          // Time
            o.addProperty("dueDate", str(q, "reference", ""));            // reference
            o.addProperty("message", "Pending");
            list.add(o);
        }
        JsonObject r = result("SUCCESS", list.size() + " pending requests");
        r.add("requests", list);
        return r;
    }

    private JsonObject requestAccept(Map<String, String> p) throws IOException {
        JsonObject u = user(p);
        if (u == null) return invalidSession();
        String action = arg(p, "action");
        if (!action.isEmpty() && !action.equalsIgnoreCase("Accept")) return result("FAILED", "Unsupported action: " + action);
        String username = arg(p, "username"), ref = arg(p, "reference"), id = arg(p, "requestid");
        BigDecimal amt = amount(arg(p, "amount"));
        JsonObject match = null;
        for (JsonElement e : data.getAsJsonArray("requests")) {
            JsonObject q = e.getAsJsonObject();
            if (!str(q, "to", "").equals(str(u, "mobile", "")) || !str(q, "state", "").equals("0")) continue;
            if (!id.isEmpty()) {
                if (str(q, "id", "").equals(id)) match = q;
                continue;
            }
            JsonObject from = find("users", "mobile", str(q, "from", ""));
            boolean who = str(q, "from", "").equals(username)
                    || (from != null && str(from.getAsJsonObject("profile"), "usercode", "").equalsIgnoreCase(username));
            if (who && amt != null && dec(q, "amount").compareTo(amt) == 0
                    && (ref.isEmpty() || str(q, "reference", "").equals(ref))) {
                match = q;
                break;
            }
        }
        if (match == null) return result("FAILED", "No pending request from " + username + " for amount " + arg(p, "amount"));
        BigDecimal need = dec(match, "amount");
        if (need.compareTo(dec(u, "balance")) > 0) {
            return result("FAILED", "Insufficient balance to accept request " + str(match, "id", "")
                    + ": need " + fmt(need) + ", have " + money(u, "balance"));
        }
        JsonObject from = find("users", "mobile", str(match, "from", ""));
        u.addProperty("balance", dec(u, "balance").subtract(need));
        if (from != null) from.addProperty("balance", dec(from, "balance").add(need));
        match.addProperty("state", "1");
        persist();
        JsonObject r = result("SUCCESS", "Request " + str(match, "id", "") + " accepted: " + fmt(need) + " transferred to "
                + (from == null ? str(match, "from", "") : str(from.getAsJsonObject("profile"), "usercode", "")));
        r.addProperty("requestid", str(match, "id", ""));
        r.addProperty("balance", money(u, "balance"));
        return r;
    }

    private JsonObject requestUpdate(Map<String, String> p) throws IOException {
        JsonObject u = user(p);
        if (u == null) return invalidSession();
        String id = arg(p, "requestid"), status = arg(p, "status");
        JsonObject q = find("requests", "id", id);
        if (q == null || !str(q, "to", "").equals(str(u, "mobile", ""))) return result("FAILED", "Request " + id + " not found");
        if (!status.equals("1") && !status.equals("2")) return result("FAILED", "Invalid status " + status + " (use 1 to accept, 2 to reject)");
        String state = str(q, "state", "0");
        String word = status.equals("1") ? "accepted" : "rejected";
        JsonObject r;
        if (state.equals(status)) {
            r = result("SUCCESS", "Request " + id + " is already " + word);
        } else if (!state.equals("0")) {
            r = result("FAILED", "Request " + id + " was already " + (state.equals("1") ? "accepted" : "rejected"));
        } else {
            q.addProperty("state", status);
            persist();
            r = result("SUCCESS", "Request " + id + " " + word);
        }
        r.addProperty("requestid", id);
        return r;
    }

    private JsonObject operators(Map<String, String> p, String base) {
        if (user(p) == null) return invalidSession();
        String type = arg(p, "type");
        JsonArray ops = new JsonArray(), billers = new JsonArray();
        Map<String, JsonArray> lists = new LinkedHashMap<>();
        for (String[] l : RECORD_LISTS) lists.put(l[0], new JsonArray());
        for (JsonElement e : data.getAsJsonArray("operators")) {
            JsonObject op = e.getAsJsonObject();
            if (!str(op, "type", "").equalsIgnoreCase(type)) continue;
            String label = str(op, "billerlabel", "");
            JsonObject o = new JsonObject();
            o.addProperty("name", str(op, "name", ""));
            o.addProperty("imageurl", base + "/images/" + iconName(op));
            o.addProperty("billerlabel", label);
            ops.add(o);
            billers.add(billerConfig(op));
            // Options of each dropdown field go into every option list, keyed by the biller label,
            // so whichever list a form field reads it finds them.
            for (JsonObject f : fields(op)) {
                if (!str(f, "type", "").equals("dropdown") || !f.has("options")) continue;
                for (JsonElement oe : f.getAsJsonArray("options")) {
                    JsonArray opt = oe.getAsJsonArray();
                    for (String[] l : RECORD_LISTS) {
                        JsonObject rec = new JsonObject();
                        rec.addProperty(l[1], label);
                        rec.addProperty(l[2], opt.get(0).getAsString());
                        rec.addProperty(l[3], opt.size() > 1 ? opt.get(1).getAsString() : opt.get(0).getAsString());
                        lists.get(l[0]).add(rec);
                    }
                }
            }
        }
        JsonObject r = ops.size() == 0 ? result("FAILED", "No operators for service type '" + type + "'")
                : result("SUCCESS", ops.size() + " operators for " + type);
        r.add("operators", ops);
        r.add("billers", billers);
        for (Map.Entry<String, JsonArray> l : lists.entrySet()) r.add(l.getKey(), l.getValue());
        return r;
    }

    private JsonObject billerConfig(JsonObject op) {
        JsonObject c = new JsonObject();
        c.addProperty("billerLabel", str(op, "billerlabel", ""));
        c.addProperty("billerName", str(op, "name", ""));
        c.addProperty("enabled", String.valueOf(bool(op, "enabled", true)));
        c.addProperty("numberLabel", str(op, "numberLabel", "Number"));
        c.addProperty("numberInputType", str(op, "numberInputType", "ALPHANUMERIC"));
        c.addProperty("amountLabel", str(op, "amountLabel", "Amount"));
        c.addProperty("amountFixed", String.valueOf(bool(op, "amountFixed", false)));
        c.addProperty("fixedAmount", op.has("fixedAmount") ? money(op, "fixedAmount") : "");
        c.addProperty("remarkLabel", str(op, "remarkLabel", "Remark"));
        c.addProperty("minLength", op.get("minLength").getAsInt());
        c.addProperty("maxLength", op.get("maxLength").getAsInt());
        c.addProperty("minAmount", op.get("minAmount").getAsNumber());
        c.addProperty("maxAmount", op.get("maxAmount").getAsNumber());
        c.addProperty("billFetch", bool(op, "billFetch", false));
        Map<Integer, JsonObject> byN = new HashMap<>();
        for (JsonObject f : fields(op)) byN.put(f.get("n").getAsInt(), f);
        for (int n = 1; n <= 10; n++) {
            JsonObject f = byN.get(n);
            c.addProperty("showField" + n, String.valueOf(f != null));
            c.addProperty("field" + n + "Type", f == null ? "textbox" : str(f, "type", "textbox"));
            c.addProperty("field" + n + "Label", f == null ? "" : str(f, "label", ""));
            c.addProperty("field" + n + "InputType", f == null ? "ALPHANUMERIC" : str(f, "input", "ALPHANUMERIC"));
            c.addProperty("field" + n + "Required", f != null && bool(f, "required", false));
        }
        return c;
    }

    private JsonObject billFetch(Map<String, String> p) {
        if (user(p) == null) return invalidSession();
        // "account" is the customer number the bill is for; "number" is the customer's mobile.
        String label = arg(p, "operator");
        JsonObject op = find("operators", "billerlabel", label);
        if (op == null) return result("FAILED", "Unknown biller '" + label + "'");
        String number = arg(p, "account");
        if (number.isEmpty()) return result("FAILED", "Enter the " + str(op, "numberLabel", "customer number"));
        if (!bool(op, "billFetch", false)) return result("FAILED", "Bill fetch is not available for " + str(op, "name", label));
        boolean partPay = bool(op, "partPay", false);
        JsonObject bill = new JsonObject();
        JsonObject stored = null;
        for (JsonElement e : data.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "billerlabel", "").equals(label) && str(b, "number", "").equals(number)) stored = b;
        }
        BigDecimal amount;
        if (stored != null) {
            amount = dec(stored, "billAmount");
            bill.addProperty("billperiod", str(stored, "billperiod", ""));
            bill.addProperty("billdate", str(stored, "billdate", ""));
            bill.addProperty("billnumber", str(stored, "billnumber", ""));
            bill.addProperty("customername", str(stored, "customername", ""));
            bill.addProperty("dueDate", str(stored, "dueDate", "NA"));
        } else if (number.matches("\\d+") && op.has("billPrefix") && number.startsWith(str(op, "billPrefix", ""))
                && number.length() >= op.get("minLength").getAsInt() && number.length() <= op.get("maxLength").getAsInt()) {
            long n = Long.parseLong(number.substring(Math.max(0, number.length() - 9)));
            amount = BigDecimal.valueOf(15000 + (n * 7919L) % 450000L, 2);   // 150.00 .. 4649.99
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            bill.addProperty("billperiod", first.minusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
            bill.addProperty("billdate", first.toString());
            bill.addProperty("billnumber", label + "-" + number.substring(Math.max(0, number.length() - 6)));
            bill.addProperty("customername", FIRST_NAMES[(int) (n % FIRST_NAMES.length)] + " "
                    + LAST_NAMES[(int) ((n / 7) % LAST_NAMES.length)]);
            bill.addProperty("dueDate", first.withDayOfMonth(20).toString());
        } else {
            String msg = "No bill found for this customer number";
            JsonObject none = new JsonObject();
            none.addProperty("statusMessage", msg);
            none.addProperty("acceptPayment", "false");
            JsonObject r = result("FAILED", msg);
            JsonArray bills = new JsonArray();
            bills.add(none);
            r.add("bills", bills);
            return r;
        }
        bill.addProperty("maxBillAmount", fmt(amount));
        bill.addProperty("acceptPartPay", String.valueOf(partPay));
        bill.addProperty("acceptPayment", "true");
        bill.addProperty("statusMessage", "Bill fetched successfully");
        bill.addProperty("billAmount", fmt(amount));
        bill.addProperty("amountEditable", String.valueOf(partPay));
        JsonObject r = result("SUCCESS", "Bill fetched successfully");
        JsonArray bills = new JsonArray();
        bills.add(bill);
        r.add("bills", bills);
        return r;
    }

    private JsonObject recharge(Map<String, String> p) throws IOException {
        JsonObject u = user(p);
        if (u == null) return invalidSession();
        String label = arg(p, "pcode"), number = arg(p, "mobileno");
        JsonObject op = find("operators", "billerlabel", label);
        if (op == null) return failWithBalance(u, "Unknown operator '" + label + "'");
        if (!bool(op, "enabled", true)) return failWithBalance(u, str(op, "name", label) + " is not available");
        String numLabel = str(op, "numberLabel", "Number");
        if (number.isEmpty()) return failWithBalance(u, "Enter the " + numLabel);
        int min = op.get("minLength").getAsInt(), max = op.get("maxLength").getAsInt();
        if (number.length() < min || number.length() > max) {
            return failWithBalance(u, numLabel + " must be " + (min == max ? min : min + " to " + max) + " characters");
        }
        if (str(op, "numberInputType", "").equals("NUMERIC") && !number.matches("\\d+")) {
            return failWithBalance(u, numLabel + " must contain digits only");
        }
        BigDecimal amt = amount(arg(p, "amt"));
        if (amt == null) return failWithBalance(u, "Invalid amount '" + arg(p, "amt") + "'");
        if (bool(op, "amountFixed", false) && amt.compareTo(dec(op, "fixedAmount")) != 0) {
            return failWithBalance(u, "Amount must be " + money(op, "fixedAmount"));
        }
        if (amt.compareTo(dec(op, "minAmount")) < 0 || amt.compareTo(dec(op, "maxAmount")) > 0) {
            return failWithBalance(u, "Amount must be between " + money(op, "minAmount") + " and " + money(op, "maxAmount"));
        }
        String tpin = str(u, "tpin", "");
        if (!tpin.isEmpty() && !tpin.equals(arg(p, "tpin"))) return failWithBalance(u, "Invalid transaction PIN");
        if (amt.compareTo(dec(u, "balance")) > 0) return failWithBalance(u, "Insufficient balance");

        u.addProperty("balance", dec(u, "balance").subtract(amt));
        u.addProperty("lastactivity", now());
        boolean pending = number.endsWith("0000");
        int next = 1001;
        for (JsonElement e : data.getAsJsonArray("transactions")) {
            String d = digits(str(e.getAsJsonObject(), "id", ""));
            if (!d.isEmpty()) next = Math.max(next, Integer.parseInt(d) + 1);
        }
        String txid = "TX" + next;
        JsonObject t = new JsonObject();
        t.addProperty("id", txid);
        t.addProperty("user", str(u, "mobile", ""));
        t.addProperty("biller", label);
        t.addProperty("number", number);
        t.addProperty("amount", amt);
        t.addProperty("status", pending ? "PENDING" : "SUCCESS");
        t.addProperty("time", now());
        t.addProperty("optxid", pending ? "" : "OP" + next);
        data.getAsJsonArray("transactions").add(t);
        persist();
        String what = str(op, "name", label) + " payment of Rs." + fmt(amt) + " for " + number;
        JsonObject r = result(pending ? "PENDING" : "SUCCESS", pending ? what + " is pending" : what + " successful");
        r.addProperty("txid", txid);
        r.addProperty("optxid", str(t, "optxid", ""));
        r.addProperty("balance", money(u, "balance"));
        return r;
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject result(String code, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("statuscode", code);
        r.addProperty("status", status);
        return r;
    }

    private static JsonObject invalidSession() {
        return result("FAILED", "Invalid or expired session, please log in again");
    }

    private static JsonObject failWithBalance(JsonObject u, String msg) {
        JsonObject r = result("FAILED", msg);
        r.addProperty("balance", money(u, "balance"));
        return r;
    }

    private JsonObject user(Map<String, String> p) {
        String token = arg(p, "token");
        return token.isEmpty() ? null : find("users", "token", token);
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, key, null))) return o;
        }
        return null;
    }

    /** The user's transactions, newest first. */
    private List<JsonObject> userTransactions(String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("transactions")) {
            if (str(e.getAsJsonObject(), "user", "").equals(mobile)) out.add(e.getAsJsonObject());
        }
        Collections.reverse(out);   // later entries first among equal times (the sort is stable)
        out.sort((a, b) -> str(b, "time", "").compareTo(str(a, "time", "")));
        return out;
    }

    private String operatorName(String label) {
        JsonObject op = find("operators", "billerlabel", label);
        return op == null ? label : str(op, "name", label);
    }

    private static List<JsonObject> fields(JsonObject op) {
        List<JsonObject> out = new ArrayList<>();
        if (op.has("fields")) for (JsonElement e : op.getAsJsonArray("fields")) out.add(e.getAsJsonObject());
        return out;
    }

    private static String iconName(JsonObject op) {
        return "op-" + str(op, "billerlabel", "x").toLowerCase(Locale.ROOT) + ".png";
    }

    private static String arg(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String str(JsonObject o, String key, String dflt) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? dflt : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key, boolean dflt) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? dflt : e.getAsBoolean();
    }

    private static BigDecimal dec(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    private static String money(JsonObject o, String key) {
        return fmt(dec(o, key));
    }

    private static String fmt(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A positive amount with at most two decimals, or null. */
    private static BigDecimal amount(String s) {
        try {
            BigDecimal d = new BigDecimal(s);
            return d.signum() > 0 && d.stripTrailingZeros().scale() <= 2 ? d : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    private static String mask(String mobile) {
        return mobile.length() > 4 ? "XXXXXX" + mobile.substring(mobile.length() - 4) : mobile;
    }

    private static String now() {
        return LocalDateTime.now().format(TS);
    }

    private void persist() throws IOException {
        if (persistTo == null) return;
        Path tmp = persistTo.resolveSibling(persistTo.getFileName() + ".tmp");
        Files.writeString(tmp, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(data),
                StandardCharsets.UTF_8);
        Files.move(tmp, persistTo, StandardCopyOption.REPLACE_EXISTING);
    }

    private static byte[] png(String hex, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(hex));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
