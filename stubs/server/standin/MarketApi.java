/*
 * Stand-in for the backend: the endpoints of the market (roles 10, 11) screens, answered from stubs/data.json.
 * StandIn's dispatcher asks here for any path it does not serve itself.
 * Data ("market_area"): projects (with their file groups desc/progress/others and sms), infos (one site
 * assessment per project: base fields, contents per sub-assessment, uploaded pictures) and the
 * assessment groups. Members are the accounts holding a market role. Times travel as "yyyy-MM-dd HH:mm"
 * and are kept as seconds.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static standin.StandIn.api;
import static standin.StandIn.data;
import static standin.StandIn.text;

/**
 * Answers the market-area routes by reading and changing the shared `data` tree in place, so later
 * calls see earlier edits. `handle` first filters the route names, then checks the session and
 * that the role is 10, 11 or 3. It then resolves the project by `pro_id` and, for the last two
 * routes, that project's assessment record. Uploaded parts go into `StandIn.files` under names
 * numbered from that map's current size. The `find` helper never matches an empty value, so a
 * missing `pro_id` or `id` gives the not-found answer rather than the first entry.
 */
final class MarketApi {
    static final String[] GROUPS = {"desc", "progress", "others"};

    private MarketApi() {
    }

    /** The answer for this route, or null when it is not one of this area's endpoints. */
    static JsonObject handle(String route, StandIn.Request r) {
        switch (route) {
            case "Program/getMemberList":
            case "Program/programList":
            case "Program/programView":
            case "Program/programUpdate":
            case "Program/messageAdd":
            case "Program/addProgram":
            case "Program/uploadProgramAdditional":
            case "Program/assessmentList":
            case "Program/addInfoBase":
            case "Program/uploadAssessement":
            case "Program/infoView":
                break;
            default:
                return null;
        }
        JsonObject account = StandIn.session(r);
        if (account == null) return api(false, "login expired, please log in again", null);
        String role = text(StandIn.role(account, r.get("p_s_id")), "role");
        if (!role.equals("10") && !role.equals("11") && !role.equals("3")) return api(false, "no permission", null);
        switch (route) {
            case "Program/getMemberList": return api(true, "ok", members());
            case "Program/programList": return api(true, "ok", list());
            case "Program/addProgram": return add(r, account);
            case "Program/assessmentList": return api(true, "ok", area().get("assessments"));
        }
        JsonObject project = find(area().getAsJsonArray("projects"), "id", r.get("pro_id"));
        if (project == null) return api(false, "no such project", null);
        switch (route) {
            case "Program/programView": return api(true, "ok", view(project));
            case "Program/programUpdate": return update(r, project);
            case "Program/messageAdd": return message(r, project);
            case "Program/uploadProgramAdditional": return additional(r, project);
            case "Program/addInfoBase": return infoBase(r, project);
        }
        JsonObject info = find(area().getAsJsonArray("infos"), "pro_id", r.get("pro_id"));
        if (info == null) return api(false, "the project has no assessment yet", null);
        return route.equals("Program/infoView") ? api(true, "ok", infoView(info)) : assess(r, info);
    }

    // ---- projects

    static JsonArray list() {
        JsonArray list = new JsonArray();
        for (JsonElement e : area().getAsJsonArray("projects")) list.add(scalars(e.getAsJsonObject()));
        return list;
    }

    static JsonObject view(JsonObject project) {
        JsonObject d = scalars(project);
        JsonObject member = member(text(project, "accepter_id"));
        JsonObject accepter = new JsonObject();
        accepter.add("accepter_id", project.get("accepter_id"));
        accepter.addProperty("accepter", text(member, "name"));
        accepter.add("tel", project.get("tel"));
        d.add("accepter", accepter);
        d.add("file", project.get("file"));
        d.add("sms", project.get("sms"));
        return d;
    }

