/*
 * Stand-in for the backend: the endpoints of the merchant (role 2) screens, answered from stubs/data.json.
 * StandIn's dispatcher asks here for any path it does not serve itself.
 * Data under "merchant_area": merchants (owner = the merchant's p_s_id, grouped by master; a controller oversees all), machines
 * (shared: other areas read them through StandIn.data), orders ("ago" = days before today), per-owner
 * balances, withdrawals and menu codes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandIn.api;
import static standin.StandIn.repair;
import static standin.StandIn.text;

/**
 * Answers the merchant screens' requests from the in-memory JSON tree under StandIn.data's
 * "merchant_area": handle maps each route to one builder and gives null for any other path. Most
 * builders first require StandIn.session, then narrow the data through shops, machines and orders,
 * where shops picks the owner's merchants (every merchant for a role-3 account, via oversees), and
 * merchant_id or master_id of "0" or "" mean any. Orders store no date, only "ago", which day
 * turns into a yyyy-MM-dd string counted back from the current clock, so date ranges are plain
 * string comparisons. Routes under Repair/ReportForm and the home reply use StandIn.repair, the
 * rest StandIn.api; menu, monthDetail and machineMonth take an account token in p_s_id and resolve
 * it with merchantOf. updatePrices and withdraw write into the shared tree, so later answers show
 * their changes.
 */
final class MerchantApi {
    static final String EXPIRED = "login expired, please log in again";
    static final String[] CHANNELS = {"zfb", "wx", "un", "yzf", "jd"};

    private MerchantApi() {
    }

    /** The answer for this route, or null when it is not one of this area's endpoints. */
    static JsonObject handle(String route, StandIn.Request r) {
        switch (route) {
            case "Repair/ReportForm/merIndex": return home(r);
            case "Repair/ReportForm/roleShowNew": return menu(r);
            case "Repair/ReportForm/equipmentQuery": return searchMachines(r);
            case "merchant/merchant_get_merchants": return merchants(r);
            case "merchant/merchant_get_merchants_level": return merchantGroups(r);
            case "merchant/merchant_income_statics": return incomeTotals(r);
            case "merchant/merchant_income_ordertype_list": return incomeChart(r, 1);
            case "merchant/merchant_income_ordertype_month_list": return incomeChart(r, 2);
            case "merchant/merchant_income_ordertype_year_list": return incomeChart(r, 3);
            case "merchant/merchant_income_paytype_list": return kindByDay(r, "cz", "typelist");
            case "merchant/merchant_income_funs_list": return kindByDay(r, "wash", "funlist");
            case "Repair/ReportForm/profitDetails": return monthDetail(r);
            case "merchant/yun_merchant_income": return cloudCard(r);
            case "merchant/merchant_machine_type": return machineTypes(r, false);
            case "merchant/merchant_machine_number": return machineTypes(r, true);
            case "merchant/merchant_machine_list": return machineList(r);
            case "Repair/ReportForm/machineInfo": return shopMachines(r);
            case "Repair/ReportForm/machineIcom": return machineMonth(r);
            case "merchant/merchant_fun_price": return prices(r);
            case "merchant/merchant_fun_update": return updatePrices(r);
            case "index/sale": return sale(r);
            case "merchant/merchant_daily_orders": return dailyOrders(r);
            case "merchant/merchant_income_machine_statics": return machineIncome(r);
            case "merchant/merchant_income_machine_useList": return machineUse(r);
            case "merchant/merchant_member": return members(r);
            case "merchant/merchant_fault_statics": return faultCounts(r);
            case "merchant/merchant_machine_province_school_num": return machinesByPlace(r);
            case "merchant/merchant_machine_province_school_num_level": return machinesByMaster(r);
            case "merchant/merchant_machine_use_num": return machineUseCount(r);
            case "merchant/merchant_machine_nerly_use": return recentlyUsed(r, true);
            case "merchant/merchant_machine_nerly_nouse": return recentlyUsed(r, false);
            case "merchant/merchant_member_trend": return memberDays(r, false);
            case "merchant/merchant_member_active": return memberDays(r, true);
            default:
                return null;
        }
    }

    // ---- home: figures and menu

    /** lawful "0" tells the app the session is gone; the figures count the owner's machines and today's orders. */
    static JsonObject home(StandIn.Request r) {
        JsonObject d = new JsonObject();
        String role = text(StandIn.role(StandIn.byPsId(r.get("p_s_id")), r.get("p_s_id")), "role");
        boolean ok = StandIn.session(r) != null && (role.equals("2") || role.equals("3"));
        d.addProperty("lawful", ok ? "1" : "0");
        if (!ok) return repair(true, "ok", d);
        List<JsonObject> machines = machines(r.get("p_s_id"), "0", "0");
        List<JsonObject> today = orders(r.get("p_s_id"), "0", "0", day(0), day(0));
        int bound = 0;
        for (JsonObject m : machines) if (!text(m, "number").isEmpty()) bound++;
        d.addProperty("total_sum", money(sum(today, null)));
        d.addProperty("qty", String.valueOf(machines.size()));
        d.addProperty("bindnum", String.valueOf(bound));
        d.addProperty("dailyorder", String.valueOf(today.size()));
        d.addProperty("mastername", text(StandIn.role(StandIn.byPsId(r.get("p_s_id")), r.get("p_s_id")), "name"));
        return repair(true, "ok", d);
    }

    /** The app sends its token as p_s_id here. */
    static JsonObject menu(StandIn.Request r) {
        String psId = merchantOf(r.get("p_s_id"));
        if (psId == null) return repair(false, "unknown user", null);
        JsonObject d = new JsonObject();
        JsonElement show = area().getAsJsonObject("menus").get(psId);
        d.add("show", show == null ? new JsonArray() : show);
        return repair(true, "ok", d);
    }

