// Stand-in for the eKYC service (the REST operations and the SOAP AuthenticateVAA call),
// written for this project's tests and local start. It is not the real service: the identity
// checks only match what they are given against the small data file.
package com.privenor.ekyc.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's eKYC calls from the data file
 * {@code stub-data.json} (classpath resource "/stub-data.json", or a file given to the
 * constructor).
 *
 * <p>Demo officers, all with the password {@code Pass@123} (the app sends
 * sha256(md5(md5(password))) as lowercase hex):
 * <pre>
 *   userid  role           uid (Aadhaar)  villages (wbvcode)
 *   vaa01   25 VAA         234567812346   Greenvale 1521001, Riverbend 1521002
 *   vro01   30 VRO         345678923450   Riverbend 1521002, Hillcrest 1521003
 *   vro02   30 VRO         456789134567   Greenvale 1521001
 *   mao01    5 MAO         567891245672   all three
 *   tah01    2 TAH         678912356787   all three
 * </pre>
 * District wbdcode 15 (dcode 503). Farmers and their crop records are in the data file.
 *
 * <p>Use: {@code ServiceStub s = ServiceStub.start(0); ... s.baseUrl() ... s.stop();}.
 * Requests are dispatched on the last path segment, so any prefix works:
 * {@code s.baseUrl() + "anything/RestFul/eKycServices/checkloginEkyc"}. The SOAP call is a POST
 * whose last segment is {@code AuthenticateVAA} (a query such as {@code ?wsdl} is ignored).
 * OTPs are not returned to the app: read them with {@link #lastOtpFor(String)} or
 * the stand-in's log, as the farmer would read the text message. Every request body (JSON, or
 * the SOAP fields as a JSON object) is kept per operation: {@link #recorded(String)}.
 */
public final class ServiceStub {

    /** The 32 keys of a crop row (ekycFarmerDetailsBeans). */
    static final String[] ROW_KEYS = {
            "irr_src", "area_sown", "cr_sno", "cropName", "farmerfatherName", "cr_year", "mname",
            "farmerName", "bookingId", "cultDesc", "vname", "cr_season", "kh_no", "cr_no", "cr_crop",
            "dname", "rbkName", "varietyName", "pattadarName", "pattadarFname", "anubhavadarName",
            "farmingType", "seedProduction", "waterSource", "cropNature", "irrMethoddesc", "farmeruid",
            "variety", "cr_sow_date", "crop_status", "agency_type", "agency_name"};

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;

    private final HttpServer server;
    private final ExecutorService pool;
    private final JsonNode data;
    private final SecureRandom random = new SecureRandom();
    private volatile boolean verbose;

    // State, guarded by "this".
    private final List<TextMessage> textMessages = new ArrayList<>();
    private final Map<String, PendingOtp> pendingOtps = new HashMap<>();
    private final Map<String, List<JsonNode>> recordedBodies = new HashMap<>();

    private record TextMessage(String mobile, String aadhaar, String otp, String text) { }

    private record PendingOtp(String aadhaar, String otp) { }

    /** Starts the stub on 127.0.0.1:port (0 = a free port) with the classpath data file. */
    public ServiceStub(int port) {
        this(port, null);
    }

    /** Starts the stub on 127.0.0.1:port with the given data file (null = classpath resource). */
    public ServiceStub(int port, Path dataFile) {
        try {
            this.data = loadData(dataFile);
            this.server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "service-stub");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    private static ServiceStub forApp;

    /**
     * One stub for this JVM on a free port, with the app's settings (the system properties
     * ekyc.baseUrl and ekyc.soapUrl that Utils/AppUrls reads) pointed at it.
     */
    public static synchronized ServiceStub forApp() {
        if (forApp == null) {
            forApp = start(0);
            System.setProperty("ekyc.baseUrl", forApp.baseUrl());
            System.setProperty("ekyc.soapUrl", forApp.soapBaseUrl());
        }
        return forApp;
    }

    public static ServiceStub start(int port) {
        return new ServiceStub(port);
    }

    public static ServiceStub start(int port, Path dataFile) {
        return new ServiceStub(port, dataFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The SOAP base the app appends "AuthenticateVAA?wsdl" to. */
    public String soapBaseUrl() {
        return baseUrl() + "services/";
    }

    /** Prints one line per request on stderr and each text message on stdout (main turns it on). */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The OTP of the latest text message to this mobile number or for this Aadhaar number, or null. */
    public synchronized String lastOtpFor(String mobileOrAadhaar) {
        for (int i = textMessages.size() - 1; i >= 0; i--) {
            TextMessage m = textMessages.get(i);
            if (m.mobile().equals(mobileOrAadhaar) || m.aadhaar().equals(mobileOrAadhaar)) {
                return m.otp();
            }
        }
        return null;
    }

    /**
     * The bodies posted to an operation (last path segment, e.g. "VaaAuthSuccessOnly"), oldest
     * first, as Jackson trees. For "AuthenticateVAA" each entry is an object of the SOAP fields.
     */
    public synchronized List<JsonNode> recorded(String operation) {
        return new ArrayList<>(recordedBodies.getOrDefault(operation, List.of()));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dataFile = args.length > 1 ? Path.of(args[1]) : null;
        ServiceStub stub = new ServiceStub(port, dataFile);
        stub.setVerbose(true);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("ServiceStub listening on " + stub.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.endsWith("/") && path.length() > 1) {
                path = path.substring(0, path.length() - 1);
            }
            String op = path.substring(path.lastIndexOf('/') + 1);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

            if (op.equalsIgnoreCase("AuthenticateVAA")) {
                handleSoap(ex, body);
                return;
            }

            JsonNode req;
            try {
                req = body.isBlank() ? NODES.objectNode() : MAPPER.readTree(body);
            } catch (IOException badJson) {
                sendJson(ex, 400, fail("Invalid request"));
                return;
            }
            if (!body.isBlank()) {
                record(op, req);
            }
            ObjectNode resp = answer(op, req);
            int code = resp == null ? 404 : 200;
            if (resp == null) {
                resp = fail("Unknown operation: " + op);
            }
            if (verbose) {
                System.err.println(ex.getRequestMethod() + " " + op + " -> status "
                        + resp.path("status").asText() + " " + resp.path("msg").asText());
            }
            sendJson(ex, code, resp);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, fail("Stub error: " + e));
        } finally {
            ex.close();
        }
    }

    private ObjectNode answer(String op, JsonNode req) {
        switch (op) {
            case "checkloginEkyc":
                return login(req);
            case "getCropYearSeason":
                return listReply("cropYearSeason", data.path("cropYearSeason"),
                        "cropYear", "season", "seasonName");
            case "getSocialCategory":
                return listReply("casteBeans", data.path("socialCategories"), "casteCode", "casteName");
            case "getObjUnobj":
                return listReply("objectBeans", data.path("objectionCategories"), "code", "category");
            case "getAuthUsers":
                return authUsers(req);
            case "getEkycFarmerDetails":
            case "getFarmerEkycDetailsByUid":
                return cropSearch(req, row -> same(text(req, "cr_farmeruid"), row.path("farmeruid").asText()));
            case "getVAAuthFarmerDetails":
            case "getVroauthFarmerDetailsByKhno":
                return cropSearch(req, row -> inRange(row.path("kh_no").asText(),
                        text(req, "fromKhno"), text(req, "toKhno")));
            case "getVroAuthFarmerDetails":
                return cropSearch(req, row -> same(text(req, "surveyNo"), row.path("cr_sno").asText()));
            case "ekycFarmerOtpGene":
                return otpGenerate(req);
            case "ekycFarmerOtpAuthNewFinal":
                return otpVerify(req);
            case "ekycFarmerBiometric":
                return farmerBiometric(req);
            case "ekycFarmerBiometricAuNew":
                return saved(req, text(req, "txn"), text(req, "Uid"));
            case "ekycFarmerVaaAuthSuccess":
                return saved(req, text(req, "ekytxn"), null);
            case "VaaAuthSuccessOnly":
                return saved(req, text(req, "vaaTxn"), null);
            case "VroAuthSuccessOnly":
                return saved(req, text(req, "vroTxn"), null);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- operations

    private ObjectNode login(JsonNode req) {
        String userid = text(req, "userid");
        String pswd = text(req, "pswd");
        JsonNode user = null;
        for (JsonNode u : data.path("users")) {
            if (u.path("userid").asText().equals(userid)) {
                user = u;
            }
        }
        if (user == null || pswd == null || !user.path("passwordHash").asText().equalsIgnoreCase(pswd.trim())) {
            ObjectNode r = fail("Invalid user id or password");
            r.putArray("detailsBeans");
            return r;
        }
        JsonNode active = activeSeason();
        JsonNode villages = user.path("villages");
        JsonNode first = villages.path(0);
        ObjectNode b = NODES.objectNode();
        b.put("wbmcode", user.path("wbmcode").asText());
        b.put("lgdmcode", user.path("lgdmcode").asText());
        b.put("lgdvcode", first.path("lgdvcode").asText());
        b.put("farmertype", "");
        b.put("mname", user.path("mname").asText());
        b.put("userid", user.path("userid").asText());
        b.put("vcode", first.path("wbvcode").asText());
        b.put("uid", user.path("uid").asText());
        b.put("activeSeason", active.path("season").asText());
        b.put("mobilenum", user.path("mobile").asText());
        b.put("wbvcode", first.path("wbvcode").asText());
        b.put("loginuid", user.path("userid").asText());
        b.put("wbdcode", user.path("wbdcode").asText());
        b.put("dailyLimit", "50");
        b.put("dname", user.path("dname").asText());
        b.put("activeCropYear", active.path("cropYear").asText());
        b.put("lgddcode", user.path("lgddcode").asText());
        b.put("roleId", user.path("roleId").asText());
        b.put("vsname", first.path("wbvname").asText() + " Secretariat");
        b.put("errorMsg", "");
        b.put("seasonEndDate", active.path("endDate").asText());
        b.put("seasonStartDate", active.path("startDate").asText());
        b.put("vname", first.path("wbvname").asText());
        b.put("rolesList", user.path("roleId").asText());
        b.put("mcode", user.path("mcode").asText());
        b.put("vscode", first.path("wbvcode").asText());
        b.put("name", user.path("name").asText());
        b.put("dcode", user.path("dcode").asText());
        b.put("status", "1");
        // LoginActivity reads this as an object that wraps the array.
        ArrayNode list = b.putObject("wbvillageList").putArray("wbvillageList");
        for (JsonNode v : villages) {
            list.addObject().put("wbvname", v.path("wbvname").asText()).put("wbvcode", v.path("wbvcode").asText());
        }
        ObjectNode r = ok("Login successful");
        r.putArray("detailsBeans").add(b);
        return r;
    }

    private ObjectNode authUsers(JsonNode req) {
        String vcode = text(req, "vcode");
        ArrayNode beans = NODES.arrayNode();
        for (JsonNode u : data.path("users")) {
            if (!u.path("roleId").asText().equals("30")) {
                continue;
            }
            for (JsonNode v : u.path("villages")) {
                if (same(vcode, v.path("wbvcode").asText())) {
                    beans.addObject().put("officerName", u.path("name").asText())
                            .put("aadharNo", u.path("uid").asText()).put("vcode", vcode);
                    break;
                }
            }
        }
        ObjectNode r = beans.isEmpty() ? fail("No Data Found") : ok("Success");
        r.set("authUsersBeans", beans);
        return r;
    }

    private interface RowTest {
        boolean test(JsonNode row);
    }

    /** Rows of the posted district (wbdcode), village (vcode), season and cropYear that pass the test. */
    private ObjectNode cropSearch(JsonNode req, RowTest test) {
        String wbdcode = text(req, "wbdcode");
        String vcode = text(req, "vcode");
        String season = text(req, "season");
        String cropYear = text(req, "cropYear");
        ArrayNode rows = NODES.arrayNode();
        for (JsonNode c : data.path("crops")) {
            if (same(wbdcode, c.path("wbdcode").asText()) && same(vcode, c.path("wbvcode").asText())
                    && same(season, c.path("cr_season").asText()) && same(cropYear, c.path("cr_year").asText())
                    && test.test(c)) {
                ObjectNode row = rows.addObject();
                for (String k : ROW_KEYS) {
                    row.put(k, c.path(k).asText(""));
                }
            }
        }
        ObjectNode r = rows.isEmpty() ? fail("No Data Found") : ok("Success");
        r.set("ekycFarmerDetailsBeans", rows);
        return r;
    }

    private ObjectNode otpGenerate(JsonNode req) {
        String uid = text(req, "Uid");
        JsonNode farmer = farmer(uid);
        if (farmer == null) {
            ObjectNode r = fail("Aadhaar number not found");
            r.put("txn", "");
            return r;
        }
        String mobile = farmer.path("mobile").asText();
        // The six-digit OTP is made here and only kept in memory with the message text; nothing is
        // sent to the farmer's mobile, whereas for Aadhaar OTP authentication UIDAI itself
        // generates the OTP and sends it to the mobile number registered with Aadhaar.
        String otp = String.format("%06d", random.nextInt(1_000_000));
        String txn = newTxn();
        String text = "To " + mobile + ": OTP for Aadhaar eKYC is " + otp + ", txn " + txn
                + ". Do not share it with anyone.";
        synchronized (this) {
            pendingOtps.put(txn, new PendingOtp(uid, otp));
            textMessages.add(new TextMessage(mobile, uid, otp, text));
        }
        if (verbose) {
            System.out.println("TEXT MESSAGE " + text);
            System.out.flush();
        }
        ObjectNode r = ok("OTP sent to the mobile number registered with Aadhaar, ending "
                + mobile.substring(Math.max(0, mobile.length() - 4)));
        r.put("txn", txn);
        return r;
    }

    private ObjectNode otpVerify(JsonNode req) {
        String uid = text(req, "Uid");
        String otp = text(req, "otp");
        String txn = text(req, "txnOtp");
        boolean match;
        synchronized (this) {
            PendingOtp p = txn == null ? null : pendingOtps.get(txn);
            match = p != null && p.aadhaar().equals(uid) && p.otp().equals(otp);
            if (match) {
                pendingOtps.remove(txn);   // an OTP works once
            }
        }
        if (!match) {
            ObjectNode r = fail("Invalid OTP");
            r.put("txn", txn == null ? "" : txn);
            r.putArray("list");
            r.putArray("authOtpBeans");
            return r;
        }
        ArrayNode rows = rowsOf(req.get("saveDetailsBean"));
        ObjectNode r = ok("eKYC authentication successful");
        r.put("txn", txn);
        r.set("list", rows);
        r.set("authOtpBeans", authBeans(rows, uid, text(req, "wbdcode")));
        return r;
    }

    private ObjectNode farmerBiometric(JsonNode req) {
        String uid = text(req, "Uid");
        ObjectNode r;
        if (farmer(uid) == null) {
            r = fail("Aadhaar number not found");
        } else {
            String[] resp = pidResp(text(req, "biometric"));
            if (resp == null) {
                r = fail("Biometric authentication failed: no PID data");
            } else if (!"0".equals(resp[0])) {
                r = fail("Biometric authentication failed: " + resp[1]);
            } else {
                r = ok("eKYC biometric authentication successful");
                r.put("txn", newTxn());
                r.put("txnBio", newTxn());
                return r;
            }
        }
        r.put("txn", "");
        r.put("txnBio", "");
        return r;
    }

    /** The saving operations: the body is recorded (see handle); the reply echoes what was saved. */
    private ObjectNode saved(JsonNode req, String txn, String uid) {
        ArrayNode rows = rowsOf(req.get("saveDetailsBean"));
        ObjectNode r = ok("Details saved successfully (" + rows.size() + " record"
                + (rows.size() == 1 ? "" : "s") + ")");
        r.put("txn", txn == null ? "" : txn);
        r.put("txnBio", txn == null ? "" : txn);
        r.set("list", rows);
        r.set("authOtpBeans", authBeans(rows, uid, text(req, "wbdcode")));
        return r;
    }

    /**
     * One bean per saved row, with the keys OTPSuccessDataActivity reads: uid, crop_code,
     * ekyc_farmer, cr_no, dcode, bookingid, namematch (M when the booked name equals the eKYC
     * name, else N), farmerconfirm, cropname.
     */
    private ArrayNode authBeans(ArrayNode rows, String uid, String wbdcode) {
        ArrayNode beans = NODES.arrayNode();
        for (JsonNode row : rows) {
            String rowUid = firstOf(text(row, "cr_farmeruid"), text(row, "uid"), uid);
            String bookingId = firstOf(text(row, "bookingId"), text(row, "bookingid"));
            JsonNode crop = cropByBooking(bookingId);
            if (rowUid == null && crop != null) {
                rowUid = crop.path("farmeruid").asText();
            }
            JsonNode farmer = farmer(rowUid);
            String ekycName = farmer == null ? "" : farmer.path("name").asText();
            boolean nameMatch = crop != null && !ekycName.isEmpty()
                    && crop.path("farmerName").asText().equalsIgnoreCase(ekycName);
            ObjectNode b = beans.addObject();
            b.put("uid", nz(rowUid));
            b.put("crop_code", nz(firstOf(text(row, "cr_crop"), crop == null ? null : crop.path("cr_crop").asText())));
            b.put("ekyc_farmer", ekycName);
            b.put("cr_no", nz(firstOf(text(row, "cr_no"), crop == null ? null : crop.path("cr_no").asText())));
            b.put("dcode", nz(firstOf(text(row, "wbdcode"), text(row, "dcode"), wbdcode)));
            b.put("bookingid", nz(bookingId));
            b.put("namematch", nameMatch ? "M" : "N");
            b.put("farmerconfirm", nz(text(row, "farmerconfirm")));
            b.put("cropname", nz(firstOf(text(row, "cropname"), crop == null ? null : crop.path("cropName").asText())));
        }
        return beans;
    }

    // ---------------------------------------------------------------- SOAP

    private void handleSoap(HttpExchange ex, String body) throws IOException {
        Map<String, String> f;
        try {
            f = soapFields(body);
        } catch (Exception e) {
            f = null;
        }
        if (f == null) {
            String fault = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soapenv:Body><soapenv:Fault><faultcode>soapenv:Client</faultcode>"
                    + "<faultstring>Expected an authenticateVaa request</faultstring></soapenv:Fault>"
                    + "</soapenv:Body></soapenv:Envelope>";
            send(ex, 500, "text/xml; charset=utf-8", fault);
            return;
        }
        ObjectNode rec = NODES.objectNode();
        f.forEach(rec::put);
        record("AuthenticateVAA", rec);
        boolean passed = bioOk(f.get("Uid"), f.get("biometric"));
        String text = (passed ? "Authentication Succeded$" : "Authentication Failed$") + newTxn();
        if (verbose) {
            System.err.println("SOAP authenticateVaa Uid=" + f.get("Uid") + " -> " + text);
        }
        String xml = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soapenv:Body><ns:authenticateVaaResponse xmlns:ns=\"http://biometric\">"
                + "<ns:return>" + escapeXml(text) + "</ns:return>"
                + "</ns:authenticateVaaResponse></soapenv:Body></soapenv:Envelope>";
        send(ex, 200, "text/xml; charset=utf-8", xml);
    }

    /** The children of Body > authenticateVaa, by local name; null when there is no such element. */
    private static Map<String, String> soapFields(String xml) throws Exception {
        Document doc = parseXml(xml, true);
        NodeList ops = doc.getElementsByTagNameNS("*", "authenticateVaa");
        if (ops.getLength() == 0) {
            return null;
        }
        Map<String, String> out = new HashMap<>();
        for (Node n = ops.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
                out.put(name, n.getTextContent());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- identity checks (plain)

    /** A known person (officer uid or farmer Aadhaar) and a PID block whose Resp errCode is "0". */
    private boolean bioOk(String uid, String pid) {
        if (uid == null || (farmer(uid) == null && officerByUid(uid) == null)) {
            return false;
        }
        // Only the plain Resp errCode written by the capture device is read, here and in
        // farmerBiometric; the Skey, Hmac and Data of the PID block are never decrypted or
        // matched. In Aadhaar biometric authentication, UIDAI decrypts the PID block and matches
        // the captured biometrics against the enrolled ones, so here any capture with errCode "0"
        // passes for any Aadhaar number in the data file.
        String[] resp = pidResp(pid);
        return resp != null && "0".equals(resp[0]);
    }

    /** {errCode, errInfo} of the PidData's Resp element, or null when it can't be read. */
    static String[] pidResp(String pid) {
        if (pid == null || pid.isBlank()) {
            return null;
        }
        try {
            NodeList resp = parseXml(pid.trim(), false).getElementsByTagName("Resp");
            if (resp.getLength() == 0) {
                return null;
            }
            Element e = (Element) resp.item(0);
            return new String[]{e.getAttribute("errCode"), e.getAttribute("errInfo")};
        } catch (Exception e) {
            return null;
        }
    }

    private static Document parseXml(String xml, boolean namespaces) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(namespaces);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        f.setExpandEntityReferences(false);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- data helpers

    private static JsonNode loadData(Path file) throws IOException {
        if (file != null) {
            return MAPPER.readTree(Files.readAllBytes(file));
        }
        try (InputStream in = ServiceStub.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) {
                throw new IOException("stub-data.json is not on the classpath; pass a data file path");
            }
            return MAPPER.readTree(in);
        }
    }

    private JsonNode activeSeason() {
        JsonNode a = data.path("activeSeason");
        for (JsonNode s : data.path("cropYearSeason")) {
            if (s.path("cropYear").asText().equals(a.path("cropYear").asText())
                    && s.path("season").asText().equals(a.path("season").asText())) {
                return s;
            }
        }
        return a;
    }

    private JsonNode farmer(String aadhaar) {
        if (aadhaar == null) {
            return null;
        }
        for (JsonNode f : data.path("farmers")) {
            if (f.path("aadhaar").asText().equals(aadhaar.trim())) {
                return f;
            }
        }
        return null;
    }

    private JsonNode officerByUid(String uid) {
        for (JsonNode u : data.path("users")) {
            if (u.path("uid").asText().equals(uid.trim())) {
                return u;
            }
        }
        return null;
    }

    private JsonNode cropByBooking(String bookingId) {
        if (bookingId == null) {
            return null;
        }
        for (JsonNode c : data.path("crops")) {
            if (c.path("bookingId").asText().equals(bookingId)) {
                return c;
            }
        }
        return null;
    }

    private ObjectNode listReply(String key, JsonNode source, String... fields) {
        ArrayNode list = NODES.arrayNode();
        for (JsonNode item : source) {
            ObjectNode o = list.addObject();
            for (String f : fields) {
                o.put(f, item.path(f).asText(""));
            }
        }
        ObjectNode r = list.isEmpty() ? fail("No Data Found") : ok("Success");
        r.set(key, list);
        return r;
    }

    /** The saved rows: a JSON array, or the text of one; anything else is an empty list. */
    private static ArrayNode rowsOf(JsonNode node) {
        if (node != null && node.isTextual()) {
            try {
                node = MAPPER.readTree(node.asText());
            } catch (IOException e) {
                node = null;
            }
        }
        ArrayNode out = NODES.arrayNode();
        if (node != null && node.isArray()) {
            for (JsonNode n : node) {
                if (n.isObject()) {
                    out.add(n);
                }
            }
        }
        return out;
    }

    private synchronized void record(String op, JsonNode body) {
        recordedBodies.computeIfAbsent(op, k -> new ArrayList<>()).add(body);
    }

    private String newTxn() {
        StringBuilder sb = new StringBuilder("UKC:");
        for (int i = 0; i < 16; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    /** The value of a key as text; null when missing or JSON null. */
    private static String text(JsonNode obj, String key) {
        JsonNode n = obj == null ? null : obj.get(key);
        if (n == null || n.isNull()) {
            return null;
        }
        return n.isValueNode() ? n.asText() : n.toString();
    }

    /** A posted filter value equals the stored one (trimmed, ignoring case); null matches nothing. */
    private static boolean same(String posted, String stored) {
        return posted != null && posted.trim().equalsIgnoreCase(stored.trim());
    }

    private static boolean inRange(String value, String from, String to) {
        try {
            long v = Long.parseLong(value.trim());
            return Long.parseLong(from.trim()) <= v && v <= Long.parseLong(to.trim());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String firstOf(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty() && !v.equals("null")) {
                return v;
            }
        }
        return null;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static ObjectNode ok(String msg) {
        return NODES.objectNode().put("status", "1").put("msg", msg);
    }

    private static ObjectNode fail(String msg) {
        return NODES.objectNode().put("status", "0").put("msg", msg);
    }

    private static String escapeXml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void sendJson(HttpExchange ex, int code, ObjectNode response) throws IOException {
        ObjectNode root = NODES.objectNode();
        root.set("response", response);
        send(ex, code, "application/json; charset=utf-8", MAPPER.writeValueAsString(root));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
