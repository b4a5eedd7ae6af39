// Stand-in for the video app's API server (the real server cannot be had); this is not the real server.
// In-memory only: the catalogue is read from catalog.txt at start, accounts, favourites, shares and counts
// live in memory and vanish on stop. JDK HttpServer bound to 127.0.0.1.
// Run: java stubs/server/ApiServer.java [port (default 8080, 0 = free)] [latestVersion (default 1.0)]
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
	static final String API_KEY = "tv-android-api-key";
	static final String TRANSFER_CREDENTIALS = "tv-transfer-key:tv-transfer-secret";
	static final String[] SIGNUP_FIELDS = { "api_key", "email", "password", "name", "device_token", "device", "unique_id" };

	static class Video {
		String id, categoryId, title, m3u8, mp4, from, img, ad;
		int views, collects, shares;
	}

	static class Selection {
		String id, title, img;
		List<String> videoIds;
	}

	static class Account {
		String id, secret, email, name, password;
		boolean anonymous;
		final List<String> favourites = new ArrayList<>(); // newest first
		final List<String> shares = new ArrayList<>(); // newest first
	}

	static class Failure extends RuntimeException {
		Failure(String message) { super(message); }
	}

	private final HttpServer server;
	private final String base;
	private final Map<String, String> categories = new LinkedHashMap<>();
	private final Map<String, Video> videos = new LinkedHashMap<>();
	private final Map<String, Selection> selections = new LinkedHashMap<>();
	private final Map<String, Account> accounts = new HashMap<>();
	private final Map<String, Account> anonymousByUniqueId = new HashMap<>();
	private final Map<String, Account> usersByEmail = new HashMap<>();
	private final List<String> shareChannels = new ArrayList<>(); // third_type of each share, oldest first
	private final SecureRandom random = new SecureRandom();
	private final byte[] png;
	private int nextAccountId = 1000;
	private volatile String latestVersion = "1.0";

	private ApiServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		loadCatalog(Path.of(System.getProperty("apiserver.catalog", "stubs/server/catalog.txt")));
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int[] pixels = new int[64 * 64];
		Arrays.fill(pixels, 0x3366CC); // one solid colour
		image.setRGB(0, 0, 64, 64, pixels, 0, 64);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "png", bytes);
		png = bytes.toByteArray();
		server.createContext("/", this::handle);
	}

	public static ApiServer start(int port) {
		try {
			ApiServer s = new ApiServer(port);
			s.server.start();
			return s;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void main(String[] args) {
		ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		if (args.length > 1) {
			s.setLatestVersion(args[1]);
		}
		System.out.println(s.url());
	}

	public String url() {
		return base + "/video/";
	}

	public String baseUrl() {
		return base;
	}

	public void stop() {
		server.stop(0);
	}

	public void setLatestVersion(String v) {
		latestVersion = v;
	}

	public synchronized List<String> shareChannels() {
		return new ArrayList<>(shareChannels);
	}

	private void loadCatalog(Path file) throws IOException {
		for (String line : Files.readAllLines(file, UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.replace("{base}", base).split("\t", -1);
			for (int i = 0; i < f.length; i++) {
				f[i] = f[i].equals("-") ? "" : f[i].trim();
			}
			try {
				if (f[0].equals("category") && f.length == 3) {
					categories.put(f[1], f[2]);
				} else if (f[0].equals("video") && f.length == 12) {
					Video v = new Video();
					v.id = f[1];
					v.categoryId = f[2];
					v.title = f[3];
					v.views = Integer.parseInt(f[4]);
					v.collects = Integer.parseInt(f[5]);
					v.shares = Integer.parseInt(f[6]);
					v.m3u8 = f[7];
					v.mp4 = f[8];
					v.from = f[9];
					v.img = f[10];
					v.ad = f[11];
					videos.put(v.id, v);
				} else if (f[0].equals("selection") && f.length == 5) {
					Selection s = new Selection();
					s.id = f[1];
					s.title = f[2];
					s.img = f[3];
					s.videoIds = Arrays.asList(f[4].split(","));
					selections.put(s.id, s);
				} else {
					throw new IOException("bad catalogue line: " + line);
				}
			} catch (NumberFormatException e) {
				throw new IOException("bad number in catalogue line: " + line);
			}
		}
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.equals("/video") || path.startsWith("/video/")) {
				api(ex);
			} else if (path.startsWith("/images/")) {
				send(ex, 200, "image/png", png);
			} else if (path.startsWith("/page/") && path.endsWith(".html")) {
				Video v = null;
				for (Video c : videos.values()) {
					v = c.from.equals(base + path) ? c : v;
				}
				String title = html(v == null ? "视频页面" : v.title);
				send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
						+ "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(UTF_8));
			} else if (path.startsWith("/media/") || path.startsWith("/download/")) {
				send(ex, 200, "application/octet-stream", "stand-in media".getBytes(UTF_8));
			} else {
				send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
			}
		} catch (RuntimeException e) {
			send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF_8));
		}
	}

	private void api(HttpExchange ex) throws IOException {
		Map<String, Object> r = new LinkedHashMap<>();
		r.put("result", "success");
		try {
			Map<String, String> p = new HashMap<>();
			parseForm(ex.getRequestURI().getRawQuery(), p);
			parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
			if ("misc.about".equals(p.get("method"))) {
				send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>关于</title></head>"
						+ "<body><h1>关于本应用</h1><p>手机视频客户端：新闻、娱乐、体育、纪录片，随时随地观看。</p>"
						+ "<p>最新版本：" + html(latestVersion) + "</p></body></html>").getBytes(UTF_8));
				return;
			}
			call(p.getOrDefault("method", ""), p, ex.getRequestHeaders().getFirst("Authorization"), r);
		} catch (Failure | IllegalArgumentException e) {
			r.clear();
			r.put("result", "failure");
			r.put("error_msg", e instanceof Failure ? e.getMessage() : "bad request: " + e.getMessage());
		}
		send(ex, 200, "application/json; charset=utf-8", json(r).getBytes(UTF_8));
	}

	private void call(String method, Map<String, String> p, String auth, Map<String, Object> r) {
		switch (method) {
		case "user.am_login" -> {
			String uniqueId = p.getOrDefault("unique_id", "");
			if (uniqueId.isEmpty()) {
				throw new Failure("unique_id is empty");
			}
			Account a = anonymousByUniqueId.computeIfAbsent(uniqueId, k -> newAccount(true));
			r.put("am_user_id", a.id);
			r.put("am_secret_key", a.secret);
		}
		case "misc.update" -> {
			boolean current = latestVersion.equals(p.get("version"));
			r.put("update", current ? "0" : "1");
			r.put("msg", current ? "" : "发现新版本 " + latestVersion + "，请下载更新。");
			r.put("url", current ? "" : base + "/download/app.apk");
		}
		case "user.signup" -> {
			for (String field : SIGNUP_FIELDS) {
				if (p.getOrDefault(field, "").isEmpty()) {
					throw new Failure(field + " is empty");
				}
			}
			checkApiKey(p);
			if (usersByEmail.containsKey(p.get("email"))) {
				throw new Failure("email already registered");
			}
			Account a = newAccount(false);
			a.email = p.get("email");
			a.name = p.get("name");
			a.password = md5(p.get("password"));
			usersByEmail.put(a.email, a);
			r.put("user_id", a.id);
			r.put("secret_key", a.secret);
			r.put("name", a.name);
		}
		case "user.login" -> {
			Account a = usersByEmail.get(p.getOrDefault("email", ""));
			if (a == null || !a.password.equalsIgnoreCase(p.getOrDefault("password", ""))) {
				throw new Failure("wrong email or password");
			}
			r.put("user_id", a.id);
			r.put("secret_key", a.secret);
			r.put("name", a.name);
		}
		case "user.transfer" -> {
			if (!basicAuthOk(auth)) {
				throw new Failure("bad authorization");
			}
			Account anon = accounts.get(p.getOrDefault("am_user_id", "")), user = accounts.get(p.getOrDefault("user_id", ""));
			if (anon == null || !anon.anonymous || user == null || user.anonymous) {
				throw new Failure("unknown account");
			}
			for (int i = anon.favourites.size() - 1; i >= 0; i--) { // oldest first, each pushed to the front
				String id = anon.favourites.get(i);
				if (user.favourites.remove(id)) {
					videos.get(id).collects--; // two favourites merge into one
				}
				user.favourites.add(0, id);
			}
			anon.favourites.clear();
		}
		case "category.list" -> {
			List<Object> data = new ArrayList<>();
			for (Map.Entry<String, String> c : categories.entrySet()) {
				data.add(obj("id", c.getKey(), "name", c.getValue()));
			}
			r.put("data", data);
		}
		case "video.list" -> {
			List<Video> list = new ArrayList<>();
			String selectionId = p.getOrDefault("selection_id", ""), chartId = p.getOrDefault("chart_id", "");
			if (!selectionId.isEmpty()) {
				Selection s = selections.get(selectionId);
				if (s == null) {
					throw new Failure("unknown selection");
				}
				list = videos(s.videoIds);
			} else if (chartId.equals("1")) {
				list.addAll(videos.values());
				list.sort((a, b) -> Integer.compare(b.views, a.views));
			} else if (categories.containsKey(chartId)) {
				for (Video v : videos.values()) {
					if (v.categoryId.equals(chartId)) {
						list.add(v);
					}
				}
			} else {
				throw new Failure("unknown chart");
			}
			r.put("data", videoJson(page(list, p), user(p)));
		}
		case "selection.list" -> {
			List<Object> data = new ArrayList<>();
			for (Selection s : page(new ArrayList<>(selections.values()), p)) {
				int views = 0, collects = 0, shares = 0;
				for (Video v : videos(s.videoIds)) {
					views += v.views;
					collects += v.collects;
					shares += v.shares;
				}
				data.add(obj("id", s.id, "title", s.title, "m3u8_url", "", "mp4_url", "", "from_url", "", "img_url", s.img, "ad_img", "",
						"is_collected", "0", "view_count", "" + views, "collect_count", "" + collects, "share_count", "" + shares,
						"category_name", ""));
			}
			r.put("data", data);
		}
		case "user.collect.list" -> {
			Account a = user(p);
			if (a == null) {
				throw new Failure("unknown user");
			}
			r.put("data", videoJson(page(videos(a.favourites), p), a));
		}
		case "user.share.list" -> {
			Account a = user(p);
			r.put("data", videoJson(page(a == null ? new ArrayList<>() : videos(a.shares), p), a));
		}
		case "video.history" -> {
			List<Video> list = videos(Arrays.asList(p.getOrDefault("video_ids", "").split("_")));
			r.put("data", videoJson(page(list, p), user(p)));
		}
		case "video.fetch" -> {
			checkApiKey(p);
			for (Video v : videos.values()) {
				if (v.from.equals(p.get("url"))) {
					r.put("data", videoJson(List.of(v), user(p)).get(0));
					return;
				}
			}
			throw new Failure("no video for this url");
		}
		case "video.stat" -> {
			Video v = video(p);
			v.views++;
			r.put("view_count", "" + v.views);
		}
		case "video.collect" -> {
			Video v = video(p);
			Account a = user(p);
			if (a == null) {
				throw new Failure("unknown user");
			}
			String act = p.getOrDefault("act", "");
			if (act.equals("add") && !a.favourites.contains(v.id)) {
				a.favourites.add(0, v.id);
				v.collects++;
			} else if (act.equals("del") && a.favourites.remove(v.id)) {
				v.collects--;
			} else if (!act.equals("add") && !act.equals("del")) {
				throw new Failure("bad act");
			}
			r.put("collect_count", "" + v.collects);
		}
		case "video.share" -> {
			Video v = video(p);
			v.shares++;
			shareChannels.add(p.getOrDefault("third_type", ""));
			Account a = user(p);
			if (a != null) {
				a.shares.remove(v.id);
				a.shares.add(0, v.id);
			}
			r.put("share_count", "" + v.shares);
		}
		default -> throw new Failure("unknown method: " + method);
		}
	}

	private Account newAccount(boolean anonymous) {
		Account a = new Account();
		a.id = String.valueOf(++nextAccountId);
		byte[] secret = new byte[16];
		random.nextBytes(secret);
		a.secret = HexFormat.of().formatHex(secret);
		a.anonymous = anonymous;
		accounts.put(a.id, a);
		return a;
	}

	private Account user(Map<String, String> p) {
		String id = p.getOrDefault("user_id", "");
		return accounts.get(id.isEmpty() ? p.getOrDefault("am_user_id", "") : id);
	}

	private Video video(Map<String, String> p) {
		Video v = videos.get(p.getOrDefault("video_id", ""));
		if (v == null) {
			throw new Failure("unknown video");
		}
		return v;
	}

	private List<Video> videos(List<String> ids) {
		List<Video> list = new ArrayList<>();
		for (String id : ids) {
			if (videos.containsKey(id)) {
				list.add(videos.get(id));
			}
		}
		return list;
	}

	private List<Object> videoJson(List<Video> list, Account a) {
		List<Object> data = new ArrayList<>();
		for (Video v : list) {
			data.add(obj("id", v.id, "title", v.title, "m3u8_url", v.m3u8, "mp4_url", v.mp4, "from_url", v.from, "img_url", v.img,
					"ad_img", v.ad, "is_collected", a != null && a.favourites.contains(v.id) ? "1" : "0", "view_count", "" + v.views,
					"collect_count", "" + v.collects, "share_count", "" + v.shares, "category_name", categories.getOrDefault(v.categoryId, "")));
		}
		return data;
	}

	private static <T> List<T> page(List<T> all, Map<String, String> p) {
		int start = number(p, "start", 0), count = number(p, "count", all.size());
		return new ArrayList<>(all.subList(Math.min(start, all.size()), (int) Math.min((long) start + count, all.size())));
	}

	private static int number(Map<String, String> p, String key, int fallback) {
		String s = p.getOrDefault(key, "");
		try {
			int n = s.isEmpty() ? fallback : Integer.parseInt(s.trim());
			if (n < 0) {
				throw new NumberFormatException();
			}
			return n;
		} catch (NumberFormatException e) {
			throw new Failure("bad " + key + ": " + s);
		}
	}

	private static void checkApiKey(Map<String, String> p) {
		if (!API_KEY.equals(p.get("api_key"))) {
			throw new Failure("bad api_key");
		}
	}

	private static boolean basicAuthOk(String header) {
		if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
			return false;
		}
		try {
			return new String(Base64.getDecoder().decode(header.substring(6).trim()), UTF_8).equals(TRANSFER_CREDENTIALS);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	private static String md5(String s) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void parseForm(String s, Map<String, String> p) {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			int i = pair.indexOf('=');
			if (!pair.isEmpty()) {
				p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
			}
		}
	}

	private static Map<String, Object> obj(Object... keysAndValues) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			m.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return m;
	}

	static String json(Object o) {
		StringBuilder b = new StringBuilder();
		writeJson(b, o);
		return b.toString();
	}

	private static void writeJson(StringBuilder b, Object o) {
		if (o instanceof Map<?, ?> m) {
			b.append('{');
			for (Map.Entry<?, ?> e : m.entrySet()) {
				b.append(b.charAt(b.length() - 1) == '{' ? "" : ",");
				writeJson(b, String.valueOf(e.getKey()));
				b.append(':');
				writeJson(b, e.getValue());
			}
			b.append('}');
		} else if (o instanceof List<?> l) {
			b.append('[');
			for (int i = 0; i < l.size(); i++) {
				b.append(i == 0 ? "" : ",");
				writeJson(b, l.get(i));
			}
			b.append(']');
		} else {
			b.append('"');
			for (char c : String.valueOf(o).toCharArray()) {
				if (c == '"' || c == '\\') {
					b.append('\\').append(c);
				} else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
					b.append(String.format("\\u%04x", (int) c));
				} else {
					b.append(c);
				}
			}
			b.append('"');
		}
	}

	private static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
