// Stand-in for the company gateway and API server: its state (seed companies, accounts and tokens kept in
// <data dir>/accounts.json, reports appended to <data dir>/reports.jsonl, uploads in <data dir>/uploads).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final class Company {
        String enterprise_id, enterprise_name, host, curfew_start = "", curfew_end = "";
        List<String> hosts = new ArrayList<>();
        int sdk_app_id;

        boolean hasCurfew() { return !curfew_start.isEmpty() && !curfew_end.isEmpty() && !curfew_start.equals(curfew_end); }

        /** The window [start, end) in local time; a start after the end wraps past midnight. */
        boolean inCurfew(LocalTime now) {
            if (!hasCurfew()) return false;
            LocalTime s = LocalTime.parse(curfew_start), e = LocalTime.parse(curfew_end);
            return s.isBefore(e) ? !now.isBefore(s) && now.isBefore(e) : !now.isBefore(s) || now.isBefore(e);
        }
    }

    static final class Account {
        int id;
        String enterprise_id, username, salt, password_hash, nickname, motto = "", avatar = "", im_user_id, im_user_sig;
        Set<String> tokens = new LinkedHashSet<>();
    }

    private static final class Saved {
        int nextId = 1;
        List<Account> accounts = new ArrayList<>();
    }

    final Map<String, Company> companies = new LinkedHashMap<>();
    final List<String> reports = new ArrayList<>();
    final Path dir, uploads;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Saved saved;

    Store(Path dataDir, Path seed) throws IOException {
        dir = dataDir;
        uploads = dataDir.resolve("uploads");
        Files.createDirectories(uploads);
        for (Company c : gson.fromJson(Files.readString(seed), Company[].class)) companies.put(c.enterprise_id, c);
        Path f = dir.resolve("accounts.json");
        saved = Files.exists(f) ? gson.fromJson(Files.readString(f), Saved.class) : new Saved();
    }

    synchronized Account find(String enterpriseId, String username) {
        for (Account a : saved.accounts) if (a.enterprise_id.equals(enterpriseId) && a.username.equals(username)) return a;
        return null;
    }

    synchronized Account byToken(String token) {
        for (Account a : saved.accounts) if (a.tokens.contains(token)) return a;
        return null;
    }

    synchronized boolean imUserExists(String enterpriseId, String imUserId) {
        for (Account a : saved.accounts) if (a.enterprise_id.equals(enterpriseId) && a.im_user_id.equals(imUserId)) return true;
        return false;
    }

    /** A new account: nickname defaults to the user name; the IM user id and sig are made here. */
    synchronized Account create(String enterpriseId, String username, String password) throws IOException {
        Account a = new Account();
        a.id = saved.nextId++;
        a.enterprise_id = enterpriseId;
        a.username = a.nickname = username;
        a.im_user_id = "u" + (100000 + a.id);
        a.im_user_sig = hex(32);
        setPassword(a, password);
        saved.accounts.add(a);
        return a;
    }

    synchronized void setPassword(Account a, String password) {
        a.salt = hex(8);
        a.password_hash = hash(a.salt, password);
    }

    boolean checkPassword(Account a, String password) {
        return MessageDigest.isEqual(a.password_hash.getBytes(), hash(a.salt, password).getBytes());
    }

    /** A new random token per login. */
    synchronized String newToken(Account a) throws IOException {
        String t = hex(24);
        a.tokens.add(t);
        save();
        return t;
    }

    synchronized void delete(Account a) throws IOException {
        saved.accounts.remove(a);
        save();
    }

    synchronized void save() throws IOException {
        Path tmp = dir.resolve("accounts.json.tmp");
        Files.writeString(tmp, gson.toJson(saved));
        Files.move(tmp, dir.resolve("accounts.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    synchronized void report(Object report) throws IOException {
        String line = new Gson().toJson(report);
        reports.add(line);
        Files.writeString(dir.resolve("reports.jsonl"), line + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
