// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints of talks and classes: audio/..., hindiclassesforbks, englishclassesforbks,
 * menusubcategory, otherclasses. Categories are the seed's "audio_categories" (a subcategory has a
 * parent_id; "includes" names other categories whose items belong to it, as audio/all holds the
 * public talks), their items are the "audio" entries with their category_id, and the class menus
 * are "class_menus".
 */
final class TalksRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        // One path per category and subcategory, so an unknown one answers 404.
        for (JsonObject category : b.seedList("audio_categories")) {
            if (category.has("parent_id")) {
                continue;
            }
            b.get("audio/" + route(category), req -> category(category, null, req));
            for (JsonObject sub : children(category)) {
                b.get("audio/" + route(category) + "/" + route(sub), req -> category(category, sub, req));
            }
        }
        b.get("hindiclassesforbks", req -> menus(null, "Hindi"));
        b.get("englishclassesforbks", req -> menus(null, "English"));
        b.get("menusubcategory", req -> menus(req.intParam("catid"), null));
        b.get("otherclasses", req -> otherClasses());
    }

    /**
     * A category page as BkDrSachinPublicTalkModel reads it (and, for its "record" list,
     * SachinPublicTalkAllModel): the category's header (its "nameurl" being the path under audio/),
     * the active category's remark, the subcategory picker and the items, ordered by ?sort=
     * publish (newest first), title, or classdate (newest first; none last).
     */
    private Object category(JsonObject category, JsonObject sub, Backend.Request req) {
        JsonObject header = category.deepCopy();
        header.addProperty("nameurl", route(category));
        JsonArray subcategories = new JsonArray();
        for (JsonObject child : children(category)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("subcategory_name", Backend.text(child, "name"));
            entry.addProperty("subcategory_url", route(child));
            subcategories.add(entry);
        }
        List<JsonObject> items = items(sub == null ? category : sub);
        String sort = req.param("sort");
        if ("publish".equals(sort)) {
            items.sort(Comparator.comparing((JsonObject a) -> date(a, "publish_date")).reversed());
        } else if ("title".equals(sort)) {
            items.sort(Comparator.comparing((JsonObject a) -> Backend.text(a, "title"), String.CASE_INSENSITIVE_ORDER));
        } else if ("classdate".equals(sort)) {
            items.sort(Comparator.comparing((JsonObject a) -> date(a, "class_date")).reversed());
        }
        JsonObject data = new JsonObject();
        data.add("categoryData", header);
        data.add("activecatData", sub == null ? header : sub);
        data.add("subcategoryData", subcategories);
        data.add("record", array(items));
        JsonObject reply = Backend.answer(true, Backend.text(category, "name"));
        reply.add("data", data);
        return reply;
    }

    /** The top menu entries of a language, or the entries under one menu id; {id, name, slug}. */
    private Object menus(Integer parentId, String language) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject menu : b.seedList("class_menus")) {
            boolean wanted = parentId == null
                    ? !menu.has("parent_id") && language.equals(Backend.text(menu, "language"))
                    : menu.has("parent_id") && menu.get("parent_id").getAsInt() == parentId;
            if (wanted) {
                JsonObject entry = new JsonObject();
                for (String field : new String[]{"id", "name", "slug"}) {
                    entry.add(field, menu.get(field));
                }
                entries.add(entry);
            }
        }
        JsonObject reply = Backend.answer(true, entries.size() + " classes");
        reply.add("data", array(entries));
        return reply;
    }

    /** The categories marked "other", each with its items under "audios", as OtherAudioModel reads them. */
    private Object otherClasses() {
        JsonArray data = new JsonArray();
        for (JsonObject category : b.seedList("audio_categories")) {
            if (!category.has("other")) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.add("id", category.get("id"));
            entry.addProperty("category_name", Backend.text(category, "name"));
            entry.addProperty("category_url", route(category));
            entry.add("language", category.get("language"));
            entry.add("image", category.get("logo"));
            entry.add("audios", array(items(category)));
            data.add(entry);
        }
        JsonObject reply = Backend.answer(true, "Other audio");
        reply.add("data", data);
        return reply;
    }

    /** The audio items of a category, its subcategories and the categories it includes. */
    private List<JsonObject> items(JsonObject category) {
        List<Integer> ids = new ArrayList<>();
        List<JsonObject> members = new ArrayList<>(List.of(category));
        if (category.has("includes")) {
            for (JsonElement route : category.getAsJsonArray("includes")) {
                for (JsonObject other : b.seedList("audio_categories")) {
                    if (route.getAsString().equals(route(other))) {
                        members.add(other);
                    }
                }
            }
        }
        for (JsonObject member : members) {
            ids.add(member.get("id").getAsInt());
            children(member).forEach(child -> ids.add(child.get("id").getAsInt()));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject audio : b.seedList("audio")) {
            if (ids.contains(audio.get("category_id").getAsInt())) {
                items.add(audio);
            }
        }
        return items;
    }

    private List<JsonObject> children(JsonObject category) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject other : b.seedList("audio_categories")) {
            if (other.has("parent_id") && other.get("parent_id").getAsInt() == category.get("id").getAsInt()) {
                children.add(other);
            }
        }
        return children;
    }

    private static String route(JsonObject category) {
        return Backend.text(category, "route");
    }

    /** A date field for sorting; "NA" or a missing date sorts as the oldest. */
    private static String date(JsonObject item, String field) {
        String value = Backend.text(item, field);
        return value == null || !value.matches("\\d{4}-\\d{2}-\\d{2}") ? "" : value;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