    /** The merchant (or else controller) p_s_id of the account whose current token this is, or null. */
    static String merchantOf(String token) {
        String psId = null;
        for (JsonElement e : StandIn.data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (!token.equals(text(account, "token"))) continue;
            for (JsonElement role : account.getAsJsonArray("roles")) {
                String name = text(role.getAsJsonObject(), "role");
                if (name.equals("2") || (name.equals("3") && psId == null)) psId = text(role.getAsJsonObject(), "p_s_id");
            }
        }
        return psId;
    }

    /** A controller (role 3) oversees every shop, as its home's figures count them all. */
    static boolean oversees(String psId) {
        JsonObject account = StandIn.byPsId(psId);
        return account != null && "3".equals(text(StandIn.role(account, psId), "role"));
    }

    // ---- merchants and machines

    static JsonObject merchants(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonArray list = new JsonArray();
        for (JsonObject m : shops(r.get("p_s_id"), "0", "0")) list.add(shop(m));
        return api(true, "ok", list);
    }

    static JsonObject merchantGroups(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject m : shops(r.get("p_s_id"), "0", "0")) {
            JsonObject g = groups.get(text(m, "master_id"));
            if (g == null) {
                groups.put(text(m, "master_id"), g = new JsonObject());
                g.add("id", m.get("master_id"));
                g.add("master_name", m.get("master_name"));
                g.add("merchants", new JsonArray());
            }
            g.getAsJsonArray("merchants").add(shop(m));
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : groups.values()) list.add(g);
        return api(true, "ok", list);
    }

    /** Merchants see their own shops' machines, the staff roles all machines; keyword = name or number. */
    static JsonObject searchMachines(StandIn.Request r) {
        JsonObject account = StandIn.byPsId(r.get("p_s_id"));
        if (account == null) return repair(false, "unknown user", null);
        boolean merchant = "2".equals(text(StandIn.role(account, r.get("p_s_id")), "role"));
        String word = r.get("goods_name");
        int page = Math.max(1, number(r.get("p"), 1));
        JsonArray list = new JsonArray();
        int seen = 0;
        for (JsonElement e : area().getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (merchant && !r.get("p_s_id").equals(text(shopOf(m), "owner"))) continue;
            if (!found(m, word)) continue;
            if (seen++ / 10 + 1 != page) continue;
            JsonObject item = new JsonObject();
            for (String key : new String[] {"goods_id", "goods_name", "number", "code"}) item.addProperty(key, text(m, key));
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return repair(true, "ok", d);
    }

    /** Per machine type (parent_id): how many machines; with counts, also in public / private places and in how many shops. */
    static JsonObject machineTypes(StandIn.Request r, boolean counts) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        Map<String, JsonObject> types = new java.util.TreeMap<>();
        Map<String, java.util.Set<String>> shops = new java.util.HashMap<>();
        for (JsonObject m : machines(r.get("p_s_id"), r.get("merchant_id"), "0")) {
            JsonObject t = types.get(text(m, "machine_type"));
            if (t == null) {
                types.put(text(m, "machine_type"), t = new JsonObject());
                t.addProperty("parent_id", number(text(m, "machine_type"), 0));
                t.addProperty("len", 0);
                if (counts) for (String key : new String[] {"private_len", "pulic_len"}) t.addProperty(key, 0);
                shops.put(text(m, "machine_type"), new java.util.HashSet<String>());
            }
            t.addProperty("len", t.get("len").getAsInt() + 1);
            String place = m.get("public").getAsBoolean() ? "pulic_len" : "private_len";
            if (counts) t.addProperty(place, t.get(place).getAsInt() + 1);
            shops.get(text(m, "machine_type")).add(text(m, "merchant_id"));
            if (counts) t.addProperty("merchant_len", shops.get(text(m, "machine_type")).size());
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : types.values()) list.add(t);
        return api(true, "ok", list);
    }

    /** The filter tab: the chosen shops' machine types and shops, and their machines of the types asked (machine_type "1,2"), found by ercode. */
    static JsonObject machineList(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        Map<String, JsonObject> types = new java.util.TreeMap<>();
        JsonArray list = new JsonArray(), merchants = new JsonArray(), kinds = new JsonArray();
        for (JsonObject m : machines(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"))) {
            JsonObject t = new JsonObject();
            t.addProperty("parent_id", number(text(m, "machine_type"), 0));
            t.add("name", m.get("machine_type_name"));
            types.put(text(m, "machine_type"), t);
            if (!listed(r.get("machine_type"), text(m, "machine_type")) || !found(m, r.get("ercode"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", number(text(m, "goods_id"), 0));
            for (String key : new String[] {"goods_name", "number"}) item.addProperty(key, text(m, key));
            item.addProperty("ercode", text(m, "code"));
            list.add(item);
        }
        for (JsonObject t : types.values()) kinds.add(t);
        for (JsonObject m : shops(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"))) merchants.add(shop(m));
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.add("machinetypes", kinds);
        d.add("merchants", merchants);
        return api(true, "ok", d);
    }

    /** The machines of one of the user's shops (the map's shop list), found by goods_name, 10 a page, with their state and use count. */
    static JsonObject shopMachines(StandIn.Request r) {
        if (StandIn.byPsId(r.get("p_s_id")) == null) return repair(false, "unknown user", null);
        int page = Math.max(1, number(r.get("p"), 1)), seen = 0;
        JsonArray list = new JsonArray();
        for (JsonObject m : machines(r.get("p_s_id"), r.get("merchant_id"), "0")) {
            if (!found(m, r.get("goods_name")) || seen++ / 10 + 1 != page) continue;
            JsonObject item = new JsonObject();
            for (String key : new String[] {"goods_id", "goods_name", "number", "machine_type", "merchant_id"}) item.addProperty(key, text(m, key));
            item.addProperty("code_id", text(m, "code"));
            item.add("goods_postion", shopOf(m).get("merchant_name"));
            item.addProperty("Desc", m.has("state") ? text(m, "state") : "idle");
            int used = 0;
            for (JsonElement e : area().getAsJsonArray("orders")) if (text(m, "goods_id").equals(text(e.getAsJsonObject(), "goods_id"))) used++;
            item.addProperty("real_c", String.valueOf(used));
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return repair(true, "ok", d);
    }

    // ---- income

    static JsonObject incomeTotals(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonObject d = new JsonObject();
        d.add("today", totals(orders(r.get("p_s_id"), "0", "0", day(0), day(0))));
        d.add("total", totals(orders(r.get("p_s_id"), "0", "0", "", "")));
        return api(true, "ok", d);
    }

    /** The income chart of the chosen merchant or master: a row per day, month or year (see periods) and the sums per kind. */
    static JsonObject incomeChart(StandIn.Request r, int type) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        List<String> periods = periods(type, r);
        if (periods.isEmpty()) return api(false, "unknown range", null);
        Map<String, List<JsonObject>> of = new LinkedHashMap<>();
        for (String p : periods) of.put(p, new ArrayList<JsonObject>());
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : orders(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"), "", "")) {
            List<JsonObject> in = of.get(day(o.get("ago").getAsInt()).substring(0, periods.get(0).length()));
            if (in == null) continue;
            in.add(o);
            orders.add(o);
        }
        JsonArray rows = new JsonArray();
        double max = 0, min = Double.MAX_VALUE;
        for (Map.Entry<String, List<JsonObject>> p : of.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("day", p.getKey());
            row.addProperty("wash_money", sum(p.getValue(), "wash"));
            row.addProperty("cz_money", sum(p.getValue(), "cz"));
            row.addProperty("money", sum(p.getValue(), null));
            row.addProperty("len", p.getValue().size());
            rows.add(row);
            max = Math.max(max, sum(p.getValue(), null));
            min = Math.min(min, sum(p.getValue(), null));
        }
        JsonObject statics = new JsonObject();
        statics.addProperty("total", money(sum(orders, null)));
        statics.addProperty("ava", money(sum(orders, null) / periods.size()));
        statics.addProperty("max", money(max));
        statics.addProperty("min", money(min));
        statics.addProperty("days", periods.size());
        JsonObject kinds = new JsonObject();
        for (String kind : new String[] {"wash", "cz"}) {
            JsonObject item = new JsonObject();
            int len = 0;
            for (JsonObject o : orders) if (kind.equals(text(o, "kind"))) len++;
            item.addProperty("len", len);
            item.addProperty("money", sum(orders, kind));
            kinds.add(kind, item);
        }
        JsonObject list = new JsonObject();
        list.add("statics", statics);
        list.add("type", kinds);
        list.add("list", rows);
        JsonObject o = api(true, "ok", null);
        o.add("list", list);
        return o;
    }

    /**
     * The periods of a chart, oldest first: type 1 = days over the last 7/30/90 (dt 1/2/3), 2 = months from st to et
     * (yyyy-MM), 3 = years over the last 3/6 (dt 1/2); empty for a range the request does not name.
     */
    static List<String> periods(int type, StandIn.Request r) {
        int dt = number(r.get("dt"), 0);
        List<String> periods = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (type == 1 && dt >= 1 && dt <= 3) for (int ago = new int[] {7, 30, 90}[dt - 1] - 1; ago >= 0; ago--) periods.add(day(ago));
        if (type == 3 && (dt == 1 || dt == 2)) for (int y = dt * 3 - 1; y >= 0; y--) periods.add(String.valueOf(year - y));
        if (type == 2 && r.get("st").matches("\\d{4}-\\d{2}") && r.get("st").compareTo(r.get("et")) <= 0) {
            for (String month = r.get("st"); month.compareTo(r.get("et")) <= 0 && periods.size() < 120; ) {
                periods.add(month);
                int y = number(month.substring(0, 4), 0), mo = number(month.substring(5), 0);
                month = String.format("%04d-%02d", mo == 12 ? y + 1 : y, mo == 12 ? 1 : mo + 1);
            }
        }
        return periods;
    }

    /**
     * One kind of order (cz = recharges, wash = washes) over the last 7, 30 or 90 days: daily sums,
     * and sums per pay channel (typelist) or per wash programme (funlist).
     */
    static JsonObject kindByDay(StandIn.Request r, String kind, String groups) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        int days = Arrays.asList("", "1", "2", "3").indexOf(r.get("dt"));
        if (days < 1) return api(false, "unknown range", null);
        days = new int[] {0, 7, 30, 90}[days];
        JsonArray rows = new JsonArray();
        double max = 0, min = Double.MAX_VALUE, total = 0;
        for (int ago = days - 1; ago >= 0; ago--) {
            double money = sum(orders(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"), day(ago), day(ago)), kind);
            JsonObject row = new JsonObject();
            row.addProperty("day", day(ago));
            row.addProperty("money", money(money));
            rows.add(row);
            max = Math.max(max, money);
            min = Math.min(min, money);
            total += money;
        }
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject o : orders(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"), day(days - 1), day(0))) {
            if (!kind.equals(text(o, "kind"))) continue;
            JsonObject item = sums.get(text(o, kind.equals("cz") ? "pay_chan" : "recharge_title"));
            if (item == null) {
                sums.put(text(o, kind.equals("cz") ? "pay_chan" : "recharge_title"), item = new JsonObject());
                if (kind.equals("cz")) item.add("pay_chan", o.get("pay_chan"));
                else for (String key : new String[] {"function_class", "recharge_title"}) item.add(key, o.get(key));
                item.addProperty("money", "0");
                item.addProperty("len", 0);
            }
            item.addProperty("money", money(Double.parseDouble(text(item, "money")) + o.get("money").getAsDouble()));
            item.addProperty("len", item.get("len").getAsInt() + 1);
        }
        JsonArray types = new JsonArray();
        for (JsonObject item : sums.values()) types.add(item);
        JsonObject statics = new JsonObject();
        statics.addProperty("days", days);
        statics.addProperty("total", Double.parseDouble(money(total)));
        statics.addProperty("max", money(max));
        statics.addProperty("min", money(min));
        statics.addProperty("ava", Double.parseDouble(money(total / days)));
        JsonObject list = new JsonObject();
        list.add("statics", statics);
        list.add(groups, types);
        list.add("list", rows);
        JsonObject o = api(true, "ok", null);
        o.add("list", list);
        return o;
    }

    /** p_s_id = the token; month_date yyyy-M(M) or "" = this month: the month's total, the merchant's share of it, and each day with orders. */
    static JsonObject monthDetail(StandIn.Request r) {
        String psId = merchantOf(r.get("p_s_id"));
        if (psId == null) return repair(false, "unknown user", null);
        String[] ym = r.get("month_date").trim().split("-");
        String month = ym.length == 2 ? String.format("%s-%02d", ym[0], number(ym[1], 0)) : day(0).substring(0, 7);
        Map<String, double[]> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        double total = 0, divide = 0;
        for (JsonObject o : orders(psId, r.get("merchant_id"), r.get("master_id"), month + "-01", month + "-31")) {
            double[] d = days.computeIfAbsent(day(o.get("ago").getAsInt()), k -> new double[2]);
            d[0] += o.get("money").getAsDouble();
            d[1]++;
            total += o.get("money").getAsDouble();
            divide += o.get("money").getAsDouble() * shopOf(o).get("share").getAsDouble();
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> d : days.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("day_date", d.getKey());
            item.addProperty("day_money", money(d.getValue()[0]));
            item.addProperty("day_device", String.valueOf((int) d.getValue()[1]));
            list.add(item);
        }
        JsonObject sums = new JsonObject();
        sums.addProperty("totoal_money", money(total));
        sums.addProperty("totoal_divide", money(divide));
        sums.addProperty("month_time", month);
        JsonObject d = new JsonObject();
        d.add("list", sums);
        d.add("day_list", list);
        return repair(true, "ok", d);
    }

    /** Cloud card: per day, card recharges (yunPay), washes paid by card (yunWash) and by scan (wash); the reply's key is "date". */
    static JsonObject cloudCard(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        int days = Arrays.asList("", "1", "2", "3").indexOf(r.get("dt"));
        if (days < 1) return api(false, "unknown range", null);
        days = new int[] {0, 7, 30, 90}[days];
        JsonArray rows = new JsonArray();
        for (int ago = days - 1; ago >= 0; ago--) {
            JsonObject row = new JsonObject();
            row.addProperty("days", day(ago));
            for (String part : new String[] {"yunPay", "yunWash", "wash"}) row.add(part, sumOf(new ArrayList<JsonObject>()));
            for (JsonObject o : orders(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"), day(ago), day(ago))) {
                String part = "cz".equals(text(o, "kind")) ? "yunPay" : o.has("by_card") ? "yunWash" : "wash";
                JsonObject sum = row.getAsJsonObject(part);
                sum.addProperty("money", money(Double.parseDouble(text(sum, "money")) + o.get("money").getAsDouble()));
                sum.addProperty("time", sum.get("time").getAsInt() + 1);
            }
            rows.add(row);
        }
        JsonArray shops = new JsonArray();
        for (JsonObject m : shops(r.get("p_s_id"), "0", "0")) shops.add(shop(m));
        JsonObject income = new JsonObject();
        income.add("list", rows);
        JsonObject d = new JsonObject();
        d.add("income", income);
        d.add("merchants", shops);
        JsonObject o = api(true, "ok", null);
        o.add("date", d);
        return o;
    }

    /** One day's orders of the chosen shops, newest first, 10 a page; washes name their machine. */
    static JsonObject dailyOrders(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        if (!r.get("day_date").matches("\\d{4}-\\d{2}-\\d{2}")) return api(false, "bad day_date", null);
        List<JsonObject> orders = orders(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"), r.get("day_date"), r.get("day_date"));
        orders.sort((a, b) -> text(b, "time").compareTo(text(a, "time")));
        int page = Math.max(1, number(r.get("p"), 1));
        JsonArray list = new JsonArray();
        for (JsonObject o : orders.subList(Math.min(orders.size(), page * 10 - 10), Math.min(orders.size(), page * 10))) {
            JsonObject m = machine(text(o, "goods_id"));
            JsonObject item = new JsonObject();
            item.addProperty("create_time", r.get("day_date") + " " + text(o, "time"));
            item.add("recharge_title", o.get("recharge_title"));
            item.addProperty("order_price", money(o.get("money").getAsDouble()));
            item.add("goods_id", o.get("goods_id"));
            item.addProperty("goods_name", text(m, "goods_name"));
            item.addProperty("number", text(m, "number"));
            list.add(item);
        }
        return api(true, "ok", list);
    }

    /** Per machine of the chosen shops (name or number holding goods_name): orders and money from st to et; order 1/2 = money down/up, 3/4 = orders down/up. */
    static JsonObject machineIncome(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        int order = number(r.get("order"), 0);
        if (order < 1 || order > 4) return api(false, "unknown order", null);
        if (r.get("st").compareTo(r.get("et")) > 0) return api(false, "开始时间不能大于结束时间", null);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> orders = orders(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"), r.get("st"), r.get("et"));
        for (JsonObject m : machines(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"))) {
            if (!text(m, "goods_name").contains(r.get("goods_name")) && !text(m, "number").contains(r.get("goods_name"))) continue;
            List<JsonObject> of = new ArrayList<>();
            for (JsonObject o : orders) if (text(m, "goods_id").equals(text(o, "goods_id"))) of.add(o);
            JsonObject row = new JsonObject();
            for (String key : new String[] {"goods_name", "goods_id", "number"}) row.add(key, m.get(key));
            row.addProperty("len", of.size());
            row.addProperty("money", money(sum(of, null)));
            rows.add(row);
        }
        String key = order < 3 ? "money" : "len";
        rows.sort((a, b) -> (order % 2 == 1 ? -1 : 1) * Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble()));
        int page = Math.max(1, number(r.get("p"), 1));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(rows.size(), page * 10 - 10), Math.min(rows.size(), page * 10))) list.add(row);
        return api(true, "ok", list);
    }

    /**
     * One machine's orders: type 1 = per day over the last 7/30/90 days (dt 1/2/3), 2 = per month from st to et (yyyy-MM),
     * 3 = per year over the last 3/6 years (dt 1/2); statics = highest, lowest, average order and the total.
     */
    static JsonObject machineUse(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonObject m = machine(r.get("goods_id"));
        if (!m.has("goods_id") || !shops(r.get("p_s_id"), "0", "0").contains(shopOf(m))) return api(false, "no such machine", null);
        List<String> periods = periods(number(r.get("type"), 0), r);
        if (periods.isEmpty()) return api(false, "bad range", null);
        int cut = periods.get(0).length();
        Map<String, Double> money = new LinkedHashMap<>();
        for (String p : periods) money.put(p, 0.0);
        List<JsonObject> used = new ArrayList<>();
        for (JsonElement e : area().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            String period = day(o.get("ago").getAsInt()).substring(0, cut);
            if (!r.get("goods_id").equals(text(o, "goods_id")) || !money.containsKey(period)) continue;
            money.put(period, money.get(period) + o.get("money").getAsDouble());
            used.add(o);
        }
        used.sort((a, b) -> (day(a.get("ago").getAsInt()) + text(a, "time")).compareTo(day(b.get("ago").getAsInt()) + text(b, "time")) * -1);
        double max = 0, min = used.isEmpty() ? 0 : Double.MAX_VALUE;
        JsonArray orderList = new JsonArray(), list = new JsonArray();
        for (JsonObject o : used) {
            max = Math.max(max, o.get("money").getAsDouble());
            min = Math.min(min, o.get("money").getAsDouble());
            JsonObject item = new JsonObject();
            item.add("recharge_title", o.get("recharge_title"));
            item.addProperty("order_price", money(o.get("money").getAsDouble()));
            item.addProperty("pay_time", day(o.get("ago").getAsInt()) + " " + text(o, "time"));
            orderList.add(item);
        }
        for (Map.Entry<String, Double> p : money.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("day", p.getKey());
            row.addProperty("money", money(p.getValue()));
            list.add(row);
        }
        JsonObject statics = new JsonObject();
        statics.addProperty("max", money(max));
        statics.addProperty("min", money(min));
        statics.addProperty("ava", money(used.isEmpty() ? 0 : sum(used, null) / used.size()));
        statics.addProperty("total", money(sum(used, null)));
        JsonObject body = new JsonObject();
        body.add("statics", statics);
        body.add("orderList", orderList);
        body.add("list", list);
        JsonObject o = api(true, "ok", null);
        o.add("list", body);
        return o;
    }

    /** One machine's income in month time (yyyy-MM, "" = this month): total, money and orders per day, its orders newest first, 10 a page. */
    static JsonObject machineMonth(StandIn.Request r) {
        String psId = merchantOf(r.get("p_s_id"));
        if (psId == null) return repair(false, "unknown user", null);
        JsonObject m = machine(r.get("goods_id"));
        if (!m.has("goods_id") || !shops(psId, "0", "0").contains(shopOf(m))) return repair(false, "no such machine", null);
        String month = r.get("time").isEmpty() ? day(0).substring(0, 7) : r.get("time");
        if (!month.matches("\\d{4}-\\d{2}")) return repair(false, "bad month", null);
        List<JsonObject> used = new ArrayList<>();
        for (JsonElement e : area().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (r.get("goods_id").equals(text(o, "goods_id")) && day(o.get("ago").getAsInt()).startsWith(month)) used.add(o);
        }
        used.sort((a, b) -> (day(b.get("ago").getAsInt()) + text(b, "time")).compareTo(day(a.get("ago").getAsInt()) + text(a, "time")));
        JsonArray x = new JsonArray(), money = new JsonArray(), count = new JsonArray(), list = new JsonArray();
        for (int d = 1; d <= java.time.YearMonth.parse(month).lengthOfMonth(); d++) {
            List<JsonObject> of = new ArrayList<>();
            for (JsonObject o : used) if (day(o.get("ago").getAsInt()).equals(String.format("%s-%02d", month, d))) of.add(o);
            x.add(String.format("%s-%02d", month.substring(5), d));
            money.add(money(sum(of, null)));
            count.add(of.size());
        }
        int page = Math.max(1, number(r.get("p"), 1));
        for (JsonObject o : used.subList(Math.min(used.size(), page * 10 - 10), Math.min(used.size(), page * 10))) {
            JsonObject item = new JsonObject();
            item.add("work", o.get("recharge_title"));
            item.addProperty("create_time", day(o.get("ago").getAsInt()) + " " + text(o, "time"));
            item.addProperty("order_price", money(o.get("money").getAsDouble()));
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total_money", money(sum(used, null)));
        d.add("x_line", x);
        d.add("y_line_value", money);
        d.add("y_line", count);
        d.add("list", list);
        return repair(true, "ok", d);
    }

    /** The chosen shops' members by sex (1 man, 2 woman, 0 not told) and new (joined in the last 30 days) or old. */
    static JsonObject members(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        int[] n = new int[6];
        for (JsonObject m : membersOf(r)) {
            n[0]++;
            n[new int[] {3, 1, 2}[m.get("sex").getAsInt()]]++;
            n[m.get("ago").getAsInt() < 30 ? 4 : 5]++;
        }
        JsonObject d = new JsonObject();
        String[] keys = {"sum", "man", "woman", "secret", "new", "old"};
        for (int i = 0; i < keys.length; i++) d.addProperty(keys[i], n[i]);
        return api(true, "ok", d);
    }

    /** Per day over the last 7/30/180 days (dt 1/2/3): members who joined (trend) or who ordered (active) that day. */
    static JsonObject memberDays(StandIn.Request r, boolean active) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        int dt = Arrays.asList("1", "2", "3").indexOf(r.get("dt"));
        if (dt < 0) return api(false, "unknown range", null);
        List<JsonObject> members = membersOf(r);
        JsonArray list = new JsonArray();
        for (int ago = new int[] {7, 30, 180}[dt] - 1; ago >= 0; ago--) {
            java.util.Set<String> who = new java.util.HashSet<>();
            if (active) for (JsonObject o : orders(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"), day(ago), day(ago))) who.add(text(o, "member"));
            else for (JsonObject m : members) if (m.get("ago").getAsInt() == ago) who.add(text(m, "id"));
            JsonObject row = new JsonObject();
            row.addProperty("day", day(ago));
            row.addProperty("len", who.size());
            list.add(row);
        }
        JsonObject o = api(true, "ok", null);
        o.add("list", list);
        return o;
    }

    static List<JsonObject> membersOf(StandIn.Request r) {
        List<JsonObject> shops = shops(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : area().getAsJsonArray("members")) if (shops.contains(shopOf(e.getAsJsonObject()))) out.add(e.getAsJsonObject());
        return out;
    }

    /** Days of the usage tab: dt 1/2/3 = the last 3/7/15 days ("" = the screen's first load, 3); null = unknown. */
    static String[] usageDays(StandIn.Request r) {
        int dt = Arrays.asList("", "1", "2", "3").indexOf(r.get("dt"));
        if (dt < 0 || !Arrays.asList("1", "2").contains(r.get("is_public"))) return null;
        int days = new int[] {3, 3, 7, 15}[dt];
        return new String[] {day(days - 1), day(0)};
    }

    /** The chosen machines (is_public 2 = public places, 1 = in homes) with their orders of the range. */
    static Map<JsonObject, List<JsonObject>> usage(StandIn.Request r, String[] range) {
        Map<JsonObject, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject m : machines(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"))) {
            if (m.get("public").getAsBoolean() != "2".equals(r.get("is_public"))) continue;
            List<JsonObject> of = new ArrayList<>();
            for (JsonObject o : orders(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"), range[0], range[1])) if (text(m, "goods_id").equals(text(o, "goods_id"))) of.add(o);
            out.put(m, of);
        }
        return out;
    }

    /** Per day: machines, used and unused (data, read as a bean); total over the range (read as JSON by the summary). */
    static JsonObject machineUseCount(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        String[] range = usageDays(r);
        if (range == null) return api(false, "unknown range", null);
        Map<JsonObject, List<JsonObject>> usage = usage(r, range);
        JsonArray days = new JsonArray();
        int used = 0;
        for (List<JsonObject> of : usage.values()) if (!of.isEmpty()) used++;
        for (String d = range[0]; d.compareTo(range[1]) <= 0; d = nextDay(d)) {
            int use = 0;
            for (List<JsonObject> of : usage.values()) for (JsonObject o : of) if (day(o.get("ago").getAsInt()).equals(d)) { use++; break; }
            JsonObject row = new JsonObject();
            row.addProperty("day", d);
            row.addProperty("total", usage.size());
            row.addProperty("use", use);
            row.addProperty("nouse", usage.size() - use);
            days.add(row);
        }
        JsonObject total = new JsonObject();
        total.addProperty("num", usage.size());
        total.addProperty("usenum", used);
        total.addProperty("nouse", usage.size() - used);
        total.addProperty("percent", usage.isEmpty() ? 0 : Math.round(used * 100f / usage.size()));
        JsonObject o = api(true, "ok", days);
        o.add("total", total);
        return o;
    }

    static String nextDay(String d) {
        for (int ago = 0; ago < 400; ago++) if (day(ago).equals(d)) return day(ago - 1);
        return "9999-99-99";
    }

    /** Machines used in the range (last use day, orders) or not used (last order ever, the shop owner's phone), 10 a page. */
    static JsonObject recentlyUsed(StandIn.Request r, boolean used) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        String[] range = usageDays(r);
        if (range == null) return api(false, "unknown range", null);
        JsonArray rows = new JsonArray();
        for (Map.Entry<JsonObject, List<JsonObject>> e : usage(r, range).entrySet()) {
            JsonObject m = e.getKey(), row = new JsonObject();
            if (used != !e.getValue().isEmpty()) continue;
            row.add("goods_name", m.get("goods_name"));
            row.add("merchant_name", shopOf(m).get("merchant_name"));
            List<JsonObject> all = orders(r.get("p_s_id"), text(m, "merchant_id"), "0", "", "");
            String last = "";
            for (JsonObject o : used ? e.getValue() : all) {
                String at = day(o.get("ago").getAsInt()) + " " + text(o, "time");
                if (text(m, "goods_id").equals(text(o, "goods_id")) && at.compareTo(last) > 0) last = at;
            }
            if (used) {
                row.addProperty("goods_id", number(text(m, "goods_id"), 0));
                row.addProperty("day", last.substring(0, 10));
                row.addProperty("len", e.getValue().size());
            } else {
                row.addProperty("id", number(text(m, "goods_id"), 0));
                row.add("merchant_id", m.get("merchant_id"));
                row.addProperty("create_time", last);
                row.addProperty("account", text(StandIn.byPsId(text(shopOf(m), "owner")), "phone"));
            }
            rows.add(row);
        }
        int page = Math.max(1, number(r.get("p"), 1));
        JsonArray list = new JsonArray();
        for (int i = page * 10 - 10; i < Math.min(rows.size(), page * 10); i++) list.add(rows.get(i));
        return api(true, "ok", list);
    }

    /** The fault reports (logistics_area) on the chosen shops' machines, counted per kind; trouble_type indexes troubletype. */
    static JsonObject faultCounts(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        List<JsonObject> shops = shops(r.get("p_s_id"), r.get("merchant_id"), "0");
        List<String> kinds = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : StandIn.data.getAsJsonObject("logistics_area").getAsJsonArray("faults")) {
            JsonObject f = e.getAsJsonObject();
            if (!shops.contains(shopOf(f))) continue;
            if (!kinds.contains(text(f, "faults"))) kinds.add(text(f, "faults"));
            counts.merge(text(f, "faults"), 1, Integer::sum);
        }
        JsonArray list = new JsonArray(), names = new JsonArray();
        for (String kind : kinds) {
            JsonObject row = new JsonObject();
            row.addProperty("trouble_type", kinds.indexOf(kind));
            row.addProperty("len", counts.get(kind));
            list.add(row);
            names.add(kind);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.add("troubletype", names);
        return api(true, "ok", d);
    }

    /** Machines per province (province_id "") or per shop of one province. */
    static JsonObject machinesByPlace(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        boolean all = r.get("province_id").isEmpty();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : machines(r.get("p_s_id"), r.get("merchant_id"), "0")) {
            JsonObject shop = shopOf(m);
            if (!all && !r.get("province_id").equals(text(shop, "province_id"))) continue;
            JsonObject row = rows.get(text(shop, all ? "province_id" : "id"));
            if (row == null) {
                rows.put(text(shop, all ? "province_id" : "id"), row = new JsonObject());
                for (String key : new String[] {"province_id", "region_name"}) row.add(key, shop.get(key));
                if (!all) row.addProperty("merchant_id", text(shop, "id"));
                if (!all) row.add("merchant_name", shop.get("merchant_name"));
                row.addProperty("len", 0);
            }
            row.addProperty("len", row.get("len").getAsInt() + 1);
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.values()) list.add(row);
        return api(true, "ok", list);
    }

    /** One province's machines grouped by master, then by shop. */
    static JsonObject machinesByMaster(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject m : machines(r.get("p_s_id"), r.get("merchant_id"), "0")) {
            JsonObject shop = shopOf(m);
            if (!r.get("province_id").equals(text(shop, "province_id"))) continue;
            JsonObject g = groups.get(text(shop, "master_id")), s = shops.get(text(shop, "id"));
            if (g == null) {
                groups.put(text(shop, "master_id"), g = new JsonObject());
                g.add("master_name", shop.get("master_name"));
                g.addProperty("len", 0);
                g.add("merchants", new JsonArray());
            }
            if (s == null) {
                shops.put(text(shop, "id"), s = new JsonObject());
                s.addProperty("merchant_id", text(shop, "id"));
                s.add("merchant_name", shop.get("merchant_name"));
                s.addProperty("len", 0);
                g.getAsJsonArray("merchants").add(s);
            }
            g.addProperty("len", g.get("len").getAsInt() + 1);
            s.addProperty("len", s.get("len").getAsInt() + 1);
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : groups.values()) list.add(g);
        return api(true, "ok", list);
    }

    /** The machine with this goods_id, or an empty object (recharges have none). */
    static JsonObject machine(String goodsId) {
        for (JsonElement e : area().getAsJsonArray("machines")) if (goodsId.equals(text(e.getAsJsonObject(), "goods_id"))) return e.getAsJsonObject();
        return new JsonObject();
    }

    static JsonObject sumOf(List<JsonObject> orders) {
        JsonObject sum = new JsonObject();
        sum.addProperty("money", money(sum(orders, null)));
        sum.addProperty("time", orders.size());
        return sum;
    }

    // ---- prices

    static JsonObject prices(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonArray list = new JsonArray();
        for (JsonObject m : priced(r)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", number(text(m, "goods_id"), 0));
            item.add("merchant_id", m.get("merchant_id"));
            for (String key : new String[] {"goods_name", "machine_type", "machine_type_name", "recharges"}) item.add(key, m.get(key));
            if (!r.get("goods_id").isEmpty()) item.remove("machine_type_name"); // asked by machine: the app keys its prices by id
            list.add(item);
        }
        return api(true, "ok", list);
    }

    /** price[machine type or machine id][function class] = new money, for the machines the request names. */
    static JsonObject updatePrices(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        boolean byType = !r.get("machine_type").isEmpty();
        int changed = 0;
        for (JsonObject m : priced(r)) {
            for (JsonElement e : m.getAsJsonArray("recharges")) {
                JsonObject recharge = e.getAsJsonObject();
                String key = "price[" + number(text(m, byType ? "machine_type" : "goods_id"), 0) + "][" + number(text(recharge, "function_class"), 0) + "]";
                String price = r.get(key);
                if (price.isEmpty()) continue;
                double value = Double.parseDouble(price);
                if (value <= 0) return api(false, "price must be above 0", null);
                recharge.addProperty("money", money(value));
                changed++;
            }
        }
        return changed == 0 ? api(false, "no price to change", null) : api(true, "价格修改成功", null);
    }

    /** The owner's machines of merchant_id, narrowed by the machine types or the goods ids listed ("1,2"). */
    static List<JsonObject> priced(StandIn.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : machines(r.get("p_s_id"), r.get("merchant_id"), r.get("master_id"))) {
            if (listed(r.get("machine_type"), text(m, "machine_type")) && listed(r.get("goods_id"), text(m, "goods_id"))) out.add(m);
        }
        return out;
    }

    /** wanted is "" (any) or a comma list holding value. */
    static boolean listed(String wanted, String value) {
        return wanted.isEmpty() || Arrays.asList(wanted.split(",")).contains(value);
    }

    /** A search word in the machine's name or number, or its whole QR code. */
    static boolean found(JsonObject m, String word) {
        return text(m, "goods_name").contains(word) || text(m, "number").contains(word) || text(m, "code").equals(word);
    }

    // ---- withdrawal: balance, withdraw, records

    static JsonObject sale(StandIn.Request r) {
        if (StandIn.session(r) == null) return api(false, EXPIRED, null);
        JsonObject balance = area().getAsJsonObject("balances").getAsJsonObject(r.get("p_s_id"));
        if (balance == null) return api(false, "no balance for this user", null);
        switch (r.get("act")) {
            case "": return withErr(api(true, "ok", balance(r.get("p_s_id"), balance)));
            case "withdraw": return withdraw(r, balance);
            case "withdrawList": return withErr(api(true, "ok", withdrawals(r)));
            default: return withErr(api(false, "unknown act", null));
        }
    }

    /** Takes a whole amount up to the balance from the channels in order and records it as pending (status 0). */
    static JsonObject withdraw(StandIn.Request r, JsonObject balance) {
        int money = number(r.get("money"), -1);
        double left = 0;
        for (String c : CHANNELS) left += balance.get(c).getAsDouble();
        if (money <= 0) return withErr(api(false, "请输入合法数值", null));
        if (money > left + 1e-9) return withErr(api(false, "超出可提取金额", null));
        double rest = money;
        for (String c : CHANNELS) {
            double take = Math.min(rest, balance.get(c).getAsDouble());
            balance.addProperty(c, Double.parseDouble(money(balance.get(c).getAsDouble() - take)));
            rest -= take;
        }
        JsonObject record = new JsonObject();
        record.addProperty("p_s_id", r.get("p_s_id"));
        record.addProperty("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.addProperty("money", money(money));
        record.addProperty("status", 0);
        area().getAsJsonArray("withdrawals").add(record);
        return withErr(api(true, "提现申请已提交", null));
    }

    static JsonObject balance(String psId, JsonObject balance) {
        JsonObject b = new JsonObject();
        double total = 0, draw = 0;
        for (String c : CHANNELS) {
            b.addProperty(c, balance.get(c).getAsDouble());
            total += balance.get(c).getAsDouble();
        }
        b.addProperty("total", Double.parseDouble(money(total)));
        for (JsonElement e : area().getAsJsonArray("withdrawals")) {
            if (psId.equals(text(e.getAsJsonObject(), "p_s_id"))) draw += e.getAsJsonObject().get("money").getAsDouble();
        }
        JsonObject w = new JsonObject();
        w.addProperty("draw", Double.parseDouble(money(draw)));
        w.addProperty("left", Double.parseDouble(money(total)));
        JsonObject d = new JsonObject();
        d.add("balance", b);
        d.add("withdraw", w);
        return d;
    }

    /** d_time "YYYY-M": the user's withdrawals of that month. */
    static JsonArray withdrawals(StandIn.Request r) {
        String[] ym = r.get("d_time").split("-");
        String month = ym.length == 2 ? String.format("%s-%02d", ym[0], number(ym[1], 0)) : "?";
        JsonArray list = new JsonArray();
        for (JsonElement e : area().getAsJsonArray("withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            if (!r.get("p_s_id").equals(text(w, "p_s_id")) || !text(w, "date_time").startsWith(month)) continue;
            JsonObject item = w.deepCopy();
            item.remove("p_s_id");
            list.add(item);
        }
        return list;
    }

    static JsonObject withErr(JsonObject o) {
        o.addProperty("err_no", o.get("status").getAsInt() == 1 ? 0 : 1);
        return o;
    }

    // ---- data helpers

    static JsonObject area() {
        return StandIn.data.getAsJsonObject("merchant_area");
    }

    /** The owner's shops (a controller's: every shop); merchant_id / master_id "0" or "" = all of them. */
    static List<JsonObject> shops(String owner, String merchantId, String masterId) {
        boolean all = oversees(owner);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : area().getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (!all && !owner.equals(text(m, "owner")) || !any(merchantId, text(m, "id")) || !any(masterId, text(m, "master_id"))) continue;
            out.add(m);
        }
        return out;
    }

    static JsonObject shop(JsonObject m) {
        JsonObject item = new JsonObject();
        item.add("id", m.get("id"));
        item.add("merchant_name", m.get("merchant_name"));
        return item;
    }

    static JsonObject shopOf(JsonObject machine) {
        for (JsonElement e : area().getAsJsonArray("merchants")) {
            if (text(e.getAsJsonObject(), "id").equals(text(machine, "merchant_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> machines(String owner, String merchantId, String masterId) {
        List<JsonObject> shops = shops(owner, merchantId, masterId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : area().getAsJsonArray("machines")) {
            if (shops.contains(shopOf(e.getAsJsonObject()))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The orders of the owner's chosen shops from day `from` to day `to` (yyyy-MM-dd, "" = no bound). */
    static List<JsonObject> orders(String owner, String merchantId, String masterId, String from, String to) {
        List<JsonObject> shops = shops(owner, merchantId, masterId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : area().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            String day = day(o.get("ago").getAsInt());
            if (!shops.contains(shopOf(o)) || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            out.add(o);
        }
        return out;
    }

    static JsonObject totals(List<JsonObject> orders) {
        JsonObject t = new JsonObject();
        t.addProperty("total", sum(orders, null));
        t.addProperty("wash", sum(orders, "wash"));
        t.addProperty("cash", sum(orders, "cz"));
        return t;
    }

    /** kind null = every order. */
    static double sum(List<JsonObject> orders, String kind) {
        double s = 0;
        for (JsonObject o : orders) if (kind == null || kind.equals(text(o, "kind"))) s += o.get("money").getAsDouble();
        return Double.parseDouble(money(s));
    }

    static boolean any(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(value);
    }

    static String day(int ago) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -ago);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
