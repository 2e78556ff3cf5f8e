/*
 * Stand-in for the backend: the endpoints of the server and controller (roles 4, 3) screens, answered from stubs/data.json.
 * StandIn's dispatcher asks here for any path it does not serve itself.
 * Data under "server_area": customers (laundry users found by phone, m_id), orders (by m_id, on a goods_id),
 * problems (handling records by m_id), goods (machines with their function/other/refund options, runs =
 * options started), fault_data (merchant/fault/plat pick lists), faults (repair work orders).
 * The Repair/Customer endpoints get the staff token as p_s_id; the api merchant/customer_fault_* ones p_s_id + tk.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static standin.StandIn.api;
import static standin.StandIn.repair;
import static standin.StandIn.text;

/**
 * Maps each route to one method that reads and changes the `server_area` lists in place. The
 * Repair/Customer methods check the staff token through `staff` and answer with `repair`; the
 * merchant fault methods check `StandIn.session` and answer with `api`. New work orders take the
 * largest id plus one. `sendFaults` and `remindFaults` check every chosen order before changing
 * any, so one rejected order leaves them all untouched. `page` walks a customer's list from its
 * end, ten per page, so page 1 holds the last ten appended entries.
 */
final class ServerApi {

    private ServerApi() {
    }

    /** The answer for this route, or null when it is not one of this area's endpoints. */
    static JsonObject handle(String route, StandIn.Request r) {
        switch (route) {
            case "Repair/Customer/userAccount": return userAccount(r);
            case "Repair/Customer/userQuery": return userQuery(r);
            case "Repair/Customer/historicalRecords": return history(r);
            case "Repair/Customer/orderList": return orderList(r);
            case "Repair/Customer/orderInfo": return orderInfo(r);
            case "Repair/Customer/getMachine": return machineOptions(r);
            case "Repair/Customer/startMachine": return startMachine(r);
            case "Repair/Customer/getOrderInfo": return closeOrder(r);
            case "merchant/customer_fault_data": return faultData(r);
            case "merchant/customer_fualt_add": return addFault(r);
            case "merchant/customer_fault_list": return faultList(r);
            case "merchant/customer_fault_send": return sendFaults(r);
            case "merchant/customer_fault_reminder": return remindFaults(r);
            case "merchant/customer_fault_info": return faultInfo(r);
            default:
                return null;
        }
    }

    // ---- Repair Customer: a customer's orders, their machine, closing an order

    static JsonObject userAccount(StandIn.Request r) {
        if (staff(r) == null) return repair(false, "login expired, please log in again", null);
        JsonObject customer = find("customers", "account", r.get("account"));
        if (customer == null) return repair(false, "该手机号未注册", null);
        JsonObject d = new JsonObject();
        d.add("m_id", customer.get("m_id"));
        return repair(true, "ok", d);
    }

    /** The customer's counts, latest order and latest handling record. */
    static JsonObject userQuery(StandIn.Request r) {
        if (staff(r) == null) return repair(false, "login expired, please log in again", null);
        JsonObject customer = find("customers", "m_id", r.get("m_id"));
        if (customer == null) return repair(false, "no such user", null);
        JsonArray orders = of("orders", r.get("m_id"));
        JsonArray problems = of("problems", r.get("m_id"));
        JsonObject counts = new JsonObject();
        counts.addProperty("user_num", orders.size());
        java.util.Set<String> goods = new java.util.HashSet<>();
        for (JsonElement e : orders) goods.add(text(e.getAsJsonObject(), "goods_id"));
        counts.addProperty("goods_num", goods.size());
        JsonObject d = new JsonObject();
        d.add("m_id", customer.get("m_id"));
        d.add("count_list", counts);
        d.add("order_list", orders.size() == 0 ? new JsonObject() : orders.get(orders.size() - 1));
        d.add("problem_list", problems.size() == 0 ? new JsonObject() : problems.get(problems.size() - 1));
        return repair(true, "ok", d);
    }

    static JsonObject history(StandIn.Request r) {
        if (staff(r) == null) return repair(false, "login expired, please log in again", null);
        return page(of("problems", r.get("m_id")), r);
    }

    static JsonObject orderList(StandIn.Request r) {
        if (staff(r) == null) return repair(false, "login expired, please log in again", null);
        return page(of("orders", r.get("m_id")), r);
    }

    static JsonObject orderInfo(StandIn.Request r) {
        if (staff(r) == null) return repair(false, "login expired, please log in again", null);
        JsonObject order = find("orders", "order_sn", r.get("order_sn"));
        if (order == null) return repair(false, "no such order", null);
        JsonObject goods = find("goods", "goods_id", text(order, "goods_id"));
        JsonObject d = order.deepCopy();
        d.addProperty("goods_name", text(goods, "goods_name"));
        d.addProperty("goods_number", text(goods, "number"));
        d.addProperty("merchant_name", text(goods, "merchant_name"));
        return repair(true, "ok", d);
    }

