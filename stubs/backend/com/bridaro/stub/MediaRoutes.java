// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Endpoints of video, gallery, blog, blog-details, comment. A refused request throws, so the app
 * gets an error status as from the real backend.
 */
public final class MediaRoutes implements Routes {

    /** Comments sent, by blog post id, in the order received. */
    private static final Map<Integer, List<JsonObject>> COMMENTS = new ConcurrentHashMap<>();

    private Backend b;

    /** The comments stored on that post: objects with name, email, comment_desc, blog_id. */
    public static List<JsonObject> comments(int blogId) {
        return new ArrayList<>(COMMENTS.getOrDefault(blogId, List.of()));
    }

    @Override
    public void register(Backend b) {
        this.b = b;
        b.get("video", this::video);
        b.get("gallery", req -> reply("Gallery", list(b.seedList("gallery"))));
        b.get("blog", req -> {
            JsonObject data = new JsonObject();
            data.add("blogcat", list(b.seedList("blog_categories")));
            data.add("post", list(b.seedList("blog_posts")));
            return reply("Blog", data);
        });
        b.get("blog-details/", this::blogDetails);
        b.post("comment", this::comment);
    }

    /** All videos, or with vid only those of that category; the categories always. */
    private Object video(Backend.Request req) {
        Integer category = req.intParam("vid");
        JsonArray videos = new JsonArray();
        for (JsonObject video : b.seedList("category_videos")) {
            if (category == null || video.get("category_id").getAsInt() == category) {
                videos.add(video);
            }
        }
        JsonObject data = new JsonObject();
        data.add("category", list(b.seedList("video_categories")));
        data.add("video", videos);
        return reply("Videos", data);
    }

    /** The post with its category name under "blog", and the other posts of its category under "post". */
    private Object blogDetails(Backend.Request req) {
        JsonObject blog = post(req.rest);
        JsonArray related = new JsonArray();
        for (JsonObject other : b.seedList("blog_posts")) {
            if (other.get("category").equals(blog.get("category")) && !other.get("id").equals(blog.get("id"))) {
                related.add(other);
            }
        }
        for (JsonObject category : b.seedList("blog_categories")) {
            if (category.get("category_id").equals(blog.get("category"))) {
                blog.add("category_name", category.get("category_name"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("blog", blog);
        data.add("post", related);
        return reply("Blog details", data);
    }

    /** Query fields comment_desc, email, blog_id, name, token. */
    private Object comment(Backend.Request req) {
        JsonObject post = post(req.param("blog_id"));
        String email = req.param("email");
        if (email == null || !email.contains("@")) {
            throw new IllegalArgumentException("A valid email is required");
        }
        JsonObject comment = new JsonObject();
        for (String field : new String[]{"name", "email", "comment_desc", "blog_id"}) {
            comment.addProperty(field, req.param(field));
        }
        COMMENTS.computeIfAbsent(post.get("id").getAsInt(), id -> new CopyOnWriteArrayList<>()).add(comment);
        return reply("Comment added", comment);
    }

    private JsonObject post(String id) {
        try {
            JsonObject post = b.seedItem("blog_posts", Integer.parseInt(id.trim()));
            if (post != null) {
                return post;
            }
        } catch (RuntimeException e) {
            // missing or not a number: no such post
        }
        throw new IllegalArgumentException("No such blog post: " + id);
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject reply(String message, JsonElement data) {
        JsonObject reply = Backend.answer(true, message);
        reply.add("data", data);
        return reply;
    }
}
