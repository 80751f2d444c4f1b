// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints of reading and announcements: material, materialsubcategory, announcement,
 * notification. Reading material records are the seed's "pdf" items (so that addtolibrarypdf
 * knows them), grouped by "material_categories". The audio categories that announcements point
 * at are served by the talks routes.
 */
final class ReadingRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.get("material", this::material);
        b.get("materialsubcategory", this::subcategories);
        b.get("announcement", req -> list("Announcements", b.seedList("announcements")));
        b.get("notification", req -> list("Notifications", b.seedList("notifications")));
    }

    /**
     * Query fields category (id), subcategory (id), language (Both, Hindi, English; empty or Both
     * for all), sort (publish, murlidate, title), userid (not needed for the reply). Replies with
     * the matching records and the whole category tree.
     */
    private Object material(Backend.Request req) {
        Integer category = req.intParam("category");
        Integer subcategory = req.intParam("subcategory");
        String language = req.param("language");
        List<JsonObject> categories = b.seedList("material_categories");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject pdf : b.seedList("pdf")) {
            if (category != null && pdf.get("category_id").getAsInt() != category) {
                continue;
            }
            if (subcategory != null && (!pdf.has("subcategory_id") || pdf.get("subcategory_id").getAsInt() != subcategory)) {
                continue;
            }
            if (language != null && !language.isEmpty() && !language.equalsIgnoreCase("Both")
                    && !language.equalsIgnoreCase(Backend.text(pdf, "language"))) {
                continue;
            }
            for (JsonObject c : categories) {
                if (c.get("c_id").getAsInt() == pdf.get("category_id").getAsInt()) {
                    pdf.addProperty("category_name", Backend.text(c, "c_name"));
                }
            }
            records.add(pdf);
        }
        String sort = req.param("sort");
        if ("title".equals(sort)) {
            records.sort(Comparator.comparing(r -> Backend.text(r, "title")));
        } else if ("murlidate".equals(sort)) {
            records.sort(Comparator.comparing((JsonObject r) -> date(r, "murli_date")).reversed());
        } else if ("publish".equals(sort)) {
            records.sort(Comparator.comparing((JsonObject r) -> date(r, "publish_date")).reversed());
        }
        JsonObject data = new JsonObject();
        data.add("record", array(records));
        data.add("category", array(categories));
        JsonObject reply = Backend.answer(true, "Reading material");
        reply.add("data", data);
        return reply;
    }

    /** Query field id: the sub categories of that material category (none for an unknown id). */
    private Object subcategories(Backend.Request req) {
        Integer id = req.intParam("id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : b.seedList("material_categories")) {
            if (id != null && c.get("c_id").getAsInt() == id) {
                for (JsonElement sub : c.getAsJsonArray("subcat")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("category_id", id);
                    item.add("id", sub.getAsJsonObject().get("sc_id"));
                    item.add("subcategory_name", sub.getAsJsonObject().get("sc_name"));
                    items.add(item);
                }
            }
        }
        return list("Sub categories", items);
    }

    /** A yyyy-mm-dd date for sorting; "NA" and missing dates sort as the oldest. */
    private static String date(JsonObject o, String field) {
        String value = Backend.text(o, field);
        return value == null || !value.matches("\\d{4}-\\d{2}-\\d{2}") ? "" : value;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject list(String message, List<JsonObject> items) {
        JsonObject reply = Backend.answer(true, message);
        reply.add("data", array(items));
        return reply;
    }
}
