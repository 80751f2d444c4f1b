// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Endpoints of library, profile and contact: myaudio, mypdf, delete..., myprofile, editprofile, contactus, whatsapp. */
public final class LibraryRoutes implements Routes {

    /** Contact messages received, in order. */
    private static final List<JsonObject> MESSAGES = new ArrayList<>();

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.get("myaudio/", req -> library(req, "audio"));
        b.get("mypdf/", req -> library(req, "pdf"));
        b.get("deleteaudiomyfromlist", req -> delete(req, "audio"));
        b.get("deletepdfmyfromlist", req -> delete(req, "pdf"));
        b.post("myprofile", this::profile);
        b.post("editprofile", this::editProfile);
        b.post("contactus", this::contact);
        b.get("whatsapp", req -> {
            JsonObject reply = Backend.answer(true, "WhatsApp");
            reply.add("data", b.seed.getAsJsonObject("whatsapp"));
            return reply;
        });
    }

    /** The contact messages stored so far, each with the fields the form sent. */
    public static List<JsonObject> messages() {
        synchronized (MESSAGES) {
            return new ArrayList<>(MESSAGES);
        }
    }

    /**
     * The items the user added (path "my.../USERID"), in the order added, in data.data. Audio items
     * carry their file as "song" and their note as "description", as the library rows read them.
     */
    private Object library(Backend.Request req, String kind) {
        JsonArray items = new JsonArray();
        Integer userId = parseInt(req.rest);
        for (String entry : b.libraries.getOrDefault(userId, List.of())) {
            if (entry.startsWith(kind + ":")) {
                JsonObject item = b.seedItem(kind, Integer.parseInt(entry.substring(kind.length() + 1)));
                if (kind.equals("audio")) {
                    item.add("song", item.get("file"));
                    item.add("description", item.get("note"));
                    item.add("description_label", item.get("note_label"));
                }
                items.add(item);
            }
        }
        JsonObject block = new JsonObject();
        block.add("data", items);
        boolean known = userId != null && b.userById(userId) != null;
        JsonObject reply = Backend.answer(known, known ? "My " + kind : "User not found");
        reply.add("data", block);
        return reply;
    }

    /** Query fields libraryid (the item's id), userid, type. data is "error" when nothing was removed. */
    private Object delete(Backend.Request req, String kind) {
        Integer userId = req.intParam("userid");
        List<String> library = b.libraries.getOrDefault(userId, new ArrayList<>());
        boolean removed = library.remove(kind + ":" + req.param("libraryid"));
        String message = removed ? "Removed from your library" : "This item is not in your library";
        JsonObject reply = Backend.answer(removed, message);
        reply.addProperty("data", removed ? message : "error");
        return reply;
    }

    /** Query field email: the user's profile as the only item of data. */
    private Object profile(Backend.Request req) {
        JsonObject user = b.findUser(req.param("email"));
        if (user == null) {
            return Backend.answer(false, "User not found");
        }
        return profileAnswer("Profile", user);
    }

    /**
     * Fields email (which user), dob, mobile, aboutus, gender, either in the query or as multipart
     * parts; a multipart "image" part becomes the user's picture, kept under its file name.
     */
    private Object editProfile(Backend.Request req) {
        Map<String, String> fields = new LinkedHashMap<>(req.params);
        String image = null;
        if (req.contentType != null && req.contentType.startsWith("multipart/form-data")) {
            String boundary = "--" + req.contentType.substring(req.contentType.indexOf("boundary=") + 9);
            String body = new String(req.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                String name = between(part, "name=\"");
                if (end < 0 || name == null) {
                    continue;
                }
                String value = part.substring(end + 4, part.lastIndexOf("\r\n"));
                if (name.equals("image")) {
                    image = between(part, "filename=\"");
                } else {
                    fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        JsonObject user = b.findUser(fields.get("email"));
        if (user == null) {
            return Backend.answer(false, "User not found");
        }
        for (String field : new String[]{"dob", "mobile", "aboutus", "gender"}) {
            if (fields.get(field) != null) {
                user.addProperty(field, fields.get(field).trim());
            }
        }
        if (image != null && !image.isEmpty()) {
            user.addProperty("image", image);
        }
        return profileAnswer("Profile updated", user);
    }

    private static JsonObject profileAnswer(String message, JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"name", "email", "mobile", "dob", "gender", "aboutus", "image"}) {
            profile.addProperty(field, user.has(field) ? Backend.text(user, field) : "");
        }
        JsonArray data = new JsonArray();
        data.add(profile);
        JsonObject reply = Backend.answer(true, message);
        reply.add("data", data);
        return reply;
    }

    /** Query fields of the contact form; name, a valid email and a mobile number are required. */
    private Object contact(Backend.Request req) {
        String email = req.param("email");
        if (isBlank(req.param("name")) || isBlank(email) || !email.contains("@") || isBlank(req.param("mobile"))) {
            return Backend.answer(false, "Name, a valid email and a mobile number are required");
        }
        JsonObject message = new JsonObject();
        for (String field : new String[]{"name", "email", "tel_code", "mobile", "city", "murli_deily", "gender",
                "gyan", "want_to", "responce_in", "message", "center_name"}) {
            message.addProperty(field, req.param(field));
        }
        synchronized (MESSAGES) {
            MESSAGES.add(message);
        }
        return Backend.answer(true, "Thank you, we will get back to you");
    }

    private static String between(String text, String start) {
        int from = text.indexOf(start);
        return from < 0 ? null : text.substring(from + start.length(), text.indexOf('"', from + start.length()));
    }

    private static Integer parseInt(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
