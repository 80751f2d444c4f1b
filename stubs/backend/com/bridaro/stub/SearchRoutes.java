// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Endpoints of search by date, keyword and speaker: search/customize, keyword,
 * search?action=spteamspeaker. Results carry audio items in data.record.data and pdf items in
 * data.pdfrecord.data (paged blocks), as SearchByDateModel reads them.
 */
final class SearchRoutes implements Routes {

    /** The speaker that the by-date screen sends as speaker=1 ("2" is every other speaker). */
    private static final String NAMED_SPEAKER = "Dr. Alex Sample";

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.get("search/customize", this::customize);
        b.get("keyword", this::keyword);
        b.get("search?action=spteamspeaker", this::speakers);
    }

    /**
     * Without fields: the pdf authors. With basetable (audio, pdf or "" for both), speaker (All,
     * 1, 2), author (an authorlist id), language (Both, Hindi, English), date_type and date
     * (M/D/YYYY): the items that match. publish_date and class_date_after keep items on or after
     * the date; class_date and murli_date keep items of that very day.
     */
    private Object customize(Backend.Request req) {
        String table = value(req, "basetable");
        String speaker = value(req, "speaker");
        List<String> authors = authors();
        Integer author = req.intParam("author");
        String authorName = author != null && author >= 1 && author <= authors.size() ? authors.get(author - 1) : null;
        Predicate<JsonObject> when = inLanguage(req).and(onDate(value(req, "date_type"), date(value(req, "date"))));

        Predicate<JsonObject> audio = when.and(item -> speaker.equals("1") ? NAMED_SPEAKER.equals(Backend.text(item, "speaker"))
                : !speaker.equals("2") || !NAMED_SPEAKER.equals(Backend.text(item, "speaker")));
        Predicate<JsonObject> pdf = when.and(item -> authorName == null || authorName.equals(Backend.text(item, "auther")));
        JsonObject reply = result(req, "search/customize", table, audio, pdf);
        JsonArray list = new JsonArray();
        for (int i = 0; i < authors.size(); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", i + 1);
            entry.addProperty("author", authors.get(i));
            list.add(entry);
        }
        reply.getAsJsonObject("data").add("authorlist", list);
        return reply;
    }

    /** Fields table (audio, pdf or ""), keyword, language: items whose title, note or remark holds the keyword. */
    private Object keyword(Backend.Request req) {
        String keyword = value(req, "keyword").toLowerCase();
        Predicate<JsonObject> match = inLanguage(req).and(item -> {
            for (String field : new String[]{"title", "note", "remark"}) {
                String text = Backend.text(item, field);
                if (text != null && text.toLowerCase().contains(keyword)) {
                    return true;
                }
            }
            return false;
        });
        return result(req, "keyword", value(req, "table"), match, match);
    }

    /**
     * The speaker team (id 0 stands for every other speaker) and, filtered by the fields speaker
     * (a team id or "otherspteam") and lng (Both, Hindi, English), their audio items.
     */
    private Object speakers(Backend.Request req) {
        List<JsonObject> team = b.seedList("spteam");
        List<String> names = new ArrayList<>();
        team.forEach(member -> names.add(Backend.text(member, "name")));
        JsonObject others = new JsonObject();
        others.addProperty("id", 0);
        others.addProperty("name", "Other Speakers");
        team.add(others);

        String speaker = value(req, "speaker");
        Integer id = req.intParam("speaker");
        Predicate<JsonObject> bySpeaker = item -> {
            String name = Backend.text(item, "speaker");
            if (speaker.equals("otherspteam")) {
                return !names.contains(name);
            }
            return speaker.isEmpty() || (id != null && id >= 1 && id <= names.size() && names.get(id - 1).equals(name));
        };
        String lng = value(req, "lng");
        Predicate<JsonObject> when = bySpeaker.and(item -> lng.isEmpty() || lng.equalsIgnoreCase("Both")
                || lng.equalsIgnoreCase(Backend.text(item, "language")));

        JsonArray speakerlist = new JsonArray();
        team.forEach(speakerlist::add);
        JsonObject data = new JsonObject();
        data.add("speakerlist", speakerlist);
        data.add("record", record(filter("audio", when), req, "search"));
        JsonObject reply = Backend.answer(true, "Speakers");
        reply.add("data", data);
        return reply;
    }

    /** data.record for the audio items and data.pdfrecord for the pdf ones; the table not asked for stays empty. */
    private JsonObject result(Backend.Request req, String path, String table, Predicate<JsonObject> audio, Predicate<JsonObject> pdf) {
        JsonObject data = new JsonObject();
        data.add("record", record(table.equalsIgnoreCase("pdf") ? List.of() : filter("audio", audio), req, path));
        data.add("pdfrecord", record(table.equalsIgnoreCase("audio") ? List.of() : filter("pdf", pdf), req, path));
        JsonObject reply = Backend.answer(true, "Search result");
        reply.add("data", data);
        return reply;
    }

    private JsonObject record(List<JsonObject> items, Backend.Request req, String path) {
        JsonObject block = b.page(items, req, path);
        block.addProperty("current_page", Integer.valueOf(block.get("current_page").getAsString()));
        JsonObject record = new JsonObject();
        record.add("data", block);
        return record;
    }

    private List<JsonObject> filter(String name, Predicate<JsonObject> keep) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : b.seedList(name)) {
            if (keep.test(item)) {
                items.add(item);
            }
        }
        return items;
    }

    /** The pdf authors in seed order; an author's id is its place in this list, from 1. */
    private List<String> authors() {
        List<String> authors = new ArrayList<>();
        for (JsonObject pdf : b.seedList("pdf")) {
            String name = Backend.text(pdf, "auther");
            if (name != null && !authors.contains(name)) {
                authors.add(name);
            }
        }
        return authors;
    }

    private static Predicate<JsonObject> inLanguage(Backend.Request req) {
        String language = value(req, "language");
        return item -> language.isEmpty() || language.equalsIgnoreCase("Both")
                || language.equalsIgnoreCase(Backend.text(item, "language"));
    }

    private static Predicate<JsonObject> onDate(String type, LocalDate date) {
        return item -> {
            if (date == null) {
                return true;
            }
            switch (type) {
                case "publish_date":
                    return !date.isAfter(orMin(Backend.text(item, "publish_date")));
                case "class_date_after":
                    return !date.isAfter(orMin(Backend.text(item, "class_date")));
                case "class_date":
                case "murli_date":
                    return date.equals(date(Backend.text(item, type)));
                default:
                    return true;
            }
        };
    }

    private static LocalDate orMin(String text) {
        LocalDate date = date(text);
        return date == null ? LocalDate.MIN : date;
    }

    /** A date written M/D/YYYY (as the app sends it) or YYYY-MM-DD (as the seed keeps it); null otherwise. */
    private static LocalDate date(String text) {
        try {
            if (text.contains("/")) {
                String[] parts = text.split("/");
                return LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            }
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String value(Backend.Request req, String name) {
        String value = req.param(name);
        return value == null ? "" : value.trim();
    }
}
