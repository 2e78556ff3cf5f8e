/*
 * Mutable pair of a title string and an integer count, settable through either constructor.
 */
package app.model;

/**
 *标题数据(耗材、维修)
 */

public class TitleCount {
    public String title; //标题
    public int count; //清洗次数

    public TitleCount() {

    }

    public TitleCount(String name,int c) {
        title = name;
        count = c;
    }

}
