// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Endpoints of the reports part 2: search?action=powerfull, murliwise, searchrecommended. Audio
 * results come as SearchAllMaterialModel reads them, {"data": {"record": {"data": PAGE}}}, pdf
 * results under "pdfrecord" instead; the recommended list is {"data": PAGE}.
 */
final class MaterialRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.get("search?action=powerfull", req -> material("record",
                b.page(ReportsRoutes.select(b, "audio", ReportsRoutes.flag("powerful")), req, "search")));
        b.get("murliwise", this::murliwise);
        b.get("searchrecommended", req -> {
            JsonObject reply = Backend.answer(true, "Recommended reading");
            reply.add("data", b.page(ReportsRoutes.select(b, "pdf", ReportsRoutes.flag("recommended")), req, "searchrecommended"));
            return reply;
        });
    }

    /**
     * Query fields basetable (audio or pdf), speaker, language, userid, page. A search that finds
     * nothing is answered {"success": false, "message": "No record found", "data": []}, as a PHP
     * backend sends an empty record; the result screens cannot read it and show "No data".
     */
    private Object murliwise(Backend.Request req) {
        boolean pdf = "pdf".equalsIgnoreCase(req.param("basetable"));
        List<JsonObject> items = ReportsRoutes.select(b, pdf ? "pdf" : "audio", ReportsRoutes.filters(req, "language"));
        if (items.isEmpty()) {
            JsonObject reply = Backend.answer(false, "No record found");
            reply.add("data", new JsonArray());
            return reply;
        }
        return material(pdf ? "pdfrecord" : "record", b.page(items, req, "murliwise"));
    }

    private static JsonObject material(String block, JsonObject page) {
        JsonObject data = new JsonObject();
        data.add(block, ReportsRoutes.record(page));
        JsonObject reply = Backend.answer(true, "Material");
        reply.add("data", data);
        return reply;
    }
}
