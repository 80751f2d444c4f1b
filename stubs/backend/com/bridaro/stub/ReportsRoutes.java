// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Endpoints of the reports (issue: reports part 1): search?action=englishwise, hindiwise, audience,
 * focus. Each pages the seed audio items that pass its filters and answers, as the app's
 * AllHindiAndEnglsihSachinBhaiModel reads it, {"data": {"record": {"data": PAGE}}}; audience and
 * focus also carry their choice lists ("audiencelist", "focuslist").
 */
final class ReportsRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.get("search?action=englishwise", req -> report(req, null, language("English")));
        b.get("search?action=hindiwise", req -> report(req, null, language("Hindi")));
        b.get("search?action=audience", req -> report(req, "audiencelist",
                filters(req, "lng").and(field("audience_id", req.param("a_id")))));
        b.get("search?action=focus", req -> report(req, "focuslist",
                filters(req, "lng").and(field("focus_id", req.param("f_id")))));
    }

    private JsonObject report(Backend.Request req, String choices, Predicate<JsonObject> filter) {
        JsonObject data = new JsonObject();
        if (choices != null) {
            data.add(choices, b.seed.get(choices.equals("audiencelist") ? "audiences" : "focuses"));
        }
        data.add("record", record(b.page(select(b, "audio", filter), req, "search")));
        JsonObject reply = Backend.answer(true, "Reports");
        reply.add("data", data);
        return reply;
    }

    static JsonObject record(JsonObject page) {
        JsonObject record = new JsonObject();
        record.add("data", page);
        return record;
    }

    static List<JsonObject> select(Backend b, String array, Predicate<JsonObject> filter) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : b.seedList(array)) {
            if (filter.test(item)) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The speaker and language filters the screens send: speaker "All" (or none) keeps every item,
     * "other" the items not by speaker 1, a number the items of that speaker_id; language "Both"
     * (or none) keeps every item, else the items in that language.
     */
    static Predicate<JsonObject> filters(Backend.Request req, String languageParam) {
        String speaker = req.param("speaker");
        Predicate<JsonObject> bySpeaker;
        if (speaker == null || speaker.isEmpty() || speaker.equalsIgnoreCase("All")) {
            bySpeaker = item -> true;
        } else if (speaker.equalsIgnoreCase("other")) {
            bySpeaker = field("speaker_id", "1").negate();
        } else {
            bySpeaker = field("speaker_id", speaker);
        }
        String lng = req.param(languageParam);
        return bySpeaker.and(lng == null || lng.isEmpty() || lng.equalsIgnoreCase("Both") ? item -> true : language(lng));
    }

    static Predicate<JsonObject> language(String language) {
        return item -> language.equalsIgnoreCase(Backend.text(item, "language"));
    }

    /** Items whose field has that value; with no value, the items that have the field at all. */
    static Predicate<JsonObject> field(String name, String value) {
        return item -> value == null || value.isEmpty() ? Backend.text(item, name) != null : value.equals(Backend.text(item, name));
    }

    static Predicate<JsonObject> flag(String name) {
        return item -> {
            JsonElement value = item.get(name);
            return value != null && !value.isJsonNull() && value.getAsBoolean();
        };
    }
}
