// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start area: sign-in, sign-up, forgotten password, the home screen's banners and latest
 * audio/pdf/video lists, and adding audio or pdf items to a user's library.
 */
class StartRoutes implements Routes {

    private final SecureRandom random = new SecureRandom();
    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.post("checkuser", this::login);
        b.post("resgisteruser", this::register);
        b.post("forgotpasswordotp", this::forgotPassword);
        b.post("verifyotp", this::verifyOtp);
        b.post("changepassword", this::changePassword);
        b.get("homebanners", req -> list("Home banners", b.seedList("banners")));
        b.get("latestaudio", this::latestAudio);
        b.get("latestpdf", req -> paged("Latest pdf", b.page(latest("pdf"), req, "latestpdf")));
        b.get("latestvideo", req -> paged("Latest videos", b.page(latest("video"), req, "latestvideo")));
        b.post("addtolibraryaudio", req -> addToLibrary(req, "audio"));
        b.post("addtolibrarypdf", req -> addToLibrary(req, "pdf"));
    }

    /** Fields username (email or mobile), password, token. */
    private Object login(Backend.Request req) {
        JsonObject user = b.findUser(req.param("username"));
        String password = req.param("password");
        if (user == null || password == null || !password.equals(Backend.text(user, "pwd"))) {
            return Backend.answer(false, "Invalid email or password");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"id", "name", "email", "mobile", "status", "gender", "image"}) {
            data.add(field, user.get(field));
        }
        JsonObject reply = Backend.answer(true, "Login successful");
        reply.add("data", data);
        return reply;
    }

    /** Fields name, email, mobile, pwd, dob, city, state, postalcode, gender, country, token. */
    private Object register(Backend.Request req) {
        String email = req.param("email");
        if (isBlank(req.param("name")) || isBlank(email) || !email.contains("@") || isBlank(req.param("pwd"))) {
            return withZero(false, "Name, a valid email and a password are required");
        }
        if (b.findUser(email) != null) {
            return withZero(false, "Email already registered");
        }
        int id = 1;
        for (JsonObject user : b.users) {
            id = Math.max(id, user.get("id").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        for (String field : new String[]{"name", "email", "mobile", "pwd", "dob", "city", "state", "postalcode", "gender", "country"}) {
            String value = req.param(field);
            user.addProperty(field, value == null ? "" : value.trim());
        }
        user.addProperty("status", "1");
        user.addProperty("image", "");
        b.users.add(user);
        return withZero(true, "Registered successfully");
    }

    /** Query fields email (the screen may send a mobile number in it), token. */
    private Object forgotPassword(Backend.Request req) {
        JsonObject user = b.findUser(req.param("email"));
        if (user == null) {
            return withZero(false, "Email is not registered");
        }
        String code = String.format("%04d", random.nextInt(10000));
        b.otps.put(Backend.key(user), code);
        b.verified.remove(Backend.key(user));
        // The one-time code is only written to the log and no mail is sent, even though the reply
        // says it was, so a local run has to read the code from the log to pass verifyotp.
        Backend.log("one-time code for " + Backend.text(user, "email") + ": " + code + " (stands in for the mail)");
        return withZero(true, "OTP sent to your email");
    }

    /** Query fields email, otp, token. */
    private Object verifyOtp(Backend.Request req) {
        JsonObject user = b.findUser(req.param("email"));
        if (user == null) {
            return withZero(false, "Email is not registered");
        }
        String code = b.otps.get(Backend.key(user));
        if (code == null) {
            return withZero(false, "No OTP was sent to this email");
        }
        if (!code.equals(req.param("otp"))) {
            return withZero(false, "Wrong OTP");
        }
        b.verified.add(Backend.key(user));
        return withZero(true, "OTP verified");
    }

    /** Fields email, pwd, token. Needs a verified one-time code first. */
    private Object changePassword(Backend.Request req) {
        JsonObject user = b.findUser(req.param("email"));
        if (user == null) {
            return withZero(false, "Email is not registered");
        }
        if (isBlank(req.param("pwd"))) {
            return withZero(false, "Password is required");
        }
        if (!b.verified.remove(Backend.key(user))) {
            return withZero(false, "Verify the OTP first");
        }
        b.otps.remove(Backend.key(user));
        user.addProperty("pwd", req.param("pwd"));
        return withZero(true, "Password changed");
    }

    /** The items of a seed array, newest publish_date first; items of one date keep their order. */
    private List<JsonObject> latest(String name) {
        List<JsonObject> items = b.seedList(name);
        items.sort(Comparator.comparing((JsonObject item) -> Backend.text(item, "publish_date")).reversed());
        return items;
    }

    /**
     * Pages the audio items, then groups the page's items as the app's HomeAudioModel reads them:
     * by publish_date, and within a date by category, one row per category with its "homename",
     * "category" object and "audio" items.
     */
    private Object latestAudio(Backend.Request req) {
        JsonObject block = b.page(latest("audio"), req, "latestaudio");
        Map<String, Map<Integer, JsonObject>> days = new LinkedHashMap<>();
        for (JsonElement element : block.getAsJsonArray("data")) {
            JsonObject audio = element.getAsJsonObject();
            int categoryId = audio.get("category_id").getAsInt();
            JsonObject row = days.computeIfAbsent(Backend.text(audio, "publish_date"), d -> new LinkedHashMap<>())
                    .computeIfAbsent(categoryId, c -> newRow(categoryId));
            row.getAsJsonArray("audio").add(audio);
        }
        JsonArray groups = new JsonArray();
        days.forEach((date, rows) -> {
            JsonObject day = new JsonObject();
            day.addProperty("publish_date", date);
            JsonArray rowaudio = new JsonArray();
            rows.values().forEach(rowaudio::add);
            day.add("rowaudio", rowaudio);
            groups.add(day);
        });
        block.add("data", groups);
        return paged("Latest audio", block);
    }

    /** A subcategory's items are shown under its parent, the category that audio/<route> serves. */
    private JsonObject newRow(int categoryId) {
        JsonObject category = b.seedItem("audio_categories", categoryId);
        if (category != null && category.has("parent_id")) {
            category = b.seedItem("audio_categories", category.get("parent_id").getAsInt());
        }
        JsonObject row = new JsonObject();
        row.addProperty("homename", category == null ? "" : Backend.text(category, "name"));
        row.add("category", category);
        row.add("audio", new JsonArray());
        return row;
    }

    /**
     * Query fields user_id, library_id (the item's id), type. "data" holds the text the screens
     * show. Adding the same item twice is refused.
     */
    private Object addToLibrary(Backend.Request req, String kind) {
        Integer userId = req.intParam("user_id");
        Integer itemId = req.intParam("library_id");
        String message;
        boolean added = false;
        if (userId == null || b.userById(userId) == null) {
            message = "User not found";
        } else if (itemId == null || b.seedItem(kind, itemId) == null) {
            message = "No such " + kind + " item";
        } else {
            List<String> library = b.libraries.computeIfAbsent(userId, u -> new ArrayList<>());
            String entry = kind + ":" + itemId;
            if (library.contains(entry)) {
                message = "Already added to your library";
            } else {
                library.add(entry);
                added = true;
                message = "Added to your library";
            }
        }
        JsonObject reply = Backend.answer(added, message);
        reply.addProperty("data", message);
        return reply;
    }

    private static JsonObject list(String message, List<JsonObject> items) {
        JsonArray data = new JsonArray();
        items.forEach(data::add);
        JsonObject reply = Backend.answer(true, message);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject paged(String message, JsonObject block) {
        JsonObject reply = Backend.answer(true, message);
        reply.add("data", block);
        return reply;
    }

    /** The sign-up and password answers carry their text again in data {"0": ...}. */
    private static JsonObject withZero(boolean success, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("0", message);
        JsonObject reply = Backend.answer(success, message);
        reply.add("data", data);
        return reply;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