    static JsonObject machineOptions(StandIn.Request r) {
        if (staff(r) == null) return repair(false, "login expired, please log in again", null);
        JsonObject goods = find("goods", "goods_id", r.get("goods_id"));
        if (goods == null) return repair(false, "no such machine", null);
        JsonObject d = new JsonObject();
        d.add("function_list", goods.get("function_list"));
        d.add("other_list", goods.get("other_list"));
        d.add("refund_list", goods.get("refund_list"));
        return repair(true, "ok", d);
    }

    /** Runs one of the machine's options: it is recorded in the machine's runs. */
    static JsonObject startMachine(StandIn.Request r) {
        if (staff(r) == null) return repair(false, "login expired, please log in again", null);
        JsonObject goods = find("goods", "number", r.get("goods_number"));
        if (goods == null) return repair(false, "no such machine", null);
        JsonArray options = new JsonArray();
        options.addAll(goods.getAsJsonArray("function_list"));
        options.addAll(goods.getAsJsonArray("other_list"));
        options.add(goods.get("refund_list"));
        for (JsonElement e : options) {
            if (!r.get("machine_option_cd").equals(text(e.getAsJsonObject(), "machine_option_cd"))) continue;
            goods.getAsJsonArray("runs").add(r.get("machine_option_cd"));
            return repair(true, text(e.getAsJsonObject(), "recharge_title") + "已启动", null);
        }
        return repair(false, "no such operation", null);
    }

    /** Closes the order with what was done: status 8 and a new handling record for its customer. */
    static JsonObject closeOrder(StandIn.Request r) {
        if (staff(r) == null) return repair(false, "login expired, please log in again", null);
        JsonObject order = find("orders", "order_sn", r.get("order_sn"));
        if (order == null) return repair(false, "no such order", null);
        if (r.get("problem_content").trim().isEmpty()) return repair(false, "请填写问题描述", null);
        order.addProperty("status", "8");
        order.addProperty("problem_content", r.get("problem_content"));
        JsonObject record = new JsonObject();
        record.add("m_id", order.get("m_id"));
        record.add("order_sn", order.get("order_sn"));
        record.addProperty("problem_content", r.get("problem_content"));
        record.addProperty("handle_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        area().getAsJsonArray("problems").add(record);
        return repair(true, "提交成功", null);
    }

    // ---- api merchant: repair work orders

    static JsonObject faultData(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, "login expired, please log in again", null);
        return api(true, "ok", area().get("fault_data"));
    }

    /** A new work order: unhandled (0), or in progress (2) when a handler (plat id) is named at once. */
    static JsonObject addFault(StandIn.Request r) {
        JsonObject account = StandIn.session(r);
        if (account == null) return api(false, "login expired, please log in again", null);
        JsonObject merchant = pick("merchant", r.get("merchant_id"));
        if (merchant == null) return api(false, "请选择商户", null);
        for (String key : new String[] {"addr", "phone", "ercode", "goods_number", "descr"}) {
            if (r.get(key).trim().isEmpty()) return api(false, "missing " + key, null);
        }
        if (!r.get("ercode").matches("\\d+")) return api(false, "bad ercode", null);
        JsonObject plat = r.get("oper_id").isEmpty() ? null : pick("plat", r.get("oper_id"));
        if (!r.get("oper_id").isEmpty() && plat == null) return api(false, "no such handler", null);
        JsonArray faults = area().getAsJsonArray("faults");
        int id = 1;
        for (JsonElement e : faults) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject fault = new JsonObject();
        fault.addProperty("id", id);
        fault.addProperty("create_time", r.get("create_time").matches("\\d+") ? Long.parseLong(r.get("create_time")) : System.currentTimeMillis() / 1000);
        fault.addProperty("descr", r.get("descr"));
        fault.add("merchant_id", merchant.get("id"));
        fault.add("merchant_name", merchant.get("merchant_name"));
        fault.addProperty("goods_number", r.get("goods_number"));
        fault.addProperty("goods_name", r.get("addr"));
        fault.addProperty("ercode", Long.parseLong(r.get("ercode")));
        fault.addProperty("account", r.get("phone"));
        fault.addProperty("sender", text(account, "nickname"));
        fault.addProperty("receiver", text(plat, "name"));
        fault.addProperty("oper_id", r.get("oper_id"));
        fault.addProperty("problem_desc", "");
        fault.addProperty("status", plat == null ? 0 : 2);
        fault.addProperty("is_reminder", 0);
        faults.add(fault);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        return api(true, "创建成功", d);
    }

