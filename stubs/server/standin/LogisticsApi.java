/*
 * Stand-in for the backend: the endpoints of the logistics and factory (roles 1, 5) screens, answered from stubs/data.json.
 * StandIn's dispatcher asks here for any path it does not serve itself. Machines and shops are the merchant area's lists
 * (merchant_area.machines / merchants, also searched by its equipmentQuery); device types, commands, move records and
 * repair orders and photo reports are in logistics_area.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StandIn.api;
import static standin.StandIn.repair;
import static standin.StandIn.text;

final class LogisticsApi {
    static final String EXPIRED = "login expired, please log in again";

    private LogisticsApi() {
    }

    /** The answer for this route, or null when it is not one of this area's endpoints. */
    static JsonObject handle(String route, StandIn.Request r) {
        switch (route) {
            case "Repair/Goods/selectInfo": return selectInfo(r);
            case "Repair/Goods/updateGoods": return updateGoods(r);
            case "Repair/Goods/showMachineInfo": return machineInfo(r);
            case "Repair/Goods/startMachine": return start(r);
            case "Repair/Goods/getQrCode": return qrCode(r);
            case "merchant/machine_move_recode": return moves(r);
            case "merchant/machine_fault_list": return faults(r);
            case "merchant/machine_fault_receive": return receive(r);
            case "merchant/machine_fault_info": return faultInfo(r);
            case "merchant/machine_fault_update": return updateFault(r);
            case "merchant/machine_fualt_add": return addFault(r);
            case "merchant/machine_photo_list": return photoList(r);
            case "merchant/machine_photo_add": return addPhoto(r);
            case "merchant/factory_washtype_time": return washTimes(r);
            case "merchant/factory_machine_unband": return unbind(r);
            default:
                return null;
        }
    }

    // ---- machines: types and shops, bind or move, details, commands, unbind

    static JsonObject selectInfo(StandIn.Request r) {
        if (StandIn.byPsId(r.get("p_s_id")) == null) return repair(false, "unknown user", null);
        JsonArray shops = new JsonArray();
        for (JsonElement e : shared("merchants")) {
            JsonObject s = new JsonObject();
            s.addProperty("master", text(e.getAsJsonObject(), "id"));
            s.addProperty("master_name", text(e.getAsJsonObject(), "merchant_name"));
            shops.add(s);
        }
        JsonObject d = new JsonObject();
        d.add("device_type", area().get("device_types"));
        d.add("sel_area", shops);
        return repair(true, "ok", d);
    }

    /** goods_id "" binds a new machine; else the machine moves to the sent shop/name/codes and a move record is kept. */
    static JsonObject updateGoods(StandIn.Request r) {
        JsonObject account = StandIn.byPsId(r.get("p_s_id"));
        if (account == null) return repair(false, "unknown user", null);
        String number = r.get("machine_code"), qr = r.get("qr_code"), name = r.get("machine_name"), id = r.get("goods_id");
        JsonObject shop = find(shared("merchants"), "id", r.get("mer_id"));
        JsonObject type = find(area().getAsJsonArray("device_types"), "master", r.get("machine_type"));
        if (number.isEmpty() || qr.isEmpty() || name.isEmpty()) return repair(false, "number, QR code and name are required", null);
        if (shop == null) return repair(false, "choose the merchant", null);
        if (!r.get("machine_type").isEmpty() && type == null) return repair(false, "unknown device type", null);
        JsonObject m = id.isEmpty() ? new JsonObject() : find(shared("machines"), "goods_id", id);
        if (m == null) return repair(false, "no such machine", null);
        for (JsonElement e : shared("machines")) {
            JsonObject other = e.getAsJsonObject();
            if (other != m && (number.equals(text(other, "number")) || qr.equals(text(other, "code"))))
                return repair(false, "this number or QR code is bound to another machine", null);
        }
        if (id.isEmpty()) {
            int max = 0;
            for (JsonElement e : shared("machines")) max = Math.max(max, e.getAsJsonObject().get("goods_id").getAsInt());
            m.addProperty("goods_id", String.valueOf(max + 1));
            m.add("recharges", new JsonArray());
            shared("machines").add(m);
        } else {
            area().getAsJsonArray("moves").add(move(account, m, shop, name, number, qr, r.get("machine_property")));
        }
        m.addProperty("goods_name", name);
        m.addProperty("number", number);
        m.addProperty("code", qr);
        m.addProperty("merchant_id", shop.get("id").getAsInt());
        if (type != null) m.addProperty("machine_type", text(type, "master"));
        if (type != null) m.addProperty("machine_type_name", text(type, "master_name"));
        m.addProperty("is_public", number(r.get("machine_property"), 1));
        JsonObject d = new JsonObject();
        d.addProperty("goods_id", text(m, "goods_id"));
        return repair(true, id.isEmpty() ? "machine bound" : "machine moved", d);
    }

    static JsonObject move(JsonObject account, JsonObject m, JsonObject shop, String name, String number, String qr, String property) {
        JsonObject old = find(shared("merchants"), "id", text(m, "merchant_id"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject mv = new JsonObject();
        mv.addProperty("id", area().getAsJsonArray("moves").size() + 1);
        mv.addProperty("device_old_merchant_id", text(old, "id"));
        mv.addProperty("device_old_merchant_name", text(old, "merchant_name"));
        mv.addProperty("device_merchant_id", text(shop, "id"));
        mv.addProperty("device_merchant_name", text(shop, "merchant_name"));
        mv.addProperty("device_old_goods_name", text(m, "goods_name"));
        mv.addProperty("device_goods_name", name);
        mv.addProperty("device_old_goods_number", number(text(m, "number"), 0));
        mv.addProperty("device_goods_number", number);
        mv.addProperty("device_goods_id", number(text(m, "goods_id"), 0));
        // the app reads both QR codes as numbers: the record keeps the digits each code carries
        mv.addProperty("old_qr_code", number(text(m, "code").replaceAll("\\D", ""), 0));
        mv.addProperty("qr_code", number(qr.replaceAll("\\D", ""), 0));
        mv.addProperty("is_public", property);
        mv.addProperty("device_user", text(account, "nickname"));
        mv.addProperty("move_time", now);
        mv.addProperty("create_time", now);
        return mv;
    }

    static JsonObject machineInfo(StandIn.Request r) {
        if (StandIn.byPsId(r.get("p_s_id")) == null) return repair(false, "unknown user", null);
        JsonObject m = find(shared("machines"), "goods_id", r.get("goods_id"));
        if (m == null) return repair(false, "no such machine", null);
        JsonObject info = new JsonObject();
        for (String key : new String[] {"number", "goods_name", "goods_id", "machine_type"}) info.addProperty(key, text(m, key));
        info.addProperty("qr_code", r.base + "/uploads/qr-" + text(m, "code") + ".png");
        info.addProperty("mer_id", text(m, "merchant_id"));
        info.addProperty("mer_name", text(find(shared("merchants"), "id", text(m, "merchant_id")), "merchant_name"));
        info.addProperty("is_public", m.has("is_public") ? m.get("is_public").getAsInt() : 1);
        JsonObject state = new JsonObject();
        state.addProperty("State", m.has("state") ? "1" : "0");
        state.addProperty("Desc", m.has("state") ? text(m, "state") : "idle");
        state.addProperty("CL", m.has("locked") ? "1" : "0");
        JsonArray list = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("recharges")) {
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", text(m, "goods_id"));
            o.addProperty("m_r_name", text(e.getAsJsonObject(), "recharge_title"));
            o.addProperty("option_cd", text(e.getAsJsonObject(), "function_class"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("info", info);
        d.addProperty("ercode", text(m, "code"));
        d.add("state", state);
        d.add("list", list);
        return repair(true, "ok", d);
    }

    /** A scanned QR code (its text after "=", as the scan screens read it): the machine bound to it and its shop, if any. */
    static JsonObject qrCode(StandIn.Request r) {
        String scanned = r.get("searchQuery");
        String code = scanned.substring(scanned.indexOf('=') + 1);
        if (code.isEmpty()) return repair(false, "no QR code", null);
        JsonObject m = find(shared("machines"), "code", code);
        if (m == null) return repair(true, "this QR code is not bound yet", null);
        JsonObject d = new JsonObject();
        for (String key : new String[] {"goods_id", "goods_name", "number", "code"}) d.addProperty(key, text(m, key));
        d.addProperty("mer_id", text(m, "merchant_id"));
        d.addProperty("mer_name", text(find(shared("merchants"), "id", text(m, "merchant_id")), "merchant_name"));
        return repair(true, "ok", d);
    }

    /** A factory command (logistics_area.commands) or one of the machine's wash options; the machine keeps it as its state until 结束 (11). */
    static JsonObject start(StandIn.Request r) {
        JsonObject m = find(shared("machines"), "number", r.get("number"));
        if (m == null || r.get("number").isEmpty()) return repair(false, "no machine with this number", null);
        String cd = r.get("machine_option_cd");
        String name = text(area().getAsJsonObject("commands"), cd);
        if (name.isEmpty()) name = text(find(m.getAsJsonArray("recharges"), "function_class", cd), "recharge_title");
        if (name.isEmpty()) return repair(false, "unknown command", null);
        if (cd.equals("11")) m.remove("state"); // 结束: the machine stops and is idle again
        else m.addProperty("state", name);
        if (!m.has("runs")) m.add("runs", new JsonArray());
        m.getAsJsonArray("runs").add(name);
        return repair(true, "command sent: " + name, null);
    }

    /** Times each command or option was run on the machine. */
    static JsonObject washTimes(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonObject m = find(shared("machines"), "number", r.get("goods_number"));
        if (m == null) return api(false, "no machine with this number", null);
        JsonObject counts = new JsonObject();
        if (m.has("runs")) for (JsonElement e : m.getAsJsonArray("runs")) {
            counts.addProperty(e.getAsString(), counts.has(e.getAsString()) ? counts.get(e.getAsString()).getAsInt() + 1 : 1);
        }
        JsonArray out = new JsonArray();
        for (String title : counts.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("recharge_title", title);
            o.addProperty("times", counts.get(title).getAsInt());
            o.addProperty("sum(o.worktime)", String.valueOf(counts.get(title).getAsInt()));
            out.add(o);
        }
        return api(true, "ok", out);
    }

    static JsonObject unbind(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonObject m = find(shared("machines"), "number", r.get("goods_number"));
        if (m == null || r.get("goods_number").isEmpty()) return api(false, "no machine with this number", null);
        shared("machines").remove(m);
        return api(true, "machine unbound", null);
    }

    // ---- move records

    static JsonObject moves(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        String word = r.get("search");
        JsonArray all = area().getAsJsonArray("moves");
        JsonArray out = new JsonArray();
        int seen = 0, page = Math.max(1, number(r.get("page"), 1));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject mv = all.get(i).getAsJsonObject();
            boolean machine = word.equals(text(mv, "device_goods_id")); // a record's detail asks by the machine's goods id
            if (!machine && !(text(mv, "device_goods_name") + text(mv, "device_merchant_name") + text(mv, "device_goods_number")).contains(word)) continue;
            if (seen++ / 10 + 1 == page) out.add(mv);
        }
        return api(true, "ok", out);
    }

    // ---- repair orders: 0 new, 2 in hand, 1 cannot be fixed, 9 done, 10 cancelled

    static JsonObject faults(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        String word = r.get("search"), status = r.get("status");
        JsonArray out = new JsonArray();
        int seen = 0, page = Math.max(1, number(r.get("page"), 1));
        for (JsonElement e : area().getAsJsonArray("faults")) {
            JsonObject f = e.getAsJsonObject();
            if (!status.isEmpty() && !status.equals(text(f, "status"))) continue;
            if (!(text(f, "merchant_name") + text(f, "number") + text(f, "ercode")).contains(word)) continue;
            if (seen++ / 10 + 1 == page) out.add(f);
        }
        return api(true, "ok", out);
    }

    static JsonObject receive(StandIn.Request r) {
        JsonObject account = StandIn.session(r);
        if (account == null) return api(false, EXPIRED, null);
        JsonObject f = find(area().getAsJsonArray("faults"), "id", r.get("id"));
        if (f == null) return api(false, "no such order", null);
        if (f.get("status").getAsInt() != 0) return api(false, "this order has already been taken", null);
        f.addProperty("status", 2);
        f.addProperty("creater", account.get("id").getAsInt());
        return api(true, "order taken", null);
    }

    static JsonObject faultInfo(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonObject f = find(area().getAsJsonArray("faults"), "id", r.get("id"));
        return f == null ? api(false, "no such order", null) : api(true, "ok", f);
    }

    /** Multipart: the new status (1, 2, 9 or 10), what was done, and file[] photos added to the order's. */
    static JsonObject updateFault(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonObject f = find(area().getAsJsonArray("faults"), "id", r.get("id"));
        if (f == null) return api(false, "no such order", null);
        if (!r.get("status").matches("1|2|9|10")) return api(false, "unknown status", null);
        f.addProperty("status", Integer.parseInt(r.get("status")));
        f.addProperty("problem_desc", r.get("problem_desc"));
        f.addProperty("update_time", (double) (System.currentTimeMillis() / 1000));
        f.addProperty("saveurl", photos(r, "fault-" + text(f, "id"), text(f, "saveurl")));
        return api(true, "order updated", null);
    }

    /** Multipart: a new order (status 0) for the machine with the sent number, following order `id`; file[] photos kept under /uploads/. */
    static JsonObject addFault(StandIn.Request r) {
        JsonObject account = StandIn.session(r);
        if (account == null) return api(false, EXPIRED, null);
        JsonArray faults = area().getAsJsonArray("faults");
        JsonObject from = find(faults, "id", r.get("id"));
        JsonObject m = find(shared("machines"), "number", r.get("goods_number"));
        if (from == null) return api(false, "no such order", null);
        if (m == null || r.get("goods_number").isEmpty()) return api(false, "no machine with this number", null);
        if (r.get("descr").trim().isEmpty()) return api(false, "describe the fault", null);
        long start = r.get("start_time").isEmpty() ? 0 : MarketApi.seconds(r.get("start_time"));
        if (start < 0) return api(false, "wrong start time", null);
        int max = 0;
        for (JsonElement e : faults) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        JsonObject f = new JsonObject();
        f.addProperty("id", max + 1);
        f.addProperty("goods_id", number(text(m, "goods_id"), 0));
        f.addProperty("merchant_id", m.get("merchant_id").getAsInt());
        f.addProperty("merchant_name", text(find(shared("merchants"), "id", text(m, "merchant_id")), "merchant_name"));
        f.addProperty("ercode", number(text(m, "goods_id"), 0));
        f.addProperty("number", text(m, "number"));
        f.addProperty("type", 1);
        f.addProperty("status", 0);
        f.addProperty("create_time", System.currentTimeMillis() / 1000);
        f.addProperty("start_time", start);
        f.addProperty("addr", text(from, "addr"));
        f.addProperty("phone", text(from, "phone"));
        f.addProperty("descr", r.get("descr"));
        f.addProperty("faults", r.get("descr"));
        f.addProperty("problem_desc", r.get("problem_desc"));
        f.addProperty("saveurl", photos(r, "fault-" + (max + 1), ""));
        f.addProperty("is_reminder", 0);
        f.addProperty("p_s_id", account.get("id").getAsInt());
        f.addProperty("from_id", from.get("id").getAsInt());
        faults.add(f);
        return api(true, "order added", null);
    }

    /** Keeps the request's file[] photos under /uploads/; saveurl (a JSON list of their URLs, or "") with them added. */
    static String photos(StandIn.Request r, String prefix, String saveurl) {
        JsonArray urls = saveurl.isEmpty() ? new JsonArray() : new Gson().fromJson(saveurl, JsonArray.class);
        for (StandIn.Request.Part part : r.files("file[]")) {
            String name = prefix + "-" + (StandIn.files.size() + 1) + StandIn.extension(part.fileName);
            StandIn.files.put(name, part.bytes);
            urls.add(r.base + "/uploads/" + name);
        }
        return urls.toString();
    }

    // ---- photo reports: a shop's machine (is_public 1 or 2) with its photos in imgs, a JSON list of URLs

    static JsonObject photoList(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonArray all = area().getAsJsonArray("photos");
        JsonArray out = new JsonArray();
        int seen = 0, page = Math.max(1, number(r.get("page"), 1));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (!text(p, "merchant_name").contains(r.get("merchant_name"))) continue;
            if (seen++ / 10 + 1 == page) out.add(p);
        }
        return api(true, "ok", out);
    }

    /** Multipart: merchant_name, goods_name, is_public and file[] photos. */
    static JsonObject addPhoto(StandIn.Request r) {
        JsonObject account = StandIn.session(r);
        if (account == null) return api(false, EXPIRED, null);
        if (r.get("merchant_name").trim().isEmpty()) return api(false, "enter the merchant name", null);
        if (!r.get("is_public").matches("1|2")) return api(false, "choose where the machine stands", null);
        if (r.files("file[]").isEmpty()) return api(false, "add a photo", null);
        JsonArray photos = area().getAsJsonArray("photos");
        JsonObject p = new JsonObject();
        p.addProperty("id", photos.size() + 1);
        p.addProperty("merchant_name", r.get("merchant_name"));
        p.addProperty("goods_name", r.get("goods_name"));
        p.addProperty("is_public", Integer.parseInt(r.get("is_public")));
        p.addProperty("imgs", photos(r, "photo-" + (photos.size() + 1), ""));
        p.addProperty("create_time", System.currentTimeMillis() / 1000);
        p.addProperty("p_s_id", account.get("id").getAsInt());
        photos.add(p);
        return api(true, "photos reported", null);
    }

    // ---- data helpers

    static JsonObject area() {
        return StandIn.data.getAsJsonObject("logistics_area");
    }

    static JsonArray shared(String key) {
        return StandIn.data.getAsJsonObject("merchant_area").getAsJsonArray(key);
    }

    static JsonObject find(JsonArray list, String key, String value) {
        if (list != null) for (JsonElement e : list) {
            if (value.equals(text(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
