/*
 * Holds a history-problem response. BaseData carries the shared fields, and data wraps a list
 * whose items hold a problem's content and handle time as strings.
 */
package com.cysarix.common.bean;

import java.util.List;

import com.cysarix.common.base.BaseData;

/**
 * 历史问题：data.list
 */
public class CSHistoryProblemBean extends BaseData {

    /**
     * Null until set; check it before calling getList.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Both fields are raw strings, handle_time included, so any date formatting or
             * comparison is up to the caller.
             */
            public String problem_content;
            public String handle_time;

            public String getProblem_content() {
                return problem_content;
            }

            public void setProblem_content(String problem_content) {
                this.problem_content = problem_content;
            }

            public String getHandle_time() {
                return handle_time;
            }

            public void setHandle_time(String handle_time) {
                this.handle_time = handle_time;
            }
        }
    }
}