    /** is_reminder "1" = the follow-up tab: orders given to a handler; status and merchant name narrow it. */
    static JsonObject faultList(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, "login expired, please log in again", null);
        JsonArray list = new JsonArray();
        for (JsonElement e : area().getAsJsonArray("faults")) {
            JsonObject f = e.getAsJsonObject();
            if (r.get("is_reminder").equals("1") && text(f, "oper_id").isEmpty()) continue;
            if (!r.get("status").isEmpty() && !r.get("status").equals(text(f, "status"))) continue;
            if (!text(f, "merchant_name").contains(r.get("merchant_name"))) continue;
            list.add(f);
        }
        return api(true, "ok", list);
    }

    /** Gives unhandled orders (status 0 or 1) to the handler oper_id: now in progress. */
    static JsonObject sendFaults(StandIn.Request r) {
        JsonObject account = StandIn.session(r);
        if (account == null) return api(false, "login expired, please log in again", null);
        JsonObject plat = pick("plat", r.get("oper_id"));
        if (plat == null) return api(false, "no such handler", null);
        JsonArray chosen = faults(r.get("ids"));
        if (chosen == null) return api(false, "请选择工单", null);
        for (JsonElement e : chosen) {
            int status = e.getAsJsonObject().get("status").getAsInt();
            if (status != 0 && status != 1) return api(false, "work order " + text(e.getAsJsonObject(), "id") + " is already assigned", null);
        }
        for (JsonElement e : chosen) {
            JsonObject f = e.getAsJsonObject();
            f.addProperty("oper_id", r.get("oper_id"));
            f.add("receiver", plat.get("name"));
            f.addProperty("sender", text(account, "nickname"));
            f.addProperty("status", 2);
        }
        return api(true, "指派成功", null);
    }

    /** Urges the handler of orders in progress, once each. */
    static JsonObject remindFaults(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, "login expired, please log in again", null);
        JsonArray chosen = faults(r.get("ids"));
        if (chosen == null) return api(false, "请选择工单", null);
        for (JsonElement e : chosen) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("status").getAsInt() != 2) return api(false, "work order " + text(f, "id") + " is not in progress", null);
            if (f.get("is_reminder").getAsInt() == 1) return api(false, "work order " + text(f, "id") + " was already urged", null);
        }
        for (JsonElement e : chosen) e.getAsJsonObject().addProperty("is_reminder", 1);
        return api(true, "催单成功", null);
    }

    static JsonObject faultInfo(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, "login expired, please log in again", null);
        JsonObject fault = find("faults", "id", r.get("id"));
        if (fault == null) return api(false, "no such work order", null);
        return api(true, "ok", fault);
    }

    // ---- data helpers

    static JsonObject area() {
        return StandIn.data.getAsJsonObject("server_area");
    }

    /** The staff account whose token (or login token) the app sent as p_s_id. */
    static JsonObject staff(StandIn.Request r) {
        String sent = r.get("p_s_id");
        for (JsonElement e : StandIn.data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (!sent.isEmpty() && (sent.equals(text(account, "token")) || sent.equals(text(account, "login_token")))) return account;
        }
        return null;
    }

    static JsonObject find(String list, String key, String value) {
        for (JsonElement e : area().getAsJsonArray(list)) {
            if (!value.isEmpty() && value.equals(text(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject pick(String list, String id) {
        for (JsonElement e : area().getAsJsonObject("fault_data").getAsJsonArray(list)) {
            if (!id.isEmpty() && id.equals(text(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The work orders named by ids ("8,5,3"); null when none is named or one is unknown. */
    static JsonArray faults(String ids) {
        if (ids.trim().isEmpty()) return null;
        JsonArray chosen = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject f = find("faults", "id", id.trim());
            if (f == null) return null;
            chosen.add(f);
        }
        return chosen;
    }

    /** The entries of list with this m_id, oldest first. */
    static JsonArray of(String list, String mId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : area().getAsJsonArray(list)) {
            if (mId.equals(text(e.getAsJsonObject(), "m_id"))) out.add(e);
        }
        return out;
    }

    /** Page p (10 a page, newest first) as data.list. */
    static JsonObject page(JsonArray all, StandIn.Request r) {
        int p = r.get("p").matches("\\d+") ? Math.max(1, Integer.parseInt(r.get("p"))) : 1;
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (p - 1) * 10; i >= 0 && list.size() < 10; i--) list.add(all.get(i));
        JsonObject d = new JsonObject();
        d.add("list", list);
        return repair(true, "ok", d);
    }
}
