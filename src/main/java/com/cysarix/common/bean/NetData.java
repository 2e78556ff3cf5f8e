/*
 * Standalone holder, not extending any base class, for a code, a message, a url, a wait count and
 * an optional PushBean. That PushBean holds a need_push string and a PushDataBean of seven
 * strings. Every accessor reads or writes its public field directly. Nothing here interprets code
 * or need_push, so callers decide what the values mean and must handle push or push_data being
 * null.
 */
package com.cysarix.common.bean;

public class NetData {

    /**
     * A String here, unlike the int code in MyInfoBean, so checks against it must be string
     * comparisons such as equals, not numeric ones.
     */
    public String code;
    public String msg;
    public String url;
    /**
     * A primitive int, so it reads as 0 when never set.
     */
    public int wait;
    public PushBean push;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PushBean getPush() {
        return push;
    }

    public String getUrl() {
        return url;
    }

    public int getWait() {
        return wait;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPush(PushBean push) {
        this.push = push;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    /**
     * Static nested, so it can be built without a NetData instance. need_push is text, not a
     * boolean, and no method converts it.
     */
    public static class PushBean {

        public String need_push;
        public PushDataBean push_data;

        public String getNeed_push() {
            return need_push;
        }

        public PushDataBean getPush_data() {
            return push_data;
        }

        public void setNeed_push(String need_push) {
            this.need_push = need_push;
        }

        public void setPush_data(PushDataBean push_data) {
            this.push_data = push_data;
        }

        /**
         * Seven String fields with no parsing or validation, and any of them may be null.
         */
        public static class PushDataBean {

            public String p_id;
            public String push_type;
            public String push_id;
            public String push_name;
            public String push_role;
            public String push_site;
            public String push_rule;

            public String getP_id() {
                return p_id;
            }

            public String getPush_id() {
                return push_id;
            }

            public String getPush_name() {
                return push_name;
            }

            public String getPush_role() {
                return push_role;
            }

            public String getPush_rule() {
                return push_rule;
            }

            public String getPush_site() {
                return push_site;
            }

            public String getPush_type() {
                return push_type;
            }

            public void setP_id(String p_id) {
                this.p_id = p_id;
            }

            public void setPush_id(String push_id) {
                this.push_id = push_id;
            }

            public void setPush_name(String push_name) {
                this.push_name = push_name;
            }

            public void setPush_role(String push_role) {
                this.push_role = push_role;
            }

            public void setPush_rule(String push_rule) {
                this.push_rule = push_rule;
            }

            public void setPush_site(String push_site) {
                this.push_site = push_site;
            }

            public void setPush_type(String push_type) {
                this.push_type = push_type;
            }
        }
    }
}