    /** Multipart; the project starts at status 3 (starting) and needs a description picture or file (descImg[], descFile[]). */
    static JsonObject add(StandIn.Request r, JsonObject account) {
        long start = seconds(r.get("start_time"));
        String missing = missing(r, "program_name", "size", "tel", "desc_content");
        if (missing != null) return api(false, "enter " + missing, null);
        if (start < 0) return api(false, "wrong start time", null);
        if (member(r.get("accepter_id")) == null) return api(false, "no such member", null);
        if (r.files("descImg[]").isEmpty() && r.files("descFile[]").isEmpty()) return api(false, "add a description picture or file", null);
        JsonArray projects = area().getAsJsonArray("projects");
        long now = now();
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId(projects));
        p.addProperty("program_name", r.get("program_name"));
        p.addProperty("size", r.get("size"));
        p.addProperty("status", 3);
        p.addProperty("create_time", now);
        p.addProperty("start_time", start);
        p.addProperty("update_time", now);
        p.addProperty("end_time", 0);
        p.add("creater_id", account.get("id"));
        p.addProperty("creater", text(account, "nickname"));
        p.addProperty("accepter_id", Integer.parseInt(r.get("accepter_id")));
        p.addProperty("tel", r.get("tel"));
        p.addProperty("info_id", 0);
        p.addProperty("desc", r.get("desc_content"));
        JsonObject file = new JsonObject();
        for (String group : GROUPS) file.add(group, new JsonArray());
        p.add("file", file);
        p.add("sms", new JsonArray());
        // Each group's text with its pictures (<group>Img[]) and files (<group>File[]); a group with none of them stays empty
        for (String group : GROUPS) {
            JsonObject e = entry(r, r.get(group + "_content"), now, group + "Img[]", group + "File[]");
            JsonObject up = e.getAsJsonObject("files");
            if (group.equals("desc") || !text(e, "content").isEmpty() || up.getAsJsonArray("image").size() + up.getAsJsonArray("file").size() > 0)
                file.getAsJsonArray(group).add(e);
        }
        if (!r.get("sms_content").isEmpty()) {
            long send = seconds(r.get("send_time"));
            p.getAsJsonArray("sms").add(sms(r.get("sms_content"), send < 0 ? now : send));
        }
        projects.add(p);
        JsonObject d = new JsonObject();
        d.add("pro_id", p.get("id"));
        return api(true, "created", d);
    }

    /** Status 1 in progress, 2 done, 3 starting, 9 void; a done or void project no longer changes. */
    static JsonObject update(StandIn.Request r, JsonObject project) {
        String status = r.get("status");
        if (!Arrays.asList("1", "2", "3", "9").contains(status)) return api(false, "unknown status", null);
        if (member(r.get("accepter_id")) == null) return api(false, "no such member", null);
        if (r.get("tel").isEmpty()) return api(false, "enter the contact phone", null);
        if (text(project, "status").matches("[29]")) return api(false, "the project is closed", null);
        long now = now();
        project.addProperty("status", Integer.parseInt(status));
        project.addProperty("accepter_id", Integer.parseInt(r.get("accepter_id")));
        project.addProperty("tel", r.get("tel"));
        project.addProperty("update_time", now);
        if (status.equals("2") || status.equals("9")) project.addProperty("end_time", now);
        return api(true, "updated", null);
    }

    static JsonObject message(StandIn.Request r, JsonObject project) {
        long send = seconds(r.get("send_time"));
        if (send < 0) return api(false, "wrong send time", null);
        if (r.get("content").trim().isEmpty()) return api(false, "enter the message", null);
        project.getAsJsonArray("sms").add(sms(r.get("content"), send));
        return api(true, "message saved", null);
    }

    /** Multipart: a text with its pictures (uploadImg[]) and files (uploadFile[]) added to the desc, progress or others group. */
    static JsonObject additional(StandIn.Request r, JsonObject project) {
        if (!Arrays.asList(GROUPS).contains(r.get("model"))) return api(false, "unknown model", null);
        if (r.get("content").trim().isEmpty()) return api(false, "enter the content", null);
        project.getAsJsonObject("file").getAsJsonArray(r.get("model")).add(entry(r, r.get("content"), now(), "uploadImg[]", "uploadFile[]"));
        return api(true, "saved", null);
    }

    // ---- site assessment

    /** The base fields (form or multipart); file[] pictures join the other pictures. Sets the project's info_id. */
    static JsonObject infoBase(StandIn.Request r, JsonObject project) {
        String missing = missing(r, "address", "machine_type", "floor_num", "gender_radix", "seat");
        long time = seconds(r.get("assessment_time"));
        if (missing != null) return api(false, "enter " + missing, null);
        if (time < 0) return api(false, "wrong assessment time", null);
        if (!r.get("machine_num").matches("\\d+") || !r.get("room_num").matches("\\d+")) return api(false, "enter numbers", null);
        JsonArray infos = area().getAsJsonArray("infos");
        JsonObject info = find(infos, "pro_id", text(project, "id"));
        if (info == null) {
            info = new JsonObject();
            info.addProperty("id", nextId(infos));
            info.add("pro_id", project.get("id"));
            info.add("contents", new JsonArray());
            info.add("images", new JsonArray());
            info.add("others_images", new JsonArray());
            infos.add(info);
        }
        for (String key : new String[] {"address", "parse_radix", "gender_radix", "floor_num", "machine_type", "seat", "others"}) {
            info.addProperty(key, r.get(key));
        }
        info.addProperty("machine_num", Integer.parseInt(r.get("machine_num")));
        info.addProperty("room_num", Integer.parseInt(r.get("room_num")));
        info.addProperty("assessment_time", time);
        info.addProperty("create_time", now());
        for (StandIn.Request.Part part : r.files("file[]")) info.getAsJsonArray("others_images").add(upload(r, part));
        project.add("info_id", info.get("id"));
        return api(true, "saved", null);
    }

    /**
     * One group's texts, content = [{id, content}] for sub-assessments of group fid; a text replaces the earlier one.
     * Pictures come under "<model>[]" of a sub-assessment of the group and are kept with its id.
     */
    static JsonObject assess(StandIn.Request r, JsonObject info) {
        JsonObject group = find(area().getAsJsonArray("assessments"), "id", r.get("fid"));
        if (group == null) return api(false, "no such assessment", null);
        JsonArray sent;
        try {
            sent = new Gson().fromJson(r.get("content"), JsonArray.class);
        } catch (JsonParseException e) {
            sent = null;
        }
        if (sent == null) return api(false, "wrong content", null);
        List<JsonElement> subs = new ArrayList<>();
        for (StandIn.Request.Part part : r.parts) {
            JsonObject sub = find(group.getAsJsonArray("sub"), "model", part.field.replace("[]", ""));
            if (sub == null) return api(false, "no such assessment " + part.field, null);
            subs.add(sub.get("id"));
        }
        JsonArray contents = info.getAsJsonArray("contents");
        for (JsonElement e : sent) {
            String id = text(e.getAsJsonObject(), "id");
            if (find(group.getAsJsonArray("sub"), "id", id) == null) return api(false, "no such assessment " + id, null);
            JsonObject old = find(contents, "assessment_id", id);
            if (old != null) contents.remove(old);
            if (text(e.getAsJsonObject(), "content").isEmpty()) continue;
            JsonObject c = new JsonObject();
            c.addProperty("assessment_id", Integer.parseInt(id));
            c.add("fid", group.get("id"));
            c.add("content", e.getAsJsonObject().get("content"));
            contents.add(c);
        }
        for (int i = 0; i < r.parts.size(); i++) {
            JsonObject image = upload(r, r.parts.get(i));
            image.add("fid", group.get("id"));
            image.add("assessment_id", subs.get(i));
            info.getAsJsonArray("images").add(image);
        }
        return api(true, "saved", null);
    }

    /** Base fields, the texts, and the pictures by group (five groups in order, then the other pictures), each named after its sub-assessment. */
    static JsonObject infoView(JsonObject info) {
        JsonObject d = scalars(info);
        JsonArray contents = new JsonArray();
        for (JsonElement e : info.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.add("pro_id", info.get("pro_id"));
            c.add("info_id", info.get("id"));
            contents.add(c);
        }
        d.add("contents", contents);
        JsonArray assessments = new JsonArray();
        for (JsonElement g : area().getAsJsonArray("assessments")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : info.getAsJsonArray("images")) {
                if (text(e.getAsJsonObject(), "fid").equals(text(g.getAsJsonObject(), "id"))) list.add(picture(e, g.getAsJsonObject()));
            }
            assessments.add(named(text(g.getAsJsonObject(), "name"), list));
        }
        JsonArray others = new JsonArray();
        for (JsonElement e : info.getAsJsonArray("others_images")) others.add(picture(e, null));
        assessments.add(named("其他", others));
        d.add("assessments", assessments);
        return d;
    }

    // ---- helpers

    static JsonObject area() {
        return data.getAsJsonObject("market_area");
    }

    /** Every account with a market role, as {id, name, mobile, role}. */
    static JsonArray members() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            for (JsonElement role : e.getAsJsonObject().getAsJsonArray("roles")) {
                String code = text(role.getAsJsonObject(), "role");
                if (!code.equals("10") && !code.equals("11")) continue;
                JsonObject m = new JsonObject();
                m.add("id", e.getAsJsonObject().get("id"));
                m.addProperty("name", text(e.getAsJsonObject(), "nickname"));
                m.addProperty("mobile", text(e.getAsJsonObject(), "phone"));
                m.addProperty("role", Integer.parseInt(code));
                list.add(m);
                break;
            }
        }
        return list;
    }

    static JsonObject member(String id) {
        return find(members(), "id", id);
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (!value.isEmpty() && value.equals(text(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject scalars(JsonObject o) {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getValue().isJsonPrimitive()) d.add(e.getKey(), e.getValue());
        return d;
    }

    static String missing(StandIn.Request r, String... keys) {
        for (String key : keys) if (r.get(key).trim().isEmpty()) return key;
        return null;
    }

    static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** "yyyy-MM-dd HH:mm" as seconds, -1 if it is not such a time. */
    static long seconds(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setLenient(false);
        try {
            return format.parse(time.trim()).getTime() / 1000;
        } catch (ParseException e) {
            return -1;
        }
    }

    static JsonObject sms(String content, long send) {
        JsonObject s = new JsonObject();
        s.addProperty("content", content);
        s.addProperty("send_time", send);
        return s;
    }

    /** A file group entry; the request's parts under imageField and fileField go under image and file. */
    static JsonObject entry(StandIn.Request r, String content, long now, String imageField, String fileField) {
        JsonObject files = new JsonObject();
        for (String kind : new String[] {"image", "file"}) {
            JsonArray list = new JsonArray();
            for (StandIn.Request.Part part : r.files(kind.equals("image") ? imageField : fileField)) {
                JsonObject up = upload(r, part);
                up.addProperty("create_time", now);
                list.add(up);
            }
            files.add(kind, list);
        }
        JsonObject e = new JsonObject();
        e.addProperty("content", content);
        e.addProperty("create_time", now);
        e.add("files", files);
        return e;
    }

    /** Keeps a file part for /uploads/ and describes it as {url, name, size}. */
    static JsonObject upload(StandIn.Request r, StandIn.Request.Part part) {
        String name = "market-" + (StandIn.files.size() + 1) + StandIn.extension(part.fileName);
        StandIn.files.put(name, part.bytes);
        JsonObject up = new JsonObject();
        up.addProperty("url", r.base + "/uploads/" + name);
        up.addProperty("name", part.fileName);
        up.addProperty("size", part.bytes.length);
        return up;
    }

    /** A picture as the saved assessment reads it: named after its sub-assessment of the group (none: "其他"). */
    static JsonObject picture(JsonElement image, JsonObject group) {
        JsonObject sub = group == null ? null : find(group.getAsJsonArray("sub"), "id", text(image.getAsJsonObject(), "assessment_id"));
        JsonObject p = new JsonObject();
        p.addProperty("assessment_id", sub == null ? 0 : sub.get("id").getAsInt());
        p.addProperty("fid", group == null ? 0 : group.get("id").getAsInt());
        p.addProperty("name", sub == null ? "其他" : text(sub, "name"));
        p.add("url", image.getAsJsonObject().get("url"));
        return p;
    }

    static JsonObject named(String name, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("list", list);
        return o;
    }
}
